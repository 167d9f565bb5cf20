/*
 * Handles each start intent on the IntentService worker thread. It reads a video path extra,
 * checks that it names an existing file, and only logs the outcome.
 */
package com.prilelio.im.service;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import java.io.File;

/**
 * 后台发布服务：由直播间在观众进出时启动，附带待发布视频的路径（extra "mVideoPath"）。
 * 路径不是已存在的文件时不做任何事。
 */
public class PublishDIntentService extends IntentService {
    private static final String TAG = "PublishDIntentService";

    public PublishDIntentService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A null intent is treated the same as a missing path.
        String path = intent == null ? null : intent.getStringExtra("mVideoPath");
        if (path == null || !new File(path).isFile()) {
            Log.d(TAG, "no video to publish: " + path);
            return;
        }
        Log.d(TAG, "video ready to publish: " + path);
    }
}
