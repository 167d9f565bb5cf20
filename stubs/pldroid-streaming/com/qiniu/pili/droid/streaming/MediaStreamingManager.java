/*
 * Stand-in for Qiniu PLDroidMediaStreaming: com.qiniu.pili.droid.streaming.MediaStreamingManager. The camera,
 * encoder and publishing are a device and a server that are not rebuilt: this plain stand-in keeps
 * the stream's state and reports it on the main thread where the device would. prepare() reports
 * PREPARING, resume() READY; startStreaming() with a publish URL reports CONNECTING then
 * STREAMING, and then the stream status at the profile's interval; pause() stops the stream. No
 * picture or sound is captured or sent.
 */
package com.qiniu.pili.droid.streaming;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;

public class MediaStreamingManager {
    private final Handler main = new Handler(Looper.getMainLooper());
    private StreamingStateChangedListener stateListener;
    private StreamingSessionListener sessionListener;
    private StreamStatusCallback statusCallback;
    private AudioSourceCallback audioSourceCallback;
    private CameraStreamingSetting cameraSetting;
    private StreamingProfile profile;
    private CameraStreamingSetting.VIDEO_FILTER_TYPE filterType;
    private CameraStreamingSetting.CAMERA_FACING_ID facing;
    private boolean previewMirror;
    private boolean prepared;
    private boolean ready;
    private boolean streaming;
    private final Runnable reportStatus = new Runnable() {
        @Override
        public void run() {
            if (!streaming) {
                return;
            }
            if (statusCallback != null) {
                statusCallback.notifyStreamStatusChanged(new StreamingProfile.StreamStatus());
            }
            main.postDelayed(this, statusIntervalMs());
        }
    };

    public MediaStreamingManager(Context context, GLSurfaceView preview, AVCodecType codecType) {
    }

    public void setVideoFilterType(CameraStreamingSetting.VIDEO_FILTER_TYPE type) {
        filterType = type;
    }

    public void setPreviewMirror(boolean mirror) {
        previewMirror = mirror;
    }

    public synchronized boolean prepare(CameraStreamingSetting camera, StreamingProfile profile) {
        cameraSetting = camera;
        this.profile = profile;
        prepared = true;
        report(StreamingState.PREPARING);
        return true;
    }

    public void setStreamingStateListener(StreamingStateChangedListener listener) {
        stateListener = listener;
    }

    public void setStreamingSessionListener(StreamingSessionListener listener) {
        sessionListener = listener;
    }

    public void setStreamStatusCallback(StreamStatusCallback callback) {
        statusCallback = callback;
    }

    public void setAudioSourceCallback(AudioSourceCallback callback) {
        audioSourceCallback = callback;
    }

    public synchronized void setStreamingProfile(StreamingProfile profile) {
        this.profile = profile;
    }

    public synchronized boolean resume() {
        if (!prepared) {
            return false;
        }
        if (!ready) {
            ready = true;
            report(StreamingState.READY);
        }
        return true;
    }

    public synchronized void pause() {
        ready = false;
        stopStreaming();
    }

    public synchronized void destroy() {
        pause();
        prepared = false;
        stateListener = null;
        statusCallback = null;
    }

    /** Starts publishing; false when the camera is not ready, it is already publishing or no URL is set. */
    public synchronized boolean startStreaming() {
        if (!ready || streaming || profile == null || profile.getPublishUrl() == null) {
            return false;
        }
        streaming = true;
        report(StreamingState.CONNECTING);
        report(StreamingState.STREAMING);
        main.postDelayed(reportStatus, statusIntervalMs());
        return true;
    }

    private void stopStreaming() {
        streaming = false;
        main.removeCallbacks(reportStatus);
    }

    public synchronized boolean switchCamera(CameraStreamingSetting.CAMERA_FACING_ID id) {
        if (!prepared) {
            return false;
        }
        facing = id;
        return true;
    }

    public void updateFaceBeautySetting(CameraStreamingSetting.FaceBeautySetting setting) {
        if (cameraSetting != null) {
            cameraSetting.setFaceBeautySetting(setting);
        }
    }

    private long statusIntervalMs() {
        StreamingProfile.StreamStatusConfig config = profile == null ? null : profile.getStreamStatusConfig();
        return 1000L * (config == null ? 3 : Math.max(1, config.intervalSeconds));
    }

    private void report(StreamingState state) {
        main.post(() -> {
            StreamingStateChangedListener listener = stateListener;
            if (listener != null) {
                listener.onStateChanged(state, null);
            }
        });
    }
}
