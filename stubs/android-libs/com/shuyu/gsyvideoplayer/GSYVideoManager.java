// Stand-in for GSYVideoPlayer's GSYVideoManager (not served in the form this code calls).
package com.shuyu.gsyvideoplayer;

/**
 * The one manager of playback settings. Nothing is decoded here, so the settings are only kept.
 */
public class GSYVideoManager {
    private static GSYVideoManager manager;
    private boolean needMute;

    public static synchronized GSYVideoManager instance() {
        if (manager == null) manager = new GSYVideoManager();
        return manager;
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
    }
}
