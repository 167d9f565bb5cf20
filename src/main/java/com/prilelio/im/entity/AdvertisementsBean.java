/*
 * Plain data item with public fields and getters. Amounts and times are kept as strings, so any
 * arithmetic or date conversion happens in the caller.
 */
package com.prilelio.im.entity;

import java.io.Serializable;

/**
 * 广告红包列表项；addtime 为秒级时间戳文本，checked 为审核状态
 */
public class AdvertisementsBean implements Serializable {
    public int id;
    public String title;
    public String headimgurl;
    public String redpage_money;
    public String addtime;
    public int checked;

    public String getTitle() {
        return title;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getRedpage_money() {
        return redpage_money;
    }

    public String getAddtime() {
        return addtime;
    }

    public int getChecked() {
        return checked;
    }
}
