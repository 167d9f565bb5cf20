package com.prilelio.live.mvp.gles;

import android.content.Context;

/**
 * The camera-frame hook of the broadcast screen, where a beauty filter would draw each preview
 * texture into an off-screen buffer. The filter switch (FBConfig.FILTER_ENABLED) is off and no
 * filter program exists, so every frame goes to the encoder as the camera gave it.
 */
public class FBO {

    public void initialize(Context context) {
    }

    public void updateSurfaceSize(int width, int height) {
    }

    public void release() {
    }

    /**
     * Returns the texture the streamer encodes: the camera's own while filtering is off.
     */
    public int drawFrame(int texId, int texWidth, int texHeight) {
        return texId;
    }
}
