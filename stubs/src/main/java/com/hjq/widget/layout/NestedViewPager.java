// Stand-in for com.hjq.widget.layout.NestedViewPager (AndroidProject widget library, not served by any
// registry): a ViewPager used inside scrolling parents.
package com.hjq.widget.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class NestedViewPager extends ViewPager {

    public NestedViewPager(Context context) {
        super(context);
    }

    public NestedViewPager(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
