/*
 * Extension-style helpers for Android views. They cover a grayscale filter, click and double-tap
 * handlers that ignore repeats for a cooldown period, a one-shot callback once the view has a real
 * size, and a short shake animation. Each debounced handler keeps its own lock flag, captured by
 * its listener. The flag is set before the action runs and cleared by a delayed post on the view.
 */
package app.date;

import android.annotation.SuppressLint;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

import kotlin.jvm.internal.Ref;

public final class ViewUtilsKt {
    
    /**
     * 去色
     */
    public static final void deaden(@org.jetbrains.annotations.NotNull
    android.view.View $this$deaden) {
        Paint paint = new Paint();
        ColorMatrix matrix = new ColorMatrix();
        // Saturation 0 maps every colour to its luminance. Drawing the view through a hardware
        // layer with this paint applies that filter to the whole view and its children.
        matrix.setSaturation(0.0F);
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        $this$deaden.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }
    
    /**
     * 防抖点击事件
     */
    public static final void onClick(@org.jetbrains.annotations.NotNull
    android.view.View $this$onClick, final long delayTimes, @org.jetbrains.annotations.NotNull
    kotlin.jvm.functions.Function1<? super android.view.View, kotlin.Unit> action) {
        Ref.BooleanRef locked = new Ref.BooleanRef();
        // Replaces any click listener already set on the view, and a click while locked is
        // dropped. The cooldown is counted from when the action returns. With delayTimes 600, taps
        // at 0 ms and 300 ms run the action once, and a tap after 600 ms runs it again.
        $this$onClick.setOnClickListener(view -> {
            if (!locked.element) {
                locked.element = true;
                action.invoke(view);
                view.postDelayed(() -> locked.element = false, delayTimes);
            }
        });
    }
    
    /**
     * 默认参数：delayTimes为600毫秒
     */
    public static void onClick$default(android.view.View $this$onClick, long delayTimes,
            kotlin.jvm.functions.Function1<? super android.view.View, kotlin.Unit> action, int mask,
            java.lang.Object handler) {
        // Mask value 1 substitutes the 600 ms cooldown.
        onClick($this$onClick, (mask & 1) != 0 ? 600L : delayTimes, action);
    }
    
    public static final void onClickWithListener(@org.jetbrains.annotations.NotNull
    android.view.View $this$onClickWithListener, @org.jetbrains.annotations.NotNull
    android.view.View.OnClickListener listener) {
        // Uses the same debounce as onClick, but with a fixed 600 ms cooldown and a plain
        // OnClickListener.
        Ref.BooleanRef locked = new Ref.BooleanRef();
        $this$onClickWithListener.setOnClickListener(view -> {
            if (!locked.element) {
                locked.element = true;
                listener.onClick(view);
                view.postDelayed(() -> locked.element = false, 600L);
            }
        });
    }
    
    /**
     * 双击点击事件
     */
    @SuppressLint(value = {"ClickableViewAccessibility"})
    public static final void onDoubleClick(@org.jetbrains.annotations.NotNull
    android.view.View $this$onDoubleClick, long delayTimes, @org.jetbrains.annotations.NotNull
    kotlin.jvm.functions.Function1<? super android.view.View, kotlin.Unit> action) {
        Ref.BooleanRef locked = new Ref.BooleanRef();
        GestureDetector detector = new GestureDetector($this$onDoubleClick.getContext(),
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onDoubleTap(@org.jetbrains.annotations.Nullable MotionEvent event) {
                        if (!locked.element) {
                            locked.element = true;
                            action.invoke($this$onDoubleClick);
                            $this$onDoubleClick.postDelayed(() -> locked.element = false, delayTimes);
                        }
                        return super.onDoubleTap(event);
                    }
                });
        // Replaces any existing touch listener and feeds every touch to the detector. Double taps
        // are debounced like onClick, and the action receives the view itself rather than the
        // event.
        $this$onDoubleClick.setOnTouchListener((view, event) -> detector.onTouchEvent(event));
    }
    
    /**
     * 默认参数：delayTimes为600毫秒
     */
    public static void onDoubleClick$default(android.view.View $this$onDoubleClick, long delayTimes,
            kotlin.jvm.functions.Function1<? super android.view.View, kotlin.Unit> action, int mask,
            java.lang.Object handler) {
        onDoubleClick($this$onDoubleClick, (mask & 1) != 0 ? 600L : delayTimes, action);
    }
    
    /**
     * View 的绘制回调
     */
    public static final void onGlobalLayout2(@org.jetbrains.annotations.NotNull
    android.view.View $this$onGlobalLayout, @org.jetbrains.annotations.NotNull
    kotlin.jvm.functions.Function0<kotlin.Unit> func) {
        $this$onGlobalLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Layout can run while the view still measures zero, so the callback waits for
                // both dimensions to be positive. It then unregisters itself before calling func,
                // so func runs only once.
                if ($this$onGlobalLayout.getMeasuredHeight() > 0 && $this$onGlobalLayout.getMeasuredWidth() > 0) {
                    $this$onGlobalLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    func.invoke();
                }
            }
        });
    }
    
    /**
     * 抖动动画
     */
    public static final void shake(@org.jetbrains.annotations.NotNull
    android.view.View $this$shake) {
        // Moves the view vertically by up to 5 pixels. CycleInterpolator(7) turns the 700 ms run
        // into seven back-and-forth swings of about 100 ms each, each swing reaching 5 pixels
        // above and below the start.
        TranslateAnimation animation = new TranslateAnimation(0.0F, 0.0F, 0.0F, 5.0F);
        animation.setDuration(700L);
        animation.setInterpolator(new CycleInterpolator(7.0F));
        $this$shake.startAnimation(animation);
    }
}
