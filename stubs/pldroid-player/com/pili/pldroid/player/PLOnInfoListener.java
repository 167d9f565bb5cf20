/*
 * Stand-in for Qiniu PLDroidPlayer: com.pili.pldroid.player.PLOnInfoListener, told the
 * player's events by code (3 first frame shown, 200 connected, 30008 paused, 30009 released).
 */
package com.pili.pldroid.player;

public interface PLOnInfoListener {
    void onInfo(int what, int extra);
}
