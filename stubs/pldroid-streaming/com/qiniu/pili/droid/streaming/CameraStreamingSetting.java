/*
 * Stand-in for Qiniu PLDroidMediaStreaming: com.qiniu.pili.droid.streaming.CameraStreamingSetting, the camera,
 * preview and beauty settings of a stream.
 */
package com.qiniu.pili.droid.streaming;

/**
 * Keeps camera, preview, mirroring, focus-reset and beauty choices through chained setters,
 * starting at camera id 0, a MEDIUM 16:9 preview, no filter and beauty levels of zero. Only the
 * beauty setting is read back, through getFaceBeautySetting, and
 * MediaStreamingManager.updateFaceBeautySetting replaces it.
 */
public class CameraStreamingSetting {

    public enum PREVIEW_SIZE_LEVEL {
        MEDIUM
    }

    public enum PREVIEW_SIZE_RATIO {
        RATIO_16_9
    }

    public enum VIDEO_FILTER_TYPE {
        VIDEO_FILTER_NONE, VIDEO_FILTER_BEAUTY
    }

    /** In the order of android.hardware.Camera.CameraInfo's facing values. */
    public enum CAMERA_FACING_ID {
        CAMERA_FACING_BACK, CAMERA_FACING_FRONT, CAMERA_FACING_3RD
    }

    /** Beauty levels, each 0 to 1. */
    public static class FaceBeautySetting {
        public float beautyLevel;
        public float whiten;
        public float redden;

        public FaceBeautySetting(float beautyLevel, float whiten, float redden) {
            this.beautyLevel = beautyLevel;
            this.whiten = whiten;
            this.redden = redden;
        }
    }

    /** The stand-in's camera device has a back and a front camera. */
    public static int getNumberOfCameras() {
        return 2;
    }

    private int cameraId;
    private PREVIEW_SIZE_LEVEL sizeLevel = PREVIEW_SIZE_LEVEL.MEDIUM;
    private PREVIEW_SIZE_RATIO sizeRatio = PREVIEW_SIZE_RATIO.RATIO_16_9;
    private int resetTouchFocusDelayMs;
    private boolean frontCameraMirror;
    private boolean frontCameraPreviewMirror;
    private FaceBeautySetting faceBeautySetting = new FaceBeautySetting(0, 0, 0);
    private boolean builtInFaceBeautyEnabled;
    private VIDEO_FILTER_TYPE videoFilter = VIDEO_FILTER_TYPE.VIDEO_FILTER_NONE;

    /** A Camera.CameraInfo facing value. */
    public CameraStreamingSetting setCameraId(int id) {
        cameraId = id;
        return this;
    }

    public CameraStreamingSetting setCameraPrvSizeLevel(PREVIEW_SIZE_LEVEL level) {
        sizeLevel = level;
        return this;
    }

    public CameraStreamingSetting setCameraPrvSizeRatio(PREVIEW_SIZE_RATIO ratio) {
        sizeRatio = ratio;
        return this;
    }

    public CameraStreamingSetting setResetTouchFocusDelayInMs(int delayMs) {
        resetTouchFocusDelayMs = delayMs;
        return this;
    }

    public CameraStreamingSetting setFrontCameraMirror(boolean mirror) {
        frontCameraMirror = mirror;
        return this;
    }

    public CameraStreamingSetting setFrontCameraPreviewMirror(boolean mirror) {
        frontCameraPreviewMirror = mirror;
        return this;
    }

    public CameraStreamingSetting setFaceBeautySetting(FaceBeautySetting setting) {
        faceBeautySetting = setting;
        return this;
    }

    public FaceBeautySetting getFaceBeautySetting() {
        return faceBeautySetting;
    }

    public CameraStreamingSetting setBuiltInFaceBeautyEnabled(boolean enabled) {
        builtInFaceBeautyEnabled = enabled;
        return this;
    }

    public CameraStreamingSetting setVideoFilter(VIDEO_FILTER_TYPE filter) {
        videoFilter = filter;
        return this;
    }
}
