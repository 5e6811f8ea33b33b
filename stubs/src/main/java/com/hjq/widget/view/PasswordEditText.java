// Stand-in for com.hjq.widget.view.PasswordEditText (AndroidProject widget library): its end icon shows/hides the password.
package com.hjq.widget.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

public class PasswordEditText extends AppCompatEditText {

    private final Drawable eyeDrawable;

    public PasswordEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, android.R.attr.editTextStyle);
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        setTransformationMethod(PasswordTransformationMethod.getInstance());
        // The same icon stays in place whether the password is shown or hidden, while the library
        // swaps between separate visible and hidden eye icons.
        eyeDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_view);
        Drawable[] drawables = getCompoundDrawablesRelative();
        setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1], eyeDrawable, drawables[3]);
    }

    public boolean isPasswordVisible() {
        return !(getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (eyeDrawable != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingEnd() - eyeDrawable.getIntrinsicWidth()) {
            setTransformationMethod(isPasswordVisible()
                    ? PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());
            setSelection(length());
            return true;
        }
        return super.onTouchEvent(event);
    }
}
