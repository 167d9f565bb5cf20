/*
 * A JzvdStd with no behaviour of its own; both constructors only pass through, so it plays exactly
 * like the library player.
 */
package com.prilelio.im.widget.video;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * 列表中的视频播放器
 */
public class ListVideoView extends JzvdStd {

    public ListVideoView(Context context) {
        super(context);
    }

    public ListVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
