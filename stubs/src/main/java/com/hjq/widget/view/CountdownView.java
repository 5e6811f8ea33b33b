// Stand-in for com.hjq.widget.view.CountdownView (AndroidProject widget library): a disabled "59s" countdown button.
package com.hjq.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class CountdownView extends AppCompatTextView implements Runnable {

    private final int totalSecond = 60;
    private int currentSecond;
    private CharSequence recordText;

    public CountdownView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        removeCallbacks(this);
        recordText = getText();
        setEnabled(false);
        currentSecond = totalSecond;
        run();
    }

    public void stop() {
        removeCallbacks(this);
        currentSecond = 0;
        if (recordText != null) setText(recordText);
        setEnabled(true);
    }

    @Override
    public void run() {
        if (currentSecond <= 0) {
            stop();
            return;
        }
        setText(currentSecond + "s");
        currentSecond--;
        postDelayed(this, 1000);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(this);
        super.onDetachedFromWindow();
    }
}
