/*
 * Lays its children out like a vertical LinearLayout, then measures the header again at its full
 * height and sizes the pager to the layout's height minus the tab bar, so the content is taller
 * than the layout. onInterceptTouchEvent decides when the layout takes a vertical drag away from
 * its children. onTouchEvent turns the drag either into a scroll of the layout itself, clamped by
 * scrollTo to 0..maxScroll, or into a pull on the refresh view. When the finger lifts, the gesture
 * ends in a fling by the OverScroller, a spring-back animation or a click passed to the view
 * behind. The fields pull, dragging and the scroll position carry the gesture's state between
 * these methods.
 */
package net.duohuo.magappx.common.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.OverScroller;

import net.duohuo.magapp.R;

/**
 * A vertical layout of a header (id_stickynavlayout_topview), a tab bar
 * (id_stickynavlayout_indicator) and a pager (id_stickynavlayout_viewpager). Dragging scrolls the
 * layout itself until the observer view reaches its top, where it sticks; the pager is sized to
 * the room left under the tab bar. Each scroll reports scrollY / maxScroll (0..1) to the
 * ScrollStatedChange. At the top, pulling down stretches the refresh view by half the pull
 * (through RefreshStateCallback.onChangeY) and springs back on release, ending with onEnd.
 * A tap that no child takes goes to the clickable view behind this layout.
 */
public class StickyNavLayout extends LinearLayout {

    public interface RefreshStateCallback {
        void onChange(int dy);

        void onChangeY(int dy);

        void onEnd();
    }

    public interface ScrollStatedChange {
        void onChange(boolean scrolling, float alpha);
    }

    private View topView;
    private View indicatorView;
    private View pagerView;
    /**
     * Set to the tab bar after inflation; maxScroll stops the scroll once this view's top reaches
     * the layout's top.
     */
    private View observerView;
    private View refreshView;
    /**
     * Kept until initUser reads it.
     */
    private int observerOffset;
    /**
     * -1 means not yet known; setPull then takes the refresh view's current minimum height as the
     * base.
     */
    private int refreshBaseHeight = -1;
    private RefreshStateCallback refreshStateCallback;
    private ScrollStatedChange scrollStatedChange;

    private final OverScroller scroller;
    private final int touchSlop;
    private final int minFling;
    private VelocityTracker velocityTracker;
    private float downX;
    private float downY;
    private float lastY;
    private boolean dragging;
    /**
     * The raw downward pull in pixels past the top, never negative; the refresh view grows by half
     * of it.
     */
    private int pull;
    private ValueAnimator springAnimator;

