// Stand-in for com.hjq.bar.TitleBar (TitleBar library, not served by any registry): a bar with a left
// (back) text, a centred title and a right text, styled by the default ITitleBarStyle, reporting clicks
// to an OnTitleBarListener.
package com.hjq.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.hjq.bar.style.ITitleBarStyle;
import com.hjq.bar.style.LightBarStyle;
import com.hjq.base.R;

public class TitleBar extends FrameLayout implements View.OnClickListener {

    private static ITitleBarStyle defaultStyle = new LightBarStyle();

    public static void setDefaultStyle(ITitleBarStyle style) {
        defaultStyle = style;
    }

    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;
    private final View lineView;
    private final int leftIconPadding;
    private final int rightIconPadding;
    @Nullable
    private OnTitleBarListener listener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ITitleBarStyle style = defaultStyle;
        leftView = style.newLeftView(context);
        titleView = style.newTitleView(context);
        rightView = style.newRightView(context);
        lineView = new View(context);
        leftIconPadding = style.getLeftIconPadding(context);
        rightIconPadding = style.getRightIconPadding(context);

        int horizontal = style.getChildHorizontalPadding(context);
        int vertical = style.getChildVerticalPadding(context);
        for (TextView view : new TextView[]{leftView, titleView, rightView}) {
            view.setGravity(Gravity.CENTER_VERTICAL);
            view.setPadding(horizontal, vertical, horizontal, vertical);
            view.setSingleLine(true);
            view.setOnClickListener(this);
        }
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(style.getTitleColor(context));
        titleView.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, style.getTitleSize(context));
        titleView.setTypeface(titleView.getTypeface(), style.getTitleStyle(context));
        titleView.setCompoundDrawablePadding(style.getTitleIconPadding(context));
        leftView.setTextColor(style.getLeftTitleColor(context));
        leftView.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, style.getLeftTitleSize(context));
        leftView.setCompoundDrawablePadding(leftIconPadding);
        leftView.setBackground(style.getLeftTitleBackground(context));
        rightView.setTextColor(style.getRightTitleColor(context));
        rightView.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, style.getRightTitleSize(context));
        rightView.setCompoundDrawablePadding(rightIconPadding);
        rightView.setBackground(style.getRightTitleBackground(context));
        lineView.setBackground(new ColorDrawable(0xFFECECEC));

        addView(titleView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        addView(leftView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));
        addView(rightView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));
        addView(lineView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM));
        setMinimumHeight((int) (48 * getResources().getDisplayMetrics().density));
        if (getBackground() == null) {
            setBackground(style.getTitleBarBackground(context));
        }

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        setTitle(array.getText(R.styleable.TitleBar_title));
        setLeftTitle(array.getText(R.styleable.TitleBar_leftTitle));
        setRightTitle(array.getText(R.styleable.TitleBar_rightTitle));
        setLeftIcon(array.hasValue(R.styleable.TitleBar_leftIcon)
                ? array.getDrawable(R.styleable.TitleBar_leftIcon) : style.getBackButtonDrawable(context));
        setRightIcon(array.getDrawable(R.styleable.TitleBar_rightIcon));
        setLineVisible(array.getBoolean(R.styleable.TitleBar_lineVisible, style.isLineVisible(context)));
        array.recycle();
    }

    @Override
    public void onClick(View view) {
        if (listener == null) return;
        if (view == leftView) {
            listener.onLeftClick(this);
        } else if (view == titleView) {
            listener.onTitleClick(this);
        } else if (view == rightView) {
            listener.onRightClick(this);
        }
    }

    public TitleBar setOnTitleBarListener(@Nullable OnTitleBarListener listener) {
        this.listener = listener;
        return this;
    }

    public TitleBar setTitle(@StringRes int id) {
        return setTitle(getResources().getString(id));
    }

    public TitleBar setTitle(@Nullable CharSequence title) {
        titleView.setText(title);
        return this;
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    public TitleBar setLeftTitle(@StringRes int id) {
        return setLeftTitle(getResources().getString(id));
    }

    public TitleBar setLeftTitle(@Nullable CharSequence text) {
        leftView.setText(text);
        return this;
    }

    public CharSequence getLeftTitle() {
        return leftView.getText();
    }

    public TitleBar setRightTitle(@StringRes int id) {
        return setRightTitle(getResources().getString(id));
    }

    public TitleBar setRightTitle(@Nullable CharSequence text) {
        rightView.setText(text);
        return this;
    }

    public CharSequence getRightTitle() {
        return rightView.getText();
    }

    public TitleBar setLeftIcon(@DrawableRes int id) {
        return setLeftIcon(id == 0 ? null : ContextCompat.getDrawable(getContext(), id));
    }

    // A null drawable removes the icon.
    public TitleBar setLeftIcon(@Nullable Drawable drawable) {
        leftView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        return this;
    }

    public TitleBar setRightIcon(@DrawableRes int id) {
        return setRightIcon(id == 0 ? null : ContextCompat.getDrawable(getContext(), id));
    }

    public TitleBar setRightIcon(@Nullable Drawable drawable) {
        rightView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
        return this;
    }

    public TitleBar setLineVisible(boolean visible) {
        lineView.setVisibility(visible ? VISIBLE : INVISIBLE);
        return this;
    }

    public TextView getLeftView() {
        return leftView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getRightView() {
        return rightView;
    }
}
