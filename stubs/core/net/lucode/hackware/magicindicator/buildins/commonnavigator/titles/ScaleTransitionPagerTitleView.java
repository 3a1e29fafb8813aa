// Stand-in for the outside tab-indicator library: a tab title whose colour and text size follow the
// pager's scroll between the normal and the selected values.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.animation.ArgbEvaluator;
import android.content.Context;

public class ScaleTransitionPagerTitleView extends SimplePagerTitleView {
    private final ArgbEvaluator evaluator = new ArgbEvaluator();

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent) {
        showSelected(enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent) {
        showSelected(1 - leavePercent);
    }

    private void showSelected(float fraction) {
        setTextColor((Integer) evaluator.evaluate(fraction, normalColor, selectedColor));
        if (normalSize > 0 && selectedSize > 0) {
            setTextSize(normalSize + (selectedSize - normalSize) * fraction);
        }
    }
}
