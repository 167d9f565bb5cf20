/*
 * Stand-in for Qiniu PLDroidShortVideo: com.qiniu.pili.droid.shortvideo.PLUploadSetting, the settings of a
 * PLShortVideoUploader; the app keeps the defaults.
 */
package com.qiniu.pili.droid.shortvideo;

public class PLUploadSetting {
}
