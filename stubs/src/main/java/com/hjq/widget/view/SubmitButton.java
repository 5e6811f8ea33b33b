// Stand-in for com.hjq.widget.view.SubmitButton (AndroidProject widget library, not served by any
// registry): a button that shows progress while a submit runs, then success or error.
package com.hjq.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

public class SubmitButton extends AppCompatButton {

    private static final int STATE_NONE = 0;
    private static final int STATE_PROGRESS = 1;
    private static final int STATE_SUCCEED = 2;
    private static final int STATE_ERROR = 3;

    private int state = STATE_NONE;
    private CharSequence idleText;

    public SubmitButton(Context context) {
        super(context);
    }

    public SubmitButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SubmitButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void showProgress() {
        if (state == STATE_NONE) idleText = getText();
        state = STATE_PROGRESS;
        setEnabled(false);
        setText("…");
    }

    public void showSucceed() {
        state = STATE_SUCCEED;
        setEnabled(false);
        setText("✓");
    }

    // Back to the original text, enabled, so the user can try again.
    public void showError() {
        reset();
        state = STATE_ERROR;
    }

    public void reset() {
        if (idleText != null) setText(idleText);
        state = STATE_NONE;
        setEnabled(true);
    }

    public boolean isProgress() {
        return state == STATE_PROGRESS;
    }
}
