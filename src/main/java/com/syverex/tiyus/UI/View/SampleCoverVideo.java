package com.syverex.tiyus.UI.View;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The app's video player: a StandardGSYVideoPlayer whose cover can start play with a tap.
 */
public class SampleCoverVideo extends StandardGSYVideoPlayer {

    public SampleCoverVideo(Context context) {
        super(context);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * When true, a tap on the cover starts play; when false, the cover ignores taps.
     */
    public void setThumbPlay(boolean thumbPlay) {
        if (thumbPlay) {
            setOnClickListener(v -> startPlayLogic());
        } else {
            setOnClickListener(null);
            setClickable(false);
        }
    }
}
