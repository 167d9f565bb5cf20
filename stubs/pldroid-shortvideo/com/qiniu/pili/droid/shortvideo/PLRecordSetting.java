/*
 * Stand-in for Qiniu PLDroidShortVideo: com.qiniu.pili.droid.shortvideo.PLRecordSetting: where sections
 * are cached and the joined video is written, and the longest recording.
 */
package com.qiniu.pili.droid.shortvideo;

/**
 * Keeps recording options through chained setters; only the output path and the maximum duration
 * (default 10,000 ms) are read back.
 */
public class PLRecordSetting {
    private boolean recordSpeedVariable;
    private String videoCacheDir;
    private String videoFilepath;
    private long maxRecordDuration = 10_000;

    public PLRecordSetting setRecordSpeedVariable(boolean variable) {
        recordSpeedVariable = variable;
        return this;
    }

    public PLRecordSetting setVideoCacheDir(String dir) {
        videoCacheDir = dir;
        return this;
    }

    public PLRecordSetting setVideoFilepath(String path) {
        videoFilepath = path;
        return this;
    }

    String getVideoFilepath() {
        return videoFilepath;
    }

    public PLRecordSetting setMaxRecordDuration(long durationMs) {
        maxRecordDuration = durationMs;
        return this;
    }

    long getMaxRecordDuration() {
        return maxRecordDuration;
    }
}
