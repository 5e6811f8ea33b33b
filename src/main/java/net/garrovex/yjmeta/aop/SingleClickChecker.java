package net.garrovex.yjmeta.aop;

import android.os.SystemClock;
import android.view.View;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.WeakHashMap;

/** The {@link SingleClick} rule, applied where the base classes register click handlers. */
public final class SingleClickChecker {

    private static final String TAG = "SingleClick";

    /** Time of the last click each handler took. */
    private static final Map<Object, Long> LAST_CLICK = new WeakHashMap<>();

    private SingleClickChecker() {
    }

    /** A listener that passes clicks on to {@code handler} unless the rule drops them. */
    public static View.OnClickListener wrap(final View.OnClickListener handler) {
        return view -> {
            if (isDropped(handler)) {
                return;
            }
            handler.onClick(view);
        };
    }

    /** True when this click on {@code handler} is a repeat within its @SingleClick interval. */
    public static synchronized boolean isDropped(Object handler) {
        SingleClick singleClick = findAnnotation(handler.getClass());
        if (singleClick == null) {
            return false;
        }
        long now = SystemClock.uptimeMillis();
        Long last = LAST_CLICK.get(handler);
        if (last != null && now - last < singleClick.value()) {
            android.util.Log.i(TAG, singleClick.value() + " ms: repeat click dropped on " + handler.getClass().getName());
            return true;
        }
        LAST_CLICK.put(handler, now);
        return false;
    }

    private static SingleClick findAnnotation(Class<?> type) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Method method = c.getDeclaredMethod("onClick", View.class);
                return method.getAnnotation(SingleClick.class);
            } catch (NoSuchMethodException ignored) {
                // look in the superclass
            }
        }
        return null;
    }
}
