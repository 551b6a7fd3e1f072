// Stands in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves: the mark
// under the selected tab, a view laid over the tabs.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * Declares none of the library's indicator callbacks.
 */
public interface IPagerIndicator {
}
