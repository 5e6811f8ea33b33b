// Stand-in for com.hjq.widget.view.PressAlphaTextView (AndroidProject widget library): half opacity while pressed.
package com.hjq.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class PressAlphaTextView extends AppCompatTextView {

    public PressAlphaTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Kotlin default-argument constructor: mask bit 2 drops attrs, bit 4 defStyleAttr.
    public PressAlphaTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int mask, @Nullable DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? android.R.attr.textViewStyle : defStyleAttr);
    }

    @Override
    protected void dispatchSetPressed(boolean pressed) {
        super.dispatchSetPressed(pressed);
        setAlpha(pressed ? 0.5f : 1f);
    }
}
