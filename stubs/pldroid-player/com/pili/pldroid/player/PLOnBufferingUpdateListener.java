/*
 * Stand-in for Qiniu PLDroidPlayer: com.pili.pldroid.player.PLOnBufferingUpdateListener, told
 * how much of the media is buffered, in percent.
 */
package com.pili.pldroid.player;

public interface PLOnBufferingUpdateListener {
    void onBufferingUpdate(int percent);
}
