// Stand-in for net.lucode.hackware.magicindicator.abs.IPagerNavigator (not served in a form that loads here):
// the navigator a MagicIndicator shows.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {

    void onPageSelected(int position);

    void onAttachToMagicIndicator();
}
