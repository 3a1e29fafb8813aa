// Stand-in for the outside tab-indicator library: a rounded line at the bottom of the title row
// that slides from title to title while the pager scrolls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

public class LinePagerIndicator extends View implements IPagerIndicator {
    /** The line has the width set by setLineWidth, centred under the title; any other mode spans the title. */
    public static final int MODE_EXACTLY = 2;
    private int mode;
    private float lineHeight;
    private float lineWidth;
    private float roundRadius;
    private Interpolator startInterpolator = new LinearInterpolator();
    private Interpolator endInterpolator = new LinearInterpolator();
    private List<Integer> colors = new ArrayList<>();
    private final ArgbEvaluator evaluator = new ArgbEvaluator();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF line = new RectF();
    private List<Rect> titleBounds = new ArrayList<>();
    private int position;
    private float offset;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = UIUtil.dip2px(context, 3);
        lineWidth = UIUtil.dip2px(context, 10);
    }

    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
        invalidate();
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
        invalidate();
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
        invalidate();
    }

    /** Paces the line's left edge. */
    public void setStartInterpolator(Interpolator startInterpolator) {
        // A null interpolator is kept here and makes onDraw throw, unlike the library, which falls
        // back to a linear one.
        this.startInterpolator = startInterpolator;
    }

    /** Paces the line's right edge. */
    public void setEndInterpolator(Interpolator endInterpolator) {
        this.endInterpolator = endInterpolator;
    }

    /** One colour per title, in turn; the line blends between them while it moves. */
    public void setColors(Integer... colors) {
        this.colors = Arrays.asList(colors);
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.offset = positionOffset;
        invalidate();
    }

    @Override
    public void onPositionDataProvide(List<Rect> titleBounds) {
        this.titleBounds = titleBounds;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (titleBounds.isEmpty()) {
            return;
        }
        int last = titleBounds.size() - 1;
        // Positions past either end are clamped to the first or last title here, unlike the
        // library, which extrapolates a bound beyond the row.
        Rect current = titleBounds.get(Math.max(0, Math.min(position, last)));
        Rect next = titleBounds.get(Math.max(0, Math.min(position + 1, last)));
        // Mode 1 spans the whole title here, unlike the library's MODE_WRAP_CONTENT, which spans
        // only the title's content.
        float currentLeft = mode == MODE_EXACTLY ? current.exactCenterX() - lineWidth / 2 : current.left;
        float currentRight = mode == MODE_EXACTLY ? current.exactCenterX() + lineWidth / 2 : current.right;
        float nextLeft = mode == MODE_EXACTLY ? next.exactCenterX() - lineWidth / 2 : next.left;
        float nextRight = mode == MODE_EXACTLY ? next.exactCenterX() + lineWidth / 2 : next.right;
        float left = currentLeft + (nextLeft - currentLeft) * startInterpolator.getInterpolation(offset);
        float right = currentRight + (nextRight - currentRight) * endInterpolator.getInterpolation(offset);
        if (!colors.isEmpty()) {
            int from = colors.get(Math.max(0, position) % colors.size());
            int to = colors.get((Math.max(0, position) + 1) % colors.size());
            paint.setColor((Integer) evaluator.evaluate(offset, from, to));
        }
        line.set(left, getHeight() - lineHeight, right, getHeight());
        canvas.drawRoundRect(line, roundRadius, roundRadius, paint);
    }
}
