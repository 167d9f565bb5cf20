/*
 * Full-screen player for one video. It reads the "media" URL from the launching intent, hands it
 * to the JYVideoPlayer, starts playback unless the player's state is 4, and fills the player's
 * thumbnail. URLs containing the videohost prefix get their thumbnail as a plain network image
 * through GlideLoader. Other URLs get a frame decoded from the video itself by Glide. When the
 * screen stops, every Jzvd player is released.
 */
package com.prilelio.im.activity;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import aom.ju.ss.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.imageloader.GlideLoader;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.prilelio.im.BaseActivity;
import com.prilelio.im.widget.video.JYVideoPlayer;

import java.security.MessageDigest;

public class ShortVideoAllActivity extends BaseActivity{
    @BindView(R.id.v_status_bar)
    View vStatusBar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.prilelio.im.R.id.title)
    TextView title;
    @BindView(R.id.right_btn)
    TextView rightBtn;
    @BindView(R.id.jy_video)
    JYVideoPlayer jyVideo;

    @Override
    protected int bgColor() {
        return com.prilelio.im.R.color.black_alpha_60;
    }

    @Override
    protected boolean onBindEvent() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return com.prilelio.im.R.layout.activity_short_video_all;
    }

    @Override
    public Object newP() {
        // newP returns null because this screen makes no presenter calls of its own.
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs right after super.onCreate so that vStatusBar is set before ImmersionBar
        // uses it on the next line.
        ButterKnife.bind(this);
        ImmersionBar.with(this).titleBar(vStatusBar).init();
        setToolBarTitle("全屏");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBar(vStatusBar).init();
        // The launcher must put the video address under the key "media". The same string is both
        // played and used for the thumbnail below.
        String url=getIntent().getStringExtra("media");
        jyVideo.setUp(url, "", 0);
        jyVideo.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // startVideo runs only when the player's state differs from 4.
        if(jyVideo.state!=4){
            jyVideo.startVideo();
        }
        Jzvd.setVideoImageDisplayType(2);
        // This is a plain substring test. Any URL containing the host string is loaded as an
        // image, showing video_loading while it loads and default_loading_img on error.
        if (url.contains("http://img.videohost.example")) {
            ILoader.Options options = ILoader.Options.defaultOptions();
            options.loadErrorResId = com.prilelio.im.R.mipmap.default_loading_img;//加载错误时显示的图片
            options.loadingResId = com.prilelio.im.R.mipmap.video_loading;//加载过程中显示的图片（gif显示效果）
            ILoader loader = new GlideLoader();
            loader.loadNet(jyVideo.thumbImageView, url, options);
        } else {
            // frameOf(1L) asks Glide's VideoDecoder for the frame at 1 microsecond. OPTION_CLOSEST
            // takes the frame nearest that time, not just the nearest sync frame.
            RequestOptions options = RequestOptions.frameOf(1L)
                    .placeholder(com.prilelio.im.R.mipmap.video_loading)
                    .set(VideoDecoder.FRAME_OPTION, MediaMetadataRetriever.OPTION_CLOSEST)
                    // Pass-through transform; only contributes a disk cache key
                    .transform(new BitmapTransformation() {
                        @Override
                        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
                            // Returns the input bitmap unchanged, so the thumbnail keeps its
                            // decoded size and content.
                            return toTransform;
                        }

                        @Override
                        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
                            try {
                                // The key text is the package name plus "RotateTransform", and it
                                // goes into Glide's disk cache key. Changing this text makes
                                // thumbnails cached under the old key unreachable. No rotation is
                                // actually applied.
                                messageDigest.update((context.getPackageName() + "RotateTransform").getBytes("utf-8"));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
            // The request is tied to context, and the decoded frame is written into the player's
            // thumbnail view.
            Glide
                    .with(context)
                    .load(url)
                    .apply(options)
                    .into(jyVideo.thumbImageView);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Releases all Jzvd players once the activity stops, so no video keeps playing while the
        // screen is not visible.
        Jzvd.releaseAllVideos();
    }
}
