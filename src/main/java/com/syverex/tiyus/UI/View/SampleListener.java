package com.syverex.tiyus.UI.View;

import com.shuyu.gsyvideoplayer.listener.StandardVideoAllCallBack;

/**
 * A StandardVideoAllCallBack whose methods do nothing, so a screen overrides only the events it
 * needs.
 */
public class SampleListener implements StandardVideoAllCallBack {

    @Override
    public void onPrepared(String url, Object... objects) {
    }

    @Override
    public void onAutoComplete(String url, Object... objects) {
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
    }
}
