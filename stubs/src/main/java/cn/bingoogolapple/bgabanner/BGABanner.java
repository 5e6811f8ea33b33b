// Stand-in for cn.bingoogolapple.bgabanner.BGABanner (not served in a form that loads here): a plain FrameLayout.
package cn.bingoogolapple.bgabanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

public class BGABanner extends FrameLayout {

    public BGABanner(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
