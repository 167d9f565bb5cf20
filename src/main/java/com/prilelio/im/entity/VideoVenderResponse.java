/*
 * The nested result declares no fields, so only whether data is present carries any information.
 */
package com.prilelio.im.entity;

import java.io.Serializable;

/**
 * 发布推广视频的返回；data 为发布结果（为空表示提交失败）
 */
public class VideoVenderResponse implements Serializable {
    public VideoVenderBean data;

    public static class VideoVenderBean implements Serializable {
    }
}
