/*
 * Carries a collected sticker as two strings, emoji_id and emoji_link, which packData writes and
 * parseData reads back under the same keys. The two-argument constructor fills both when a sticker
 * is sent, and the empty one leaves them null until parseData runs. MsgViewHolderStickerCollect
 * shows emoji_link as the card picture.
 */
package com.netease.nim.demo.session.extension;

import com.alibaba.fastjson.JSONObject;

/** A sticker from the user's collection (动画表情): its id and image address. */
public class StickerCollectAttachment extends CustomAttachment {
    private String emoji_id;
    private String emoji_link;

    public StickerCollectAttachment() {
        super(CustomAttachmentType.StickerCollect);
    }

    public StickerCollectAttachment(String emoji_id, String emoji_link) {
        this();
        this.emoji_id = emoji_id;
        this.emoji_link = emoji_link;
    }

    public String getEmoji_id() {
        return emoji_id;
    }

    public String getEmoji_link() {
        return emoji_link;
    }

    @Override
    protected void parseData(JSONObject data) {
        emoji_id = data.getString("emoji_id");
        emoji_link = data.getString("emoji_link");
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("emoji_id", emoji_id);
        data.put("emoji_link", emoji_link);
        return data;
    }
}
