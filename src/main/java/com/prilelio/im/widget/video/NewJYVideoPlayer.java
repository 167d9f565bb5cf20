/*
 * A JzvdStd that only exposes the library's poster view under the name thumbImageView, bound in
 * init after the superclass has built its views. All other behaviour is the same as JzvdStd.
 */
package com.prilelio.im.widget.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import cn.jzvd.JzvdStd;

/**
 * 课程介绍视频播放器
 */
public class NewJYVideoPlayer extends JzvdStd {
    /** 封面图（饺子播放器中的 posterImageView） */
    public ImageView thumbImageView;

    public NewJYVideoPlayer(Context context) {
        super(context);
    }

    public NewJYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        thumbImageView = posterImageView;
    }
}
