// Stand-in for com.hjq.shape.view.ShapeButton (ShapeView library, not served by any registry): a plain AppCompatButton.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

public class ShapeButton extends AppCompatButton {

    public ShapeButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
