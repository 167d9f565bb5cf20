/*
 * Stand-in for Qiniu PLDroidMediaStreaming: com.qiniu.pili.droid.streaming.SurfaceTextureCallback, the hooks
 * for drawing each camera frame.
 */
package com.qiniu.pili.droid.streaming;

public interface SurfaceTextureCallback {
    void onSurfaceCreated();

    void onSurfaceChanged(int width, int height);

    void onSurfaceDestroyed();

    int onDrawFrame(int texId, int texWidth, int texHeight, float[] transformMatrix);
}
