// Stand-in for com.hjq.widget.layout.SettingBar (AndroidProject widget library, not served by any registry): a settings row.
package com.hjq.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

public class SettingBar extends FrameLayout {

    public SettingBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
