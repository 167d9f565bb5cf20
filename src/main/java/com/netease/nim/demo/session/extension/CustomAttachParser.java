/*
 * Rebuilds the app's custom attachments from received message JSON. parse reads the outer object,
 * create picks a fresh attachment by its integer type, and that attachment fills itself from the
 * nested data object. packData does the reverse for CustomAttachment.toJson, so both directions
 * share the type and data keys. A new attachment type needs a number in CustomAttachmentType and a
 * case in create, or received messages of that type parse to null.
 */
package com.netease.nim.demo.session.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

/** Turns the JSON of a received custom attachment back into the app's attachment class. */
public class CustomAttachParser implements MsgAttachmentParser {
    private static final String KEY_TYPE = "type";
    private static final String KEY_DATA = "data";

    /** Null for JSON that is not an attachment of a known type. */
    @Override
    public MsgAttachment parse(String json) {
        JSONObject object;
        try {
            // A fastjson parse failure is a runtime exception, and catching it gives the same null
            // result as an unknown type.
            object = JSON.parseObject(json);
        } catch (RuntimeException e) {
            return null;
        }
        // parseObject yields null for a null or empty string.
        if (object == null) {
            return null;
        }
        // getIntValue gives 0 when type is missing or null, and 0 has no case, so such JSON parses
        // to null.
        CustomAttachment attachment = create(object.getIntValue(KEY_TYPE));
        if (attachment != null) {
            // A missing data object is passed as null, and fromJson then skips parseData. The
            // attachment keeps its constructor defaults, which for GuessAttachment is a random
            // throw.
            attachment.fromJson(object.getJSONObject(KEY_DATA));
        }
        return attachment;
    }

    private static CustomAttachment create(int type) {
        switch (type) {
            case CustomAttachmentType.Guess:
                return new GuessAttachment();
            case CustomAttachmentType.SnapChat:
                return new SnapChatAttachment();
            case CustomAttachmentType.Sticker:
                return new StickerAttachment();
            case CustomAttachmentType.RTS:
                return new RTSAttachment();
            case CustomAttachmentType.RedPacket:
                return new RedPacketAttachment();
            case CustomAttachmentType.OpenedRedPacket:
                return new RedPacketOpenedAttachment();
            case CustomAttachmentType.StickerCollect:
                return new StickerCollectAttachment();
            case CustomAttachmentType.ShareVideo:
                return new ShareVideoAttachment();
            case CustomAttachmentType.ShareProduct:
                return new ShareProductAttachment();
            case CustomAttachmentType.Live:
                return new LiveAttachment();
            case CustomAttachmentType.CreditAmount:
                return new CreditAmountAttachment();
            case CustomAttachmentType.BringGoods:
                return new BringGoodsAttachment();
            default:
                return null;
        }
    }

    /**
     * A null data leaves the key out, so packData(4, null) gives {"type":4}. RTSAttachment passes
     * an empty object instead, which gives {"type":4,"data":{}}.
     */
    public static String packData(int type, JSONObject data) {
        JSONObject object = new JSONObject();
        object.put(KEY_TYPE, type);
        if (data != null) {
            object.put(KEY_DATA, data);
        }
        return object.toJSONString();
    }
}
