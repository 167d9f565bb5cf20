/*
 * Builds two direct, native-order float buffers once per instance from fixed coordinate tables,
 * and exposes them with the counts and strides a GL draw call needs. Vertices run bottom-left,
 * bottom-right, top-left, top-right, the order a triangle strip needs to cover the rectangle with
 * two triangles.
 */
package com.prilelio.live.mvp.gles;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * The full-frame quad FullFrameRect draws: a triangle strip over the whole viewport, with
 * texture coordinates covering the whole texture.
 */
public class Drawable2d {
    private static final int SIZEOF_FLOAT = 4;
    private static final int COORDS_PER_VERTEX = 2;
    private static final float[] FULL_RECTANGLE_COORDS = {
            -1.0f, -1.0f,
            1.0f, -1.0f,
            -1.0f, 1.0f,
            1.0f, 1.0f,
    };
    private static final float[] FULL_RECTANGLE_TEX_COORDS = {
            0.0f, 0.0f,
            1.0f, 0.0f,
            0.0f, 1.0f,
            1.0f, 1.0f
    };

    private final FloatBuffer vertexArray = floatBuffer(FULL_RECTANGLE_COORDS);
    private final FloatBuffer texCoordArray = floatBuffer(FULL_RECTANGLE_TEX_COORDS);

    /**
     * GL reads vertex data from outside the Java heap, so the buffer is direct and in native byte
     * order. Its position is reset to 0 so the first read starts at the first coordinate.
     */
    private static FloatBuffer floatBuffer(float[] coords) {
        FloatBuffer fb = ByteBuffer.allocateDirect(coords.length * SIZEOF_FLOAT)
                .order(ByteOrder.nativeOrder()).asFloatBuffer();
        fb.put(coords);
        fb.position(0);
        return fb;
    }

    public FloatBuffer getVertexArray() {
        return vertexArray;
    }

    public FloatBuffer getTexCoordArray() {
        return texCoordArray;
    }

    public int getVertexCount() {
        // 8 floats / 2 per vertex = 4 vertices.
        return FULL_RECTANGLE_COORDS.length / COORDS_PER_VERTEX;
    }

    public int getCoordsPerVertex() {
        return COORDS_PER_VERTEX;
    }

    public int getVertexStride() {
        // 2 floats × 4 bytes = 8 bytes between the starts of consecutive vertices; the texture
        // table uses the same layout.
        return COORDS_PER_VERTEX * SIZEOF_FLOAT;
    }

    public int getTexCoordStride() {
        return COORDS_PER_VERTEX * SIZEOF_FLOAT;
    }
}
