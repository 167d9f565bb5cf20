/* Stand-in for the NetEase NIM IM SDK (not served by any registry): an in-process replacement, see NimCloud. */
package com.netease.nimlib.sdk.msg.attachment;

import java.io.File;

public class VideoAttachment extends FileAttachment {
    private final long duration;
    private final int width;
    private final int height;
    private final String md5;

    public VideoAttachment(File file, long duration, int width, int height, String md5) {
        super(file, file.getName());
        this.duration = duration;
        this.width = width;
        this.height = height;
        this.md5 = md5;
    }

    public long getDuration() {
        return duration;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getMd5() {
        return md5;
    }
}
