// Stand-in for SmartRefreshLayout 1.x's SpinnerStyle (not served in the form this code calls).
package com.scwang.smartrefresh.layout.constant;

/**
 * How the footer moves. Translate: it moves in with the content.
 */
public enum SpinnerStyle {
    Translate
}
