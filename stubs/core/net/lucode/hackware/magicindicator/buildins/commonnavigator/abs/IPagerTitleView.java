// Stand-in for the outside tab-indicator library: one tab title (a View). While the pager scrolls
// from page i to i + 1, title i leaves and title i + 1 enters by the same fraction.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onEnter(int index, int totalCount, float enterPercent);

    void onLeave(int index, int totalCount, float leavePercent);
}
