/* Stand-in for the NetEase NIM UI kit (not served by any registry): its generic parts, as the app uses them. */
package com.netease.nim.uikit.business.session.actions;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.io.Serializable;
import java.util.ArrayList;

/** What the app adds to the session screens: more-panel actions and how a sticker is sent. */
public class SessionCustomization implements Serializable {
    public ArrayList<BaseAction> actions = new ArrayList<>();

    /** The attachment a chosen collected sticker is sent as; null sends nothing. */
    public MsgAttachment createStickerAttachment(String emojiId, String emojiLink) {
        return null;
    }

    /** Whether a message's attachment is a sticker the user may add to the collection. */
    public boolean isCollectableSticker(MsgAttachment attachment) {
        return false;
    }
}
