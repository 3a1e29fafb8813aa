/*
 * Adds plain child views as dots, sized from dotSize or 6 dp, and keeps their backgrounds in step
 * with the pager through the pager's current item and a page listener. setDotSize must be called
 * before bindPgeView to take effect. setCheckBg must also come first if the dots are to be
 * coloured right away.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import net.duohuo.core.util.IUtil;

/**
 * A row of dots, one per page of a pager; the dot of the current page shows the selected
 * background.
 */
public class PageDotView extends LinearLayout {
    private int selectedRes;
    private int normalRes;
    private int dotSize;

    public PageDotView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setCheckBg(int selectedRes, int normalRes) {
        this.selectedRes = selectedRes;
        this.normalRes = normalRes;
    }

    /** Dot size in pixels; 0 means the default of 6 dp. */
    public void setDotSize(int size) {
        dotSize = size;
    }

    public void bindPgeView(ViewPager pager, int count) {
        // Rebinding replaces the old dots, but each call adds one more listener to the pager, and
        // the earlier ones stay.
        removeAllViews();
        int size = dotSize > 0 ? dotSize : IUtil.dip2px(getContext(), 6);
        for (int i = 0; i < count; i++) {
            LayoutParams lp = new LayoutParams(size, size);
            // Half a dot of margin on each side puts one dot width between neighbours: 6 px dots
            // sit 6 px apart.
            lp.leftMargin = lp.rightMargin = size / 2;
            addView(new View(getContext()), lp);
        }
        select(pager.getCurrentItem());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            // A position outside 0..count-1 leaves every dot in the normal background.
            getChildAt(i).setBackgroundResource(i == position ? selectedRes : normalRes);
        }
    }
}
