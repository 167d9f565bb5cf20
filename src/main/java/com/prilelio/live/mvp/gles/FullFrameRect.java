/*
 * Draws a texture across a full-frame quad by passing the quad geometry from a Drawable2d and an
 * identity matrix to the held IFilter, which changeProgram can swap and release can drop.
 */
package com.prilelio.live.mvp.gles;

import android.opengl.Matrix;

import com.prilelio.live.mvp.filter.IFilter;

public class FullFrameRect {
    private final Drawable2d mRectDrawable = new Drawable2d();
    public final float[] IDENTITY_MATRIX = new float[16];
    private IFilter mFilter;

    public FullFrameRect(IFilter program) {
        mFilter = program;

        Matrix.setIdentityM(IDENTITY_MATRIX, 0);
    }

    /**
     * When doEglCleanup is false the filter is dropped without releasing its program; afterwards
     * drawFrame and changeProgram must not be called, since both dereference mFilter.
     */
    public void release(boolean doEglCleanup) {
        if (mFilter != null) {
            if (doEglCleanup) {
                mFilter.releaseProgram();
            }
            mFilter = null;
        }
    }

    public IFilter getFilter() {
        return mFilter;
    }

    public void changeProgram(IFilter program) {
        mFilter.releaseProgram();
        mFilter = program;
    }

    public void drawFrame(int textureId) {
        mFilter.onDraw(IDENTITY_MATRIX, mRectDrawable.getVertexArray(), 0,
                mRectDrawable.getVertexCount(), mRectDrawable.getCoordsPerVertex(),
                mRectDrawable.getVertexStride(),  mRectDrawable.getTexCoordArray(), textureId,
                mRectDrawable.getTexCoordStride());
    }
}
