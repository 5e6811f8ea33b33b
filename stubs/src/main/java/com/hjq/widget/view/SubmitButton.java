// Stand-in for com.hjq.widget.view.SubmitButton (AndroidProject widget library, not served by any registry).
package com.hjq.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

public class SubmitButton extends AppCompatButton {

    public SubmitButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
