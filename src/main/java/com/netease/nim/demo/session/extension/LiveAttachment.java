/*
 * Carries a shared live card as type Live (10): flat strings for what the card shows, plus the
 * whole LiveBean under data. packData turns the bean into a JSON object with fastjson and
 * parseData maps it back, so the bean's getters, setters and public fields decide which of its
 * values survive the trip. Each flat key is spelled like its field, and both methods must list the
 * same ones.
 */
package com.netease.nim.demo.session.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nim.demo.main.model.LiveBean;

/** A live room (or a shop or home page, see LiveBean) shared into a session: the card's cover, name and avatar, and the room. */
public class LiveAttachment extends CustomAttachment {
    /**
     * This is a string, while LiveBean's id is an int. They are stored separately and nothing here
     * keeps them equal.
     */
    private String roomId;
    private String record_id;
    private String addressitem_rtmp;
    private String coverStr;
    private String nameStr;
    private String headImgStr;
    private String shareType;
    private LiveBean data;

    public LiveAttachment() {
        super(CustomAttachmentType.Live);
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRecord_id() {
        return record_id;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    public String getAddressitem_rtmp() {
        return addressitem_rtmp;
    }

    public void setAddressitem_rtmp(String addressitem_rtmp) {
        this.addressitem_rtmp = addressitem_rtmp;
    }

    public String getCoverStr() {
        return coverStr;
    }

    public void setCoverStr(String coverStr) {
        this.coverStr = coverStr;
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

    public String getShareType() {
        return shareType;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }

    public LiveBean getData() {
        return data;
    }

    public void setData(LiveBean data) {
        this.data = data;
    }

    @Override
    protected void parseData(JSONObject json) {
        roomId = json.getString("roomId");
        record_id = json.getString("record_id");
        addressitem_rtmp = json.getString("addressitem_rtmp");
        coverStr = json.getString("coverStr");
        nameStr = json.getString("nameStr");
        headImgStr = json.getString("headImgStr");
        shareType = json.getString("shareType");
        // A missing or null data key leaves data null. Otherwise getObject maps the nested object
        // onto a new LiveBean.
        data = json.getObject("data", LiveBean.class);
    }

    @Override
    protected JSONObject packData() {
        JSONObject json = new JSONObject();
        json.put("roomId", roomId);
        json.put("record_id", record_id);
        json.put("addressitem_rtmp", addressitem_rtmp);
        json.put("coverStr", coverStr);
        json.put("nameStr", nameStr);
        json.put("headImgStr", headImgStr);
        json.put("shareType", shareType);
        // JSON.toJSON makes the bean a JSONObject, so data nests as an object and not as a quoted
        // string. A null bean gives a null value, which fastjson leaves out when writing.
        json.put("data", JSON.toJSON(data));
        return json;
    }
}
