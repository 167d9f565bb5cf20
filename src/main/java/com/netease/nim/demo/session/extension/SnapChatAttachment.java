package com.netease.nim.demo.session.extension;

import com.alibaba.fastjson.JSONObject;

/** A picture that is deleted once read (阅后即焚); the session list shows only its kind. */
public class SnapChatAttachment extends CustomAttachment {
    public SnapChatAttachment() {
        super(CustomAttachmentType.SnapChat);
    }

    @Override
    protected void parseData(JSONObject data) {
    }

    @Override
    protected JSONObject packData() {
        return new JSONObject();
    }
}
