// Stand-in for cn.bingoogolapple.bgabanner.BGABanner (not served in a form that loads here): the
// banner view the layouts name; the code calls none of its members, so it is a plain FrameLayout.
package cn.bingoogolapple.bgabanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

public class BGABanner extends FrameLayout {

    public BGABanner(Context context) {
        super(context);
    }

    public BGABanner(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
