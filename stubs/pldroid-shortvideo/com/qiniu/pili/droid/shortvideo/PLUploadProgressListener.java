/*
 * Stand-in for Qiniu PLDroidShortVideo: com.qiniu.pili.droid.shortvideo.PLUploadProgressListener, told the
 * fraction (0 to 1) of a file that PLShortVideoUploader has sent.
 */
package com.qiniu.pili.droid.shortvideo;

public interface PLUploadProgressListener {
    void onUploadProgress(String filePath, double percent);
}
