// Stand-in for com.hjq.shape.view.ShapeImageView (ShapeView library, not served by any registry): a plain AppCompatImageView.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class ShapeImageView extends AppCompatImageView {

    public ShapeImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
