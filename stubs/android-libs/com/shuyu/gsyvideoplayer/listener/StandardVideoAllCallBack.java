// Stand-in for GSYVideoPlayer's StandardVideoAllCallBack (not served in the form this code calls).
package com.shuyu.gsyvideoplayer.listener;

/**
 * Player events. Each gets the url and the title.
 */
public interface StandardVideoAllCallBack {
    void onPrepared(String url, Object... objects);

    void onAutoComplete(String url, Object... objects);

    void onEnterFullscreen(String url, Object... objects);

    void onQuitFullscreen(String url, Object... objects);
}
