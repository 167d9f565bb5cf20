/*
 * Abstract hooks, with no bodies, for a GL filter: building the program from a Context, reading
 * and binding shader values, binding the texture, switching the program and drawing arrays. All
 * hooks are protected, so they are for subclasses and this package.
 */
package com.prilelio.live.mvp.filter;

import android.content.Context;

import java.nio.FloatBuffer;

public abstract class AbstractFilter {
    protected abstract void getGLSLValues();
    protected abstract void bindGLSLValues(final float[] textureMatrix, FloatBuffer vertexBuffer, int coordsPerVertex,
                                           int vertexStride, FloatBuffer texCoordArray, int texCoordStride);
    protected abstract void unbindGLSLValues();
    protected abstract void bindTexture(final int texId);
    protected abstract void unbindTexture();
    protected abstract void useProgram();
    protected abstract void disuseProgram();
    protected abstract void drawArrays(int firstVertex, int vertexCount);
    protected abstract int createProgram(Context context);
}
