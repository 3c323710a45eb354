package com.zenterix.zyd.master.huanxin;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * 会议成员画面的容器：每页最多 4 路，2 x 2 排列（只有 1 路时铺满），多页时左右滑动翻页。
 * 点击一路画面让它全屏，再点一次回到宫格
 */
public class MemberViewGroup extends ViewGroup {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnScreenModeChangeListener {
        void onScreenModeChange(boolean fullScreen, View view);
    }

    public interface OnPageStatusListener {
        void onPageCountChange(int pageCount);

        void onPageScroll(int page);
    }

    private static final int PAGE_SIZE = 4;

    private OnItemClickListener onItemClickListener;
    private OnScreenModeChangeListener onScreenModeChangeListener;
    private OnPageStatusListener onPageStatusListener;

    /**
     * The member shown full screen, or null for the grid.
     */
    private View fullScreenView;
    private int currentPage = 0;
    private int pageCount = 0;
    private float downX;
    private float downY;
    private final int touchSlop;

    public MemberViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnScreenModeChangeListener(OnScreenModeChangeListener onScreenModeChangeListener) {
        this.onScreenModeChangeListener = onScreenModeChangeListener;
    }

    public void setOnPageStatusListener(OnPageStatusListener onPageStatusListener) {
        this.onPageStatusListener = onPageStatusListener;
    }

    /**
     * A tap at (x, y) of this view, taken after the next layout so that it lands on the member
     * laid out there.
     */
    public void performClick(final int x, final int y) {
        post(new Runnable() {
            @Override
            public void run() {
                tapAt(x, y);
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        int cellWidth = getChildCount() == 1 ? width : width / 2;
        int cellHeight = getChildCount() == 1 ? height : height / 2;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = cellWidth;
            int h = cellHeight;
            if (fullScreenView != null) {
                w = child == fullScreenView ? width : 0;
                h = child == fullScreenView ? height : 0;
            }
            child.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
        }
    }

    /**
     * Page p sits p widths to the right, and the view scrolls to the current page. In full screen
     * mode the chosen member covers the view and the others get no size.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (fullScreenView != null) {
                if (child == fullScreenView) {
                    child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
                } else {
                    child.layout(0, 0, 0, 0);
                }
            } else {
                int page = i / PAGE_SIZE;
                int index = i % PAGE_SIZE;
                int left = page * width + (index % 2) * child.getMeasuredWidth();
                int top = (index / 2) * child.getMeasuredHeight();
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            }
        }
        scrollTo(fullScreenView != null ? 0 : currentPage * width, 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    // A horizontal swipe turns the page in the grid.
                    if (fullScreenView == null) {
                        scrollToPage(dx < 0 ? currentPage + 1 : currentPage - 1);
                    }
                } else if (Math.abs(dy) <= touchSlop) {
                    tapAt((int) event.getX(), (int) event.getY());
                }
                break;
        }
        return true;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        updatePageCount();
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        // A member leaving while full screen brings the grid back.
        if (child == fullScreenView) {
            fullScreenView = null;
            if (onScreenModeChangeListener != null) {
                onScreenModeChangeListener.onScreenModeChange(false, child);
            }
        }
        updatePageCount();
    }

    private void tapAt(int x, int y) {
        View child = findChildAt(x + getScrollX(), y + getScrollY());
        if (child == null) {
            return;
        }
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(child, indexOfChild(child));
        }
        fullScreenView = fullScreenView == null ? child : null;
        requestLayout();
        if (onScreenModeChangeListener != null) {
            onScreenModeChangeListener.onScreenModeChange(fullScreenView != null, child);
        }
    }

    private View findChildAt(int x, int y) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getWidth() > 0 && x >= child.getLeft() && x < child.getRight()
                    && y >= child.getTop() && y < child.getBottom()) {
                return child;
            }
        }
        return null;
    }

    private void scrollToPage(int page) {
        if (page < 0 || page >= pageCount || page == currentPage) {
            return;
        }
        currentPage = page;
        requestLayout();
        if (onPageStatusListener != null) {
            onPageStatusListener.onPageScroll(page);
        }
    }

    /**
     * Pages are counted from the members; the listener hears only real changes.
     */
    private void updatePageCount() {
        int count = (getChildCount() + PAGE_SIZE - 1) / PAGE_SIZE;
        if (count == pageCount) {
            return;
        }
        pageCount = count;
        if (currentPage >= count) {
            currentPage = Math.max(0, count - 1);
        }
        requestLayout();
        if (onPageStatusListener != null) {
            onPageStatusListener.onPageCountChange(count);
        }
    }
}
