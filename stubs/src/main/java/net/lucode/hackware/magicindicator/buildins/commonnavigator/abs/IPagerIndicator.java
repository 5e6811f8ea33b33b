// Stand-in for net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator (not served in a
// form that loads here): the type an adapter's indicator has; this stand-in's navigator draws none (its titles
// mark the selected page).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerIndicator {
}
