/*
 * Stand-in for Qiniu PLDroidPlayer: com.pili.pldroid.player.PLOnVideoFrameListener, handed each
 * decoded video frame.
 */
package com.pili.pldroid.player;

public interface PLOnVideoFrameListener {
    void onVideoFrameAvailable(byte[] data, int size, int width, int height, int format, long ts);
}
