/*
 * Plays one video full screen from the VIDEO_URL intent extra and closes the screen when the
 * player's finish listener fires. Every Jzvd player is released on both onPause and onStop, so
 * playback does not continue once the screen is no longer in the foreground.
 */
package com.prilelio.im.activity;

import android.os.Bundle;

import butterknife.BindView;

import cn.jzvd.Jzvd;

import com.prilelio.im.BaseActivity;
import com.prilelio.im.R;
import com.prilelio.im.widget.LopperVideo;

public class LooperPlayerActivity extends BaseActivity {

    @BindView(R.id.videoplayer)
    LopperVideo videoplayer;
    private boolean nativeFlag = true;
    private String videoUrl;
    private String imageUrl;

    @Override
    public int getLayoutId() {
        return R.layout.layout_looper_player;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        videoUrl = getIntent().getStringExtra("VIDEO_URL");
        imageUrl = getIntent().getStringExtra("IMAGE_URL");
        nativeFlag = getIntent().getBooleanExtra("FLAG", true);
        videoplayer.setonFinishListener(view -> finish());
        // Sets up the player in full-screen mode, starts playback right away, then switches the
        // player view itself to full screen.
        videoplayer.setUp(videoUrl, "", Jzvd.SCREEN_FULLSCREEN);
        videoplayer.startVideo();
        videoplayer.setScreenFullscreen();
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    protected String title() {
        return "";
    }

    @Override
    protected void onPause() {
        super.onPause();
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onStop() {
        super.onStop();
        Jzvd.releaseAllVideos();
    }
}
