// Stand-in for com.hjq.widget.view.SwitchButton (AndroidProject widget library): an on/off switch toggled by a click.
package com.hjq.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class SwitchButton extends View {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton button, boolean checked);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean checked;
    @Nullable
    private OnCheckedChangeListener listener;

    public SwitchButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        super.setOnClickListener(view -> setChecked(!checked));
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        if (this.checked == checked) return;
        this.checked = checked;
        // The knob jumps to its new side at once in this stub; the library animates the switch
        // between states.
        invalidate();
        if (listener != null) listener.onCheckedChanged(this, checked);
    }

    public void setOnCheckedChangeListener(@Nullable OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (51 * density), widthMeasureSpec), resolveSize((int) (31 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        float radius = height / 2f;
        paint.setColor(!isEnabled() ? 0xFFDDDDDD : checked ? 0xFF4CD964 : 0xFFE5E5E5);
        canvas.drawRoundRect(0, 0, width, height, radius, radius, paint);
        paint.setColor(0xFFFFFFFF);
        float inset = height * 0.08f;
        float knobX = checked ? width - radius : radius;
        canvas.drawCircle(knobX, radius, radius - inset, paint);
    }
}
