// Stand-in for SmartRefreshLayout 1.x's RefreshHeader (not served in the form this code calls).
package com.scwang.smartrefresh.layout.api;

/**
 * A refresh header. The callers only name the type, in onHeaderMoving.
 */
public interface RefreshHeader {
}
