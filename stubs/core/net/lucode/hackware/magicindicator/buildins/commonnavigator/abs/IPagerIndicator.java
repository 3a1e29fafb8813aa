// Stand-in for the outside tab-indicator library: the mark drawn under the selected title (a View
// laid over the title row). It is given the titles' bounds within the row.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPositionDataProvide(List<Rect> titleBounds);
}
