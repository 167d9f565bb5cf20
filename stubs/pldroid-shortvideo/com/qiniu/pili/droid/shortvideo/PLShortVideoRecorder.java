/*
 * Stand-in for Qiniu PLDroidShortVideo: com.qiniu.pili.droid.shortvideo.PLShortVideoRecorder. The
 * camera and encoder are a device that is not rebuilt: this plain stand-in keeps the recording's
 * state and calls the listeners where the device would, on the main thread. resume() after
 * prepare() reports ready; beginSection/endSection time each section (ending it at the maximum
 * duration, which completes the recording); concatSections reports the configured output path once
 * there is a section, or a failure when there is none. No picture or sound is captured and no
 * file is written, and no built-in filters are offered.
 */
package com.qiniu.pili.droid.shortvideo;

import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public class PLShortVideoRecorder {
    private static final int ERROR_NO_SECTION = -1;

    private final Handler main = new Handler(Looper.getMainLooper());
    private PLRecordStateListener stateListener;
    private PLFocusListener focusListener;
    private PLCameraSetting cameraSetting;
    private PLRecordSetting recordSetting;
    private boolean prepared;
    private double recordSpeed = 1;
    private String builtinFilter;
    private long sectionStart = -1;
    private long totalDuration;
    private int sectionCount;
    private final Runnable reachMaxDuration = () -> {
        endSection();
        if (stateListener != null) {
            stateListener.onRecordCompleted();
        }
    };

    public void setRecordStateListener(PLRecordStateListener listener) {
        stateListener = listener;
    }

    public void setFocusListener(PLFocusListener listener) {
        focusListener = listener;
    }

    public void prepare(GLSurfaceView preview, PLCameraSetting camera, PLMicrophoneSetting microphone,
                        PLVideoEncodeSetting videoEncode, PLAudioEncodeSetting audioEncode,
                        PLFaceBeautySetting faceBeauty, PLRecordSetting record) {
        cameraSetting = camera;
        recordSetting = record;
        prepared = true;
    }

    public PLBuiltinFilter[] getBuiltinFilterList() {
        return new PLBuiltinFilter[0];
    }

    public void setBuiltinFilter(String name) {
        builtinFilter = name;
    }

    public void setRecordSpeed(double speed) {
        recordSpeed = speed;
    }

    public void switchCamera(PLCameraSetting.CAMERA_FACING_ID id) {
        if (cameraSetting != null) {
            cameraSetting.setCameraId(id);
        }
    }

    public void resume() {
        if (prepared) {
            main.post(() -> {
                if (stateListener != null) {
                    stateListener.onReady();
                }
            });
        }
    }

    public void pause() {
        if (sectionStart >= 0) {
            endSection();
        }
    }

    public void destroy() {
        main.removeCallbacks(reachMaxDuration);
        sectionStart = -1;
        prepared = false;
    }

    public boolean beginSection() {
        if (!prepared || sectionStart >= 0) {
            return false;
        }
        long left = maxDuration() - totalDuration;
        if (left <= 0) {
            return false;
        }
        sectionStart = SystemClock.uptimeMillis();
        main.postDelayed(reachMaxDuration, (long) (left / recordSpeed));
        if (stateListener != null) {
            stateListener.onRecordStarted();
        }
        return true;
    }

    public boolean endSection() {
        if (sectionStart < 0) {
            return false;
        }
        main.removeCallbacks(reachMaxDuration);
        long length = Math.min((long) ((SystemClock.uptimeMillis() - sectionStart) * recordSpeed),
                maxDuration() - totalDuration);
        sectionStart = -1;
        totalDuration += length;
        sectionCount++;
        if (stateListener != null) {
            stateListener.onRecordStopped();
            stateListener.onSectionIncreased(length, totalDuration, sectionCount);
        }
        return true;
    }

    public void concatSections(PLVideoSaveListener listener) {
        if (sectionStart >= 0) {
            endSection();
        }
        if (sectionCount == 0 || recordSetting == null) {
            listener.onSaveVideoFailed(ERROR_NO_SECTION);
            return;
        }
        listener.onProgressUpdate(1f);
        listener.onSaveVideoSuccess(recordSetting.getVideoFilepath());
    }

    private long maxDuration() {
        return recordSetting == null ? 0 : recordSetting.getMaxRecordDuration();
    }
}
