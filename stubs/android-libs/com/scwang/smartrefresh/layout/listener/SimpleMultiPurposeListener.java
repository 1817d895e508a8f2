// Stand-in for SmartRefreshLayout 1.x's SimpleMultiPurposeListener (not served in the form this code calls).
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Listener whose methods do nothing; callers override the ones they need.
 */
public class SimpleMultiPurposeListener {

    /**
     * Called when a pull down past the trigger is released.
     */
    public void onRefresh(RefreshLayout refreshLayout) {
    }

    /**
     * Called when a pull up at the end of the content is released with the footer shown.
     */
    public void onLoadMore(RefreshLayout refreshLayout) {
    }

    /**
     * The layout has no header, so it never calls this.
     */
    public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
    }
}
