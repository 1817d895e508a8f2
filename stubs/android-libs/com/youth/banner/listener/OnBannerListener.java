// Stand-in for Banner 1.x's OnBannerListener (not served in the form this code calls).
package com.youth.banner.listener;

/**
 * Told which page was tapped.
 */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
