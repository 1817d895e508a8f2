// Stand-in for SmartRefreshLayout 1.x's RefreshLayout (not served in the form this code calls).
package com.scwang.smartrefresh.layout.api;

/**
 * What the listener's callbacks get to end a refresh or a load.
 */
public interface RefreshLayout {

    /**
     * Ends the refresh after the given delay in milliseconds.
     */
    void finishRefresh(int delayed);

    /**
     * Ends the load after the given delay in milliseconds.
     */
    void finishLoadMore(int delayed);

    /**
     * Clears the no-more-data state.
     */
    void resetNoMoreData();
}
