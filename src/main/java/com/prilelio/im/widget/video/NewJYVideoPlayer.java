package com.prilelio.im.widget.video;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * 课程介绍视频播放器
 */
public class NewJYVideoPlayer extends JzvdStd {

    public NewJYVideoPlayer(Context context) {
        super(context);
    }

    public NewJYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
