// Stand-in for com.hjq.bar.style.ITitleBarStyle (TitleBar library, not served by any registry).
package com.hjq.bar.style;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

public interface ITitleBarStyle {

    TextView newLeftView(Context context);

    TextView newTitleView(Context context);

    TextView newRightView(Context context);

    Drawable getTitleBarBackground(Context context);

    Drawable getBackButtonDrawable(Context context);

    Drawable getLeftTitleBackground(Context context);

    Drawable getRightTitleBackground(Context context);

    ColorStateList getTitleColor(Context context);

    ColorStateList getLeftTitleColor(Context context);

    ColorStateList getRightTitleColor(Context context);

    float getTitleSize(Context context);

    float getLeftTitleSize(Context context);

    float getRightTitleSize(Context context);

    int getTitleStyle(Context context);

    int getTitleIconPadding(Context context);

    int getLeftIconPadding(Context context);

    int getRightIconPadding(Context context);

    int getChildHorizontalPadding(Context context);

    int getChildVerticalPadding(Context context);

    boolean isLineVisible(Context context);
}
