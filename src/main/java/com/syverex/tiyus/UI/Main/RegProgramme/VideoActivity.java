/*
 * Plays one video whose address, title and description arrive as intent extras, and shows the
 * title and description as text below the player. onCreate configures the player, hides its
 * built-in back button in favour of iv_back, and hooks player callbacks that drive
 * orientationUtils. Rotation is enabled once playback is prepared, backToProtVideo is called on
 * leaving fullscreen, and the helper is released and dropped when playback completes. The
 * fullscreen button goes through resolveFullBtn. Every use of orientationUtils checks for null,
 * because completion sets it to null while the activity stays open.
 */
package com.syverex.tiyus.UI.Main.RegProgramme;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.syverex.tiyus.R;
import com.syverex.tiyus.UI.Basic.BasicActivity;
import com.syverex.tiyus.UI.View.SampleCoverVideo;
import com.syverex.tiyus.UI.View.SampleListener;
import com.syverex.tiyus.utils.OrientationUtilsMy;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class VideoActivity extends BasicActivity {
    private SampleCoverVideo vd_player;
    private OrientationUtilsMy orientationUtils;
    private TextView tv_jianjie;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        setBarHeight();
        setBlackTextStatusBar(false);
        findViewById(R.id.iv_back).setOnClickListener(this);
        // The keys match those set by RegProgrammeFragment; a missing extra comes back as null.
        String url = getIntent().getStringExtra("url");
        String titleName = getIntent().getStringExtra("title");
        String jianjie = getIntent().getStringExtra("jianjie");
        vd_player = findViewById(R.id.video_item_player);
        tv_jianjie = findViewById(R.id.tv_jianjie);

        // Title on the first line and description on the second; string concatenation renders a
        // null extra as the text null.
        tv_jianjie.setText(titleName+"\n"+jianjie);
        // The same title is given to the player, whose title text is set to size 16 just below.
        vd_player.setUp(url,false,null,titleName);

        //增加封面
        vd_player.setThumbPlay(true);
        vd_player.getTitleTextView().setTextSize(16);

        // The player's own back button is hidden; iv_back, handled in onClick, finishes the
        // activity instead.
        vd_player.getBackButton().setVisibility(View.GONE);
        //设置旋转
        orientationUtils = new OrientationUtilsMy(this, vd_player);

        vd_player.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                resolveFullBtn(vd_player);
            }
        });

        vd_player.setRotateViewAuto(true);

        vd_player.setPlayTag(titleName);
        vd_player.setShowFullAnimation(false);
        //打开锁屏
        vd_player.setNeedLockFull(true);
        vd_player.setStandardVideoAllCallBack(new SampleListener() {

            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);

                //开始播放了才能旋转和全屏
                if (orientationUtils != null) {
                    orientationUtils.setEnable(true);
                    orientationUtils.setRotateWithSystem(false);
                }

            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                if (orientationUtils != null) {
                    orientationUtils.backToProtVideo();
                }
            }

            @Override
            public void onEnterFullscreen(String url, Object... objects) {
                super.onEnterFullscreen(url, objects);
                // Unmutes through the shared GSYVideoManager instance, so the setting is made on
                // the library's manager rather than on vd_player alone.
                com.shuyu.gsyvideoplayer.GSYVideoManager.instance().setNeedMute(false);
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                if (orientationUtils != null) {
                    // After this the field is null, so a replay's onPrepared no longer re-enables
                    // rotation and onDestroy has nothing left to release.
                    orientationUtils.setEnable(false);
                    orientationUtils.releaseListener();
                    orientationUtils = null;
                }
            }

        });

    }

    /**
     * Lets orientationUtils handle the tap first, if it still exists, then opens the player full
     * screen; after playback completes, only the second step runs.
     */
    private void resolveFullBtn(final StandardGSYVideoPlayer standardGSYVideoPlayer) {
        if (orientationUtils != null) {
            orientationUtils.resolveByClick();
        }
        standardGSYVideoPlayer.startWindowFullscreen(this, true, true);
    }

    /**
     * Left before the video completed, the screen still follows the device's rotation; that ends
     * here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back)
            finish();
    }
}
