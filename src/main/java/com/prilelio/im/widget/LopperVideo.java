/*
 * Extends the JzvdStd player so a finished video starts again at once. The back button hands
 * control to an OnFinishListener instead of the player's own handling.
 */
package com.prilelio.im.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cn.jzvd.JzvdStd;

/**
 * 循环播放的全屏播放器：播放完自动从头再播，点返回时通知 OnFinishListener
 */
public class LopperVideo extends JzvdStd {
    private OnFinishListener onFinishListener;

    public LopperVideo(Context context) {
        super(context);
    }

    public LopperVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setonFinishListener(OnFinishListener listener) {
        this.onFinishListener = listener;
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        // Restarting after the parent's completion handling makes playback loop.
        startVideo();
    }

    @Override
    public void onClick(View v) {
        // Without a listener, the back button falls through to the player's default behavior.
        if (v == backButton && onFinishListener != null) {
            onFinishListener.onFinish(v);
            return;
        }
        super.onClick(v);
    }

    public interface OnFinishListener {
        void onFinish(View view);
    }
}