    public StickyNavLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFling = configuration.getScaledMinimumFlingVelocity();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        topView = findViewById(R.id.id_stickynavlayout_topview);
        indicatorView = findViewById(R.id.id_stickynavlayout_indicator);
        pagerView = findViewById(R.id.id_stickynavlayout_viewpager);
        observerView = indicatorView;
    }

    /** The view that sticks at the top once the header has scrolled away. */
    public void setObserverView(View view) {
        observerView = view;
        requestLayout();
    }

    /**
     * The bottom edge, in the parent's coordinates, of the picture drawn behind the header; see
     * initUser.
     */
    public void setObserveroffset(int offset) {
        observerOffset = offset;
    }

    /** Sizes the refresh view so that it reaches down to the picture's bottom edge. */
    public void initUser() {
        if (refreshView == null) {
            return;
        }
        // Example: with the picture's bottom at 400, this layout's top at 0 and the refresh view
        // 100 px down inside it, the base height is 300; a negative result becomes 0.
        refreshBaseHeight = Math.max(0, observerOffset - getTop() - offsetInThis(refreshView));
        refreshView.setMinimumHeight(refreshBaseHeight);
        refreshView.requestLayout();
    }

    public void setRefresView(View view) {
        refreshView = view;
    }

    public void setRefreshStateCallback(RefreshStateCallback callback) {
        refreshStateCallback = callback;
    }

    public void setScrollStatedChangeListener(ScrollStatedChange listener) {
        scrollStatedChange = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The header keeps its whole height; the pager gets what is left under the tab bar.
        if (topView != null && topView.getVisibility() != GONE) {
            // UNSPECIFIED lets the header take its full wanted height, even though header and
            // pager together are taller than the layout.
            topView.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }
        if (pagerView != null && pagerView.getVisibility() != GONE) {
            int indicatorHeight = indicatorView != null && indicatorView.getVisibility() != GONE ? indicatorView.getMeasuredHeight() : 0;
            // With a 1000 px layout and a 120 px tab bar, the pager gets exactly 880 px, so once
            // the tab bar sticks at the top the pager fills the rest of the layout.
            pagerView.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Math.max(0, getMeasuredHeight() - indicatorHeight), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // A new layout can shrink the content or move the observer view, leaving the old scroll
        // position past the new limit.
        if (getScrollY() > maxScroll()) {
            scrollTo(0, maxScroll());
        }
    }

    /** How far the header can scroll: until the observer view reaches the top, within the content. */
    private int maxScroll() {
        int content = 0;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getVisibility() != GONE) {
                content += getChildAt(i).getMeasuredHeight();
            }
        }
        // Example: 1500 px of content in a 1000 px layout allows 500; if the observer view starts
        // 300 px down, the limit becomes 300.
        int max = Math.max(0, content - getMeasuredHeight());
        if (observerView != null && observerView.getVisibility() != GONE) {
            max = Math.min(max, offsetInThis(observerView));
        }
        return max;
    }

    private int offsetInThis(View view) {
        int top = 0;
        // Adds up getTop along the parent chain; for a view outside this layout, the loop runs to
        // the root and the sum is the view's offset there.
        while (view != null && view != this) {
            top += view.getTop();
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return top;
    }

    @Override
    public void scrollTo(int x, int y) {
        // Every scroll path, including the fling in computeScroll, passes through this clamp, so
        // scrollY stays within 0..maxScroll.
        y = Math.max(0, Math.min(y, maxScroll()));
        boolean moved = y != getScrollY();
        super.scrollTo(x, y);
        // Listeners hear only real moves; a request that the clamp keeps in place reports nothing.
        if (moved) {
            notifyScroll(true);
        }
    }

    private void notifyScroll(boolean scrolling) {
        if (scrollStatedChange != null) {
            int max = maxScroll();
            // The value is 0 at the top and 1 when the view is stuck: scrollY 150 of a 300 maximum
            // gives 0.5. With no room to scroll, it stays 0.
            scrollStatedChange.onChange(scrolling, max == 0 ? 0 : getScrollY() / (float) max);
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(0, scroller.getCurrY());
            postInvalidateOnAnimation();
            // The end of a fling is reported once, with scrolling false.
            if (scroller.isFinished()) {
                notifyScroll(false);
            }
        }
    }

    private void onDown(MotionEvent ev) {
        downX = ev.getX();
        downY = lastY = ev.getY();
        dragging = false;
        // A new touch stops any fling. Cancelling the spring-back also runs its end listener,
        // which sets pull to 0 and calls onEnd.
        scroller.forceFinished(true);
        if (springAnimator != null) {
            springAnimator.cancel();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onDown(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                // Only a move past the touch slop that is more vertical than horizontal counts, so
                // sideways swipes stay with the pager.
                if (Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(ev.getX() - downX)) {
                    // False once scrollY has reached maxScroll, that is, once the observer view
                    // sticks at the top.
                    boolean headerShown = getScrollY() < maxScroll();
                    // Down at the top: pull. Up while the header shows: scroll it away. Down when
                    // stuck: take it back only when the page under the finger is at its top.
                    if ((dy < 0 && headerShown) || (dy > 0 && (getScrollY() > 0 || refreshView != null)
                            && !canChildScrollUp(this, ev.getX(), ev.getY() + getScrollY()))) {
                        // From here on, onTouchEvent gets the rest of the gesture; lastY restarts
                        // so the distance already moved is not applied as a jump.
                        dragging = true;
                        lastY = ev.getY();
                        return true;
                    }
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onDown(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                // This path handles a drag that began where no child took the down event, so there
                // was nothing to intercept and the slop is checked here.
                if (!dragging && Math.abs(ev.getY() - downY) > touchSlop) {
                    dragging = true;
                    lastY = ev.getY();
                }
                if (dragging) {
                    // dy is the move since the last event, positive downward; the scroll runs the
                    // other way, so a 20 px drag down lowers scrollY by 20.
                    int dy = (int) (ev.getY() - lastY);
                    lastY = ev.getY();
                    // Once a pull has started, every move, upward too, goes to the pull until it
                    // is back at 0; only then does the layout scroll again.
                    if (pull > 0 || (getScrollY() == 0 && dy > 0 && refreshView != null)) {
                        // The max keeps pull at 0 or more: an upward step larger than the pull
                        // ends it at 0, and the rest of that step is dropped.
                        setPull(Math.max(0, pull + dy));
                    } else {
                        scrollTo(0, getScrollY() - dy);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A tap with no drag reached this layout only because no child took it, so it is
                // passed to the view behind.
                if (!dragging && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    clickBehind(ev);
                } else if (pull > 0) {
                    springBack();
                } else {
                    // Units are pixels per second. The fling starts at minus the finger's speed,
                    // since the scroll runs opposite to the finger, and is bounded to
                    // 0..maxScroll.
                    velocityTracker.computeCurrentVelocity(1000);
                    int vy = (int) velocityTracker.getYVelocity();
                    if (Math.abs(vy) > minFling) {
                        scroller.fling(0, getScrollY(), 0, -vy, 0, 0, 0, maxScroll());
                        postInvalidateOnAnimation();
                    } else {
                        // No fling follows, so the scroll ends here.
                        notifyScroll(false);
                    }
                }
                dragging = false;
                // The tracker is released at the end of each gesture and obtained again on the
                // next touch event.
                velocityTracker.recycle();
                velocityTracker = null;
                return true;
            default:
                return true;
        }
    }

    private void setPull(int value) {
        pull = value;
        // On a first pull without initUser, the refresh view's current minimum height becomes the
        // base.
        if (refreshBaseHeight < 0) {
            refreshBaseHeight = refreshView.getMinimumHeight();
        }
        // Example: a 100 px pull makes the refresh view 50 px taller than its base, and onChangeY
        // gets 50.
        refreshView.setMinimumHeight(refreshBaseHeight + pull / 2);
        refreshView.requestLayout();
        if (refreshStateCallback != null) {
            refreshStateCallback.onChangeY(pull / 2);
        }
    }

    private void springBack() {
        springAnimator = ValueAnimator.ofInt(pull, 0);
        // Runs 200 ms from the current pull down to 0, passing each value through setPull.
        springAnimator.setDuration(200);
        springAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setPull((Integer) animation.getAnimatedValue());
            }
        });
        springAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Also runs after a cancel, since ValueAnimator calls onAnimationEnd then too, so
                // a touch during the spring-back still ends at pull 0 with onEnd.
                springAnimator = null;
                setPull(0);
                if (refreshStateCallback != null) {
                    refreshStateCallback.onEnd();
                }
            }
        });
        springAnimator.start();
    }

    /** True when a view under (x, y) (this layout's content coordinates) can still scroll up. */
    private static boolean canChildScrollUp(View view, float x, float y) {
        if (!(view instanceof ViewGroup)) {
            return false;
        }
        ViewGroup group = (ViewGroup) view;
        // Children are tried from last to first, so the one drawn on top wins; hidden ones and
        // those not under the point are skipped.
        for (int i = group.getChildCount() - 1; i >= 0; i--) {
            View child = group.getChildAt(i);
            if (child.getVisibility() != VISIBLE || x < child.getLeft() || x >= child.getRight()
                    || y < child.getTop() || y >= child.getBottom()) {
                continue;
            }
            if (child.canScrollVertically(-1)) {
                return true;
            }
            // Moves the point into the child's own content coordinates before going down a level,
            // so scrolling views nested deep inside the pager are found.
            if (canChildScrollUp(child, x - child.getLeft() + child.getScrollX(), y - child.getTop() + child.getScrollY())) {
                return true;
            }
        }
        return false;
    }

    private void clickBehind(MotionEvent ev) {
        if (!(getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) getParent();
        // Moves the touch into the parent's coordinates. Only siblings before this layout, which
        // are drawn beneath it, are tried, from the topmost down, and the first clickable one
        // under the point gets the click.
        float x = ev.getX() + getLeft();
        float y = ev.getY() + getTop();
        for (int i = parent.indexOfChild(this) - 1; i >= 0; i--) {
            View child = parent.getChildAt(i);
            if (child.getVisibility() == VISIBLE && child.isClickable() && x >= child.getLeft() && x < child.getRight()
                    && y >= child.getTop() && y < child.getBottom()) {
                child.performClick();
                return;
            }
        }
    }
}
