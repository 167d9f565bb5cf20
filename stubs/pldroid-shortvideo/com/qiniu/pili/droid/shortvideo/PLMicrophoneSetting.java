/*
 * Stand-in for Qiniu PLDroidShortVideo: com.qiniu.pili.droid.shortvideo.PLMicrophoneSetting, the capture
 * channel configuration (an AudioFormat.CHANNEL_IN_* value).
 */
package com.qiniu.pili.droid.shortvideo;

public class PLMicrophoneSetting {
    private int channelConfig;

    public PLMicrophoneSetting setChannelConfig(int channelConfig) {
        this.channelConfig = channelConfig;
        return this;
    }
}
