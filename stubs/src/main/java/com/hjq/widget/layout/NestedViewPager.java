// Stand-in for com.hjq.widget.layout.NestedViewPager (AndroidProject widget library): a plain ViewPager.
package com.hjq.widget.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class NestedViewPager extends ViewPager {

    public NestedViewPager(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
