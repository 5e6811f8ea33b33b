// Stand-in for net.lucode.hackware.magicindicator.MagicIndicator (not served in a form that loads here): a plain FrameLayout.
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

public class MagicIndicator extends FrameLayout {

    public MagicIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
