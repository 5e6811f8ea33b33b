// Stand-in for net.lucode.hackware.magicindicator.MagicIndicator (not served in a form that loads
// here): the tab indicator view the layouts name; the code calls none of its members, so it is a
// plain FrameLayout.
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

public class MagicIndicator extends FrameLayout {

    public MagicIndicator(Context context) {
        super(context);
    }

    public MagicIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
