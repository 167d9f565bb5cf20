/*
 * Stand-in for Qiniu PLDroidShortVideo: com.qiniu.pili.droid.shortvideo.PLAudioEncodeSetting, the audio
 * encoder's channel count and codec choice.
 */
package com.qiniu.pili.droid.shortvideo;

public class PLAudioEncodeSetting {
    private boolean hwCodecEnabled;
    private int channels = 1;

    public PLAudioEncodeSetting setHWCodecEnabled(boolean enabled) {
        hwCodecEnabled = enabled;
        return this;
    }

    public PLAudioEncodeSetting setChannels(int channels) {
        this.channels = channels;
        return this;
    }
}
