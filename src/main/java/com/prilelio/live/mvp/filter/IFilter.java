/*
 * Filter interface whose draw call takes a camera texture and a screen texture, each with its own
 * vertex buffer, position and stride.
 */
package com.prilelio.live.mvp.filter;

import java.nio.FloatBuffer;

public interface IFilter {
    int getTextureTarget();
    void setTextureSize(int textureWidth, int textureHeight);
    void onDraw(final float[] cameraTexMatrix, FloatBuffer cameraTexVertices, int cameraTexVertexPos, int cameraTexVertexStride,
                int cameraTexture, int screenTexture, FloatBuffer screenTexVertices, int screenTexVertexPos, int screenTexVertexStride);
    void releaseProgram();
}
