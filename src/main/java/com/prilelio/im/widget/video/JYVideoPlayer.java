/*
 * A JzvdStd player that reports pause, resume and start to a single listener. Each pause sets
 * paused, and the first playing state after it clears the flag. Only a playing state that follows
 * a pause counts as a resume, so the first playing state after startVideo is not reported as one.
 * During init, thumbImageView is bound to the library's poster view.
 */
package com.prilelio.im.widget.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import cn.jzvd.JzvdStd;

/**
 * 短视频播放器：在饺子播放器之上，暂停和从暂停恢复播放时通知 OnClickListener
 */
public class JYVideoPlayer extends JzvdStd {
    /** 封面图（饺子播放器中的 posterImageView） */
    public ImageView thumbImageView;
    private OnClickListener mOnClickListener;
    private boolean paused;

    public JYVideoPlayer(Context context) {
        super(context);
    }

    public JYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // Set after super.init has created posterImageView, which would still be null before that
        // call.
        thumbImageView = posterImageView;
    }

    public void setOnClickListener(OnClickListener listener) {
        this.mOnClickListener = listener;
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        paused = true;
        // The listener is null-checked on each call, so callbacks are skipped until one is set.
        if (mOnClickListener != null) mOnClickListener.onPlayOnPause();
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        if (paused) {
            paused = false;
            if (mOnClickListener != null) mOnClickListener.onPlayOnResume();
        }
    }

    @Override
    public void startVideo() {
        super.startVideo();
        // Reported after super.startVideo returns, whatever state that leaves the player in.
        if (mOnClickListener != null) mOnClickListener.onstartVideo();
    }

    /** 播放暂停、恢复与开始播放的回调 */
    public interface OnClickListener {
        void onPlayOnPause();

        void onPlayOnResume();

        void onstartVideo();
    }
}
