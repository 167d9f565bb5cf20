/*
 * Holds one work item. Only one of record and video is expected per item, so read the one that
 * type names and treat the other as possibly null.
 */
package com.prilelio.im.entity;

import com.netease.nim.demo.main.model.LiveBean;
import com.netease.nim.demo.main.model.VideoBean;

import java.io.Serializable;

/**
 * 个人作品项：type 为 "record" 时是直播回放（record），为 "video" 时是短视频（video）
 */
public class RecordEntity implements Serializable {
    public String type;
    public int record_id;
    public String addtime;
    public LiveBean record;
    public VideoBean video;
}
