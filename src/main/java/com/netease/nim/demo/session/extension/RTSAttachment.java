package com.netease.nim.demo.session.extension;

import com.alibaba.fastjson.JSONObject;

/** An invitation to a shared whiteboard (白板); the session list shows only its kind. */
public class RTSAttachment extends CustomAttachment {
    public RTSAttachment() {
        super(CustomAttachmentType.RTS);
    }

    @Override
    protected void parseData(JSONObject data) {
    }

    @Override
    protected JSONObject packData() {
        return new JSONObject();
    }
}
