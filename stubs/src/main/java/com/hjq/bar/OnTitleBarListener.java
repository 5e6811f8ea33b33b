// Stand-in for com.hjq.bar.OnTitleBarListener (TitleBar library, not served by any registry): a TitleBar's clicks.
package com.hjq.bar;

import android.view.View;

public interface OnTitleBarListener {

    default void onLeftClick(View view) {
    }

    default void onRightClick(View view) {
    }
}
