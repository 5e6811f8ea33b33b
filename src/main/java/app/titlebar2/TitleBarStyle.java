package app.titlebar2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.hjq.bar.style.LightBarStyle;
import com.hjq.base.R;
import com.hjq.widget.view.PressAlphaTextView;

import h.Metadata;

@Metadata(d1 = "\0>\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0004\n\u0002\u0010\u0007\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0012\u0010\u0003\u001a\u0004\u0018\u00010\u00042\u0006\u0010\u0005\u001a\u00020\u0006H\u0016J\u0010\u0010\u0007\u001a\u00020\b2\u0006\u0010\u0005\u001a\u00020\u0006H\u0016J\u0010\u0010\t\u001a\u00020\b2\u0006\u0010\u0005\u001a\u00020\u0006H\u0016J\u0010\u0010\n\u001a\u00020\b2\u0006\u0010\u0005\u001a\u00020\u0006H\u0016J\u0012\u0010\u000b\u001a\u0004\u0018\u00010\u00042\u0006\u0010\u0005\u001a\u00020\u0006H\u0016J\u0010\u0010\f\u001a\u00020\r2\u0006\u0010\u0005\u001a\u00020\u0006H\u0016J\u0010\u0010\u000e\u001a\u00020\b2\u0006\u0010\u0005\u001a\u00020\u0006H\u0016J\u0012\u0010\u000f\u001a\u0004\u0018\u00010\u00042\u0006\u0010\u0005\u001a\u00020\u0006H\u0016J\u0010\u0010\u0010\u001a\u00020\r2\u0006\u0010\u0005\u001a\u00020\u0006H\u0016J\u0010\u0010\u0011\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006H\u0016J\u0010\u0010\u0012\u001a\u00020\u00132\u0006\u0010\u0005\u001a\u00020\u0006H\u0016J\u0010\u0010\u0014\u001a\u00020\b2\u0006\u0010\u0005\u001a\u00020\u0006H\u0016J\u0010\u0010\u0015\u001a\u00020\r2\u0006\u0010\u0005\u001a\u00020\u0006H\u0016J\u0012\u0010\u0016\u001a\u00020\b2\b\u0010\u0005\u001a\u0004\u0018\u00010\u0006H\u0016J\u0012\u0010\u0017\u001a\u00020\u00182\b\u0010\u0005\u001a\u0004\u0018\u00010\u0006H\u0016J\u0010\u0010\u0019\u001a\u00020\u001a2\u0006\u0010\u0005\u001a\u00020\u0006H\u0016J\u0010\u0010\u001b\u001a\u00020\u001a2\u0006\u0010\u0005\u001a\u00020\u0006H\u0016J\u0010\u0010\u001c\u001a\u00020\u001a2\u0006\u0010\u0005\u001a\u00020\u0006H\u0016\u00a8\u0006\u001d", d2 = {"Lnet/garrovex/yjmeta/other/TitleBarStyle;", "Lcom/hjq/bar/style/LightBarStyle;", "()V", "getBackButtonDrawable", "Landroid/graphics/drawable/Drawable;", "context", "Landroid/content/Context;", "getChildHorizontalPadding", "", "getChildVerticalPadding", "getLeftIconPadding", "getLeftTitleBackground", "getLeftTitleSize", "", "getRightIconPadding", "getRightTitleBackground", "getRightTitleSize", "getTitleBarBackground", "getTitleColor", "Landroid/content/res/ColorStateList;", "getTitleIconPadding", "getTitleSize", "getTitleStyle", "isLineVisible", "", "newLeftView", "Landroid/widget/TextView;", "newRightView", "newTitleView", "app_release"}, k = 1, mv = {1, 5, 1}, xi = 48)
public final class TitleBarStyle extends LightBarStyle {

    @Override
    @org.jetbrains.annotations.Nullable
    public Drawable getBackButtonDrawable(@org.jetbrains.annotations.NotNull Context context) {
        return ContextCompat.getDrawable(context, net.garrovex.yjmeta.R.drawable.common_title_bar_back_ic);
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public ColorStateList getTitleColor(@org.jetbrains.annotations.NotNull Context context) {
        ColorStateList color = ColorStateList.valueOf(ContextCompat.getColor(context, net.garrovex.yjmeta.R.color.common_g1_color));
        return color;
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public Drawable getTitleBarBackground(@org.jetbrains.annotations.NotNull Context context) {
        return new ColorDrawable(ContextCompat.getColor(context, net.garrovex.yjmeta.R.color.common_primary_color));
    }

    @Override
    public float getTitleSize(@org.jetbrains.annotations.NotNull Context context) {
        return context.getResources().getDimension(R.dimen.sp_17);
    }

    @Override
    public int getChildHorizontalPadding(@org.jetbrains.annotations.NotNull Context context) {
        return (int) context.getResources().getDimension(R.dimen.dp_2);
    }

    @Override
    public int getChildVerticalPadding(@org.jetbrains.annotations.NotNull Context context) {
        return (int) context.getResources().getDimension(R.dimen.dp_2);
    }

    @Override
    @org.jetbrains.annotations.Nullable
    public Drawable getLeftTitleBackground(@org.jetbrains.annotations.NotNull Context context) {
        return null;
    }

    @Override
    @org.jetbrains.annotations.Nullable
    public Drawable getRightTitleBackground(@org.jetbrains.annotations.NotNull Context context) {
        return null;
    }

    @Override
    public int getTitleStyle(@org.jetbrains.annotations.Nullable Context context) {
        return Typeface.BOLD;
    }

    @Override
    public int getTitleIconPadding(@org.jetbrains.annotations.NotNull Context context) {
        return (int) context.getResources().getDimension(R.dimen.dp_14);
    }

    @Override
    public int getLeftIconPadding(@org.jetbrains.annotations.NotNull Context context) {
        return (int) context.getResources().getDimension(R.dimen.dp_2);
    }

    @Override
    public int getRightIconPadding(@org.jetbrains.annotations.NotNull Context context) {
        return (int) context.getResources().getDimension(R.dimen.dp_12);
    }

    @Override
    public float getLeftTitleSize(@org.jetbrains.annotations.NotNull Context context) {
        return context.getResources().getDimension(R.dimen.sp_13);
    }

    @Override
    public float getRightTitleSize(@org.jetbrains.annotations.NotNull Context context) {
        return context.getResources().getDimension(R.dimen.sp_13);
    }

    @Override
    public boolean isLineVisible(@org.jetbrains.annotations.Nullable Context context) {
        return false;
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public TextView newLeftView(@org.jetbrains.annotations.NotNull Context context) {
        return new PressAlphaTextView(context, null, 0, 6, null);
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public TextView newTitleView(@org.jetbrains.annotations.NotNull Context context) {
        AppCompatTextView titleView = new AppCompatTextView(context);
        return titleView;
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public TextView newRightView(@org.jetbrains.annotations.NotNull Context context) {
        return new PressAlphaTextView(context, null, 0, 6, null);
    }
}
