/*
 * Stand-in for Qiniu PLDroidShortVideo: com.qiniu.pili.droid.shortvideo.PLShortVideoUploader. The cloud
 * storage is a service that is not rebuilt: this plain stand-in reads the file on a worker thread,
 * reporting its progress, and answers on the main thread with the key the file is stored under
 * (the SHA-1 of its content, in hex), or a failure when the token is empty or the file can't be
 * read. It sends nothing.
 */
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class PLShortVideoUploader {
    private static final int ERROR_CODE_INVALID_ARGUMENT = -1;
    private static final int ERROR_CODE_FILE_UNREADABLE = -2;

    private final Handler main = new Handler(Looper.getMainLooper());
    private PLUploadProgressListener progressListener;
    private PLUploadResultListener resultListener;

    public PLShortVideoUploader(Context context, PLUploadSetting setting) {
    }

    public void setUploadProgressListener(PLUploadProgressListener listener) {
        progressListener = listener;
    }

    public void setUploadResultListener(PLUploadResultListener listener) {
        resultListener = listener;
    }

    public void startUpload(String filePath, String token) {
        if (TextUtils.isEmpty(token) || TextUtils.isEmpty(filePath)) {
            fail(ERROR_CODE_INVALID_ARGUMENT, TextUtils.isEmpty(token) ? "empty upload token" : "no file");
            return;
        }
        new Thread(() -> {
            File file = new File(filePath);
            long size = file.length();
            try (InputStream in = new FileInputStream(file)) {
                MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
                byte[] buf = new byte[64 * 1024];
                long read = 0;
                for (int n; (n = in.read(buf)) > 0; ) {
                    sha1.update(buf, 0, n);
                    read += n;
                    final double percent = size > 0 ? Math.min(1.0, read / (double) size) : 1.0;
                    main.post(() -> {
                        if (progressListener != null) {
                            progressListener.onUploadProgress(filePath, percent);
                        }
                    });
                }
                StringBuilder hex = new StringBuilder();
                for (byte b : sha1.digest()) {
                    hex.append(String.format("%02x", b));
                }
                JSONObject response = new JSONObject();
                response.put("key", hex.toString());
                response.put("hash", hex.toString());
                main.post(() -> {
                    if (resultListener != null) {
                        resultListener.onUploadVideoSuccess(response);
                    }
                });
            } catch (IOException | NoSuchAlgorithmException | JSONException e) {
                fail(ERROR_CODE_FILE_UNREADABLE, String.valueOf(e.getMessage()));
            }
        }, "PLShortVideoUploader").start();
    }

    private void fail(int code, String message) {
        main.post(() -> {
            if (resultListener != null) {
                resultListener.onUploadVideoFailed(code, message);
            }
        });
    }
}
