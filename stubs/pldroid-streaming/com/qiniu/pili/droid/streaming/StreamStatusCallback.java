/*
 * Stand-in for Qiniu PLDroidMediaStreaming: com.qiniu.pili.droid.streaming.StreamStatusCallback, told the
 * stream's figures while streaming.
 */
package com.qiniu.pili.droid.streaming;

public interface StreamStatusCallback {
    void notifyStreamStatusChanged(StreamingProfile.StreamStatus status);
}
