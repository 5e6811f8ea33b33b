// Stand-in for com.hjq.bar.TitleBar (TitleBar library, not served by any registry): back, title and right texts.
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

import androidx.annotation.Nullable;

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

    public TitleBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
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
        rightView.setText(array.getText(R.styleable.TitleBar_rightTitle));
        Drawable leftIcon = array.hasValue(R.styleable.TitleBar_leftIcon) || attrs != null && attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "leftIcon", -1) == 0
                ? array.getDrawable(R.styleable.TitleBar_leftIcon) : style.getBackButtonDrawable(context);
        leftView.setCompoundDrawablesRelativeWithIntrinsicBounds(leftIcon, null, null, null);
        lineView.setVisibility(style.isLineVisible(context) ? VISIBLE : INVISIBLE);
        array.recycle();
    }

    @Override
    public void onClick(View view) {
        if (listener == null) return;
        // Clicks on the title view reach no listener in this stub, while the TitleBar library's
        // listener also has an onTitleClick callback for them.
        if (view == leftView) {
            listener.onLeftClick(this);
        } else if (view == rightView) {
            listener.onRightClick(this);
        }
    }

    public TitleBar setOnTitleBarListener(@Nullable OnTitleBarListener listener) {
        this.listener = listener;
        return this;
    }

    public TitleBar setTitle(@Nullable CharSequence title) {
        titleView.setText(title);
        return this;
    }

    public TextView getRightView() {
        return rightView;
    }
}
