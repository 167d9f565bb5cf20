/*
 * Carries a shared short-video card inside a chat message. packData writes the four fields into a
 * JSON object, and parseData reads them back under the same keys, so the two methods must change
 * together. The VideoBean in data travels as a nested object: fastjson's JSON.toJSON converts it
 * on the way out and getObject converts it on the way in. MsgViewHolderShareVideo reads these
 * fields to draw the card and to hand data to the app on a tap.
 */
package com.netease.nim.demo.session.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nim.demo.main.model.VideoBean;

/** A short video (or a home page) shared into a session: the card's picture, name and avatar, and the video itself. */
public class ShareVideoAttachment extends CustomAttachment {
    private String videoUrl;
    private String nameStr;
    private String headImgStr;
    private VideoBean data;

    public ShareVideoAttachment() {
        super(CustomAttachmentType.ShareVideo);
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getNameStr() {
        return nameStr;
    }

    public void setNameStr(String nameStr) {
        this.nameStr = nameStr;
    }

    public String getHeadImgStr() {
        return headImgStr;
    }

    public void setHeadImgStr(String headImgStr) {
        this.headImgStr = headImgStr;
    }

    public VideoBean getData() {
        return data;
    }

    public void setData(VideoBean data) {
        this.data = data;
    }

    @Override
    protected void parseData(JSONObject json) {
        // A missing key leaves the field null. The view holder then shows no picture when videoUrl
        // is null and ignores taps when data is null.
        videoUrl = json.getString("videoUrl");
        nameStr = json.getString("nameStr");
        headImgStr = json.getString("headImgStr");
        data = json.getObject("data", VideoBean.class);
    }

    @Override
    protected JSONObject packData() {
        JSONObject json = new JSONObject();
        json.put("videoUrl", videoUrl);
        json.put("nameStr", nameStr);
        json.put("headImgStr", headImgStr);
        // JSON.toJSON turns the bean into a nested JSON object rather than a string, which is the
        // form getObject in parseData expects.
        json.put("data", JSON.toJSON(data));
        return json;
    }
}
