// Stand-in for com.hjq.base.BaseDialog (AndroidProject "base" library, not served by any registry): a LifecycleOwner dialog.
package com.hjq.base;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatDialog;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.hjq.base.action.AnimAction;

import java.util.ArrayList;
import java.util.List;

public class BaseDialog extends AppCompatDialog implements LifecycleOwner {

    public interface OnShowListener {
        void onShow(BaseDialog dialog);
    }

    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private final List<OnShowListener> showListeners = new ArrayList<>();

    public BaseDialog(Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        super.setOnShowListener(dialog -> {
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
            for (OnShowListener listener : new ArrayList<>(showListeners)) listener.onShow(this);
        });
        super.setOnDismissListener(dialog -> lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY));
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onStop() {
        super.onStop();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
    }

    public void addOnShowListener(@Nullable OnShowListener listener) {
        if (listener != null) showListeners.add(listener);
    }

    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> implements View.OnClickListener {

        private final Context context;
        private BaseDialog dialog;
        private View contentView;
        private int animStyle = AnimAction.ANIM_DEFAULT;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean cancelable = true;
        private final List<OnShowListener> showListeners = new ArrayList<>();

        public Builder(Context context) {
            this.context = context;
        }

        public B setContentView(@LayoutRes int id) {
            return applyContentView(LayoutInflater.from(context).inflate(id, new FrameLayout(context), false));
        }

        public B setContentView(View view) {
            return applyContentView(view);
        }

        private B applyContentView(View view) {
            contentView = view;
            if (dialog != null) dialog.setContentView(view);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params != null && width == ViewGroup.LayoutParams.WRAP_CONTENT && height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                width = params.width;
                height = params.height;
            }
            return (B) this;
        }

        public B setAnimStyle(@StyleRes int id) {
            animStyle = id;
            if (dialog != null && dialog.getWindow() != null) dialog.getWindow().setWindowAnimations(id);
            return (B) this;
        }

        public B setWidth(int width) {
            this.width = width;
            return (B) this;
        }

        public B setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            if (dialog != null) dialog.setCancelable(cancelable);
            return (B) this;
        }

        // The views with these ids report their clicks to onClick(View).
        public B setOnClickListener(@IdRes int... ids) {
            for (int id : ids) {
                View view = findViewById(id);
                if (view != null) view.setOnClickListener(this);
            }
            return (B) this;
        }

        @Override
        public void onClick(View view) {
        }

        public B addOnShowListener(@NonNull OnShowListener listener) {
            if (dialog != null) dialog.addOnShowListener(listener);
            else showListeners.add(listener);
            return (B) this;
        }

        public <V extends View> V findViewById(@IdRes int id) {
            return contentView == null ? null : contentView.findViewById(id);
        }

        public Context getContext() {
            return context;
        }

        @Nullable
        public String getString(@StringRes int id) {
            return context.getString(id);
        }

        @Nullable
        public String getString(@StringRes int id, Object... args) {
            return context.getString(id, args);
        }

        @Nullable
        public BaseDialog getDialog() {
            return dialog;
        }

        public boolean isShowing() {
            return dialog != null && dialog.isShowing();
        }

        public BaseDialog create() {
            if (contentView == null) {
                throw new IllegalArgumentException("setContentView must be called before create");
            }
            dialog = new BaseDialog(context, R.style.BaseDialogTheme);
            dialog.setContentView(contentView);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(true);
            for (OnShowListener listener : showListeners) dialog.addOnShowListener(listener);
            showListeners.clear();
            Window window = dialog.getWindow();
            if (window != null) {
                // The default here is always the scale animation with centre gravity, since this
                // builder has no gravity setter. The library's builder picks the default animation
                // from the dialog's gravity.
                window.setWindowAnimations(animStyle == AnimAction.ANIM_DEFAULT ? AnimAction.Companion.getANIM_SCALE() : animStyle);
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = width;
                params.height = height;
                params.gravity = Gravity.CENTER;
                window.setAttributes(params);
            }
            return dialog;
        }

        public void show() {
            if (dialog == null) create();
            dialog.show();
        }

        public void dismiss() {
            if (dialog != null) dialog.dismiss();
        }
    }
}
