// Stand-in for Banner 1.x's BannerConfig (not served in the form this code calls).
package com.youth.banner;

/**
 * The style and indicator gravity values the callers pass.
 */
public class BannerConfig {
    /** Style: the title and the page dots over the picture. */
    public static final int CIRCLE_INDICATOR_TITLE_INSIDE = 5;
    /** Indicator gravity: the dots centred. */
    public static final int CENTER = 6;
}
