/*
 * Carries a red packet as type RedPacket (5), built by RedPacketAction from the packet screen's
 * result and drawn by MsgViewHolderRedPacket. The Java names differ from the wire keys: rpId is
 * sent as redPacketId, rpTitle as title and rpContent as content. parseData and packData must keep
 * that mapping in step.
 */
package com.netease.nim.demo.session.extension;

import com.alibaba.fastjson.JSONObject;

/** A red packet sent in a session: the id the app's server gave it and its title. */
public class RedPacketAttachment extends CustomAttachment {
    private String rpId;
    private String rpTitle;
    /**
     * Filled by RedPacketAction from the screen's envelopeMessage.
     */
    private String rpContent;

    public RedPacketAttachment() {
        super(CustomAttachmentType.RedPacket);
    }

    public String getRpId() {
        return rpId;
    }

    public void setRpId(String rpId) {
        this.rpId = rpId;
    }

    public String getRpTitle() {
        return rpTitle;
    }

    public void setRpTitle(String rpTitle) {
        this.rpTitle = rpTitle;
    }

    public String getRpContent() {
        return rpContent;
    }

    public void setRpContent(String rpContent) {
        this.rpContent = rpContent;
    }

    @Override
    protected void parseData(JSONObject data) {
        // A missing key leaves its field null, and a numeric redPacketId reads back as its text.
        rpId = data.getString("redPacketId");
        rpTitle = data.getString("title");
        rpContent = data.getString("content");
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("redPacketId", rpId);
        data.put("title", rpTitle);
        data.put("content", rpContent);
        return data;
    }
}
