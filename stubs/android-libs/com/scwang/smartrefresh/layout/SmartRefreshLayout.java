// Stand-in for SmartRefreshLayout 1.x (not served in the form this code calls).
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

/**
 * Layout around one scrolling child. Pulling down while the child is at its top refreshes;
 * pulling up at its end shows the footer and loads more.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static final int IDLE = 0, REFRESHING = 1, LOADING = 2;

    private final int touchSlop;
    private final int refreshHeight;
    private BallPulseFooter footer;
    private SimpleMultiPurposeListener listener;
    private int state = IDLE;
    private int dragDir;
    private float downY;
    private int offset;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        refreshHeight = (int) (60 * getResources().getDisplayMetrics().density);
    }

    public void setRefreshFooter(BallPulseFooter footer) {
        if (this.footer != null) removeView(this.footer);
        this.footer = footer;
        footer.setVisibility(INVISIBLE);
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnRefreshLoadMoreListener(SimpleMultiPurposeListener listener) {
        this.listener = listener;
    }

    @Override
    public void finishRefresh(int delayed) {
        postDelayed(() -> {
            if (state == REFRESHING) moveTo(IDLE, 0);
        }, delayed);
    }

    @Override
    public void finishLoadMore(int delayed) {
        postDelayed(() -> {
            if (state == LOADING) moveTo(IDLE, 0);
        }, delayed);
    }

    /**
     * Nothing here sets a no-more-data state (no caller asks for one), so there is none to clear.
     */
    @Override
    public void resetNoMoreData() {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = getChildAt(0);
        if (content == null || content == footer) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        int w = resolveSize(content.getMeasuredWidth(), widthMeasureSpec);
        int h = resolveSize(content.getMeasuredHeight(), heightMeasureSpec);
        setMeasuredDimension(w, h);
        content.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
        if (footer != null) {
            footer.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int w = r - l, h = b - t;
        View content = getChildAt(0);
        if (content != null && content != footer) content.layout(0, 0, w, h);
        if (footer != null) footer.layout(0, h, w, h + footer.getMeasuredHeight());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return startDrag(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (dragDir == 0) {
            return startDrag(ev) || (ev.getActionMasked() == MotionEvent.ACTION_DOWN && listener != null);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                int pull = (int) ((ev.getY() - downY) / 2);
                offset = dragDir > 0 ? Math.max(0, Math.min(pull, refreshHeight * 2)) : Math.min(0, Math.max(pull, -footer.getHeight()));
                scrollTo(0, -offset);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release();
                break;
        }
        return true;
    }

    /**
     * Starts a pull once the finger has moved past the touch slop toward an edge the child has
     * reached.
     */
    private boolean startDrag(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragDir = 0;
            return false;
        }
        if (ev.getActionMasked() != MotionEvent.ACTION_MOVE || state != IDLE || listener == null || getChildCount() == 0) {
            return false;
        }
        View content = getChildAt(0);
        float dy = ev.getY() - downY;
        if (dy > touchSlop && !content.canScrollVertically(-1)) {
            dragDir = 1;
        } else if (dy < -touchSlop && footer != null && !content.canScrollVertically(1)) {
            dragDir = -1;
            footer.setVisibility(VISIBLE);
        }
        if (dragDir != 0) downY = ev.getY();
        return dragDir != 0;
    }

    private void release() {
        if (dragDir > 0 && offset >= refreshHeight) {
            // Unlike the library, which adds a default header above the content when none is set,
            // this stub has no header view: a refresh pull only shifts the child down by
            // refreshHeight.
            moveTo(REFRESHING, refreshHeight);
            listener.onRefresh(this);
        } else if (dragDir < 0 && -offset >= footer.getHeight()) {
            moveTo(LOADING, -footer.getHeight());
            listener.onLoadMore(this);
        } else {
            moveTo(IDLE, 0);
        }
        dragDir = 0;
    }

    private void moveTo(int state, int offset) {
        this.state = state;
        this.offset = offset;
        scrollTo(0, -offset);
        if (footer != null) footer.setVisibility(offset < 0 ? VISIBLE : INVISIBLE);
    }
}
