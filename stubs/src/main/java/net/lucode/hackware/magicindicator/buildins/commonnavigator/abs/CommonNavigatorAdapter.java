// Stand-in for net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter (not
// served in a form that loads here): gives a CommonNavigator its titles.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

public abstract class CommonNavigatorAdapter {

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    /** Declared as the library declares it; this stand-in's CommonNavigator draws no indicator. */
    public abstract IPagerIndicator getIndicator(Context context);
}
