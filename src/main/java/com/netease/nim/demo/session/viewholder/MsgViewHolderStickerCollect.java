/*
 * Shows a collected sticker as just the card picture loaded from emoji_link, with empty title and
 * description lines.
 */
package com.netease.nim.demo.session.viewholder;

import com.netease.nim.demo.session.extension.StickerCollectAttachment;

/** A collected sticker, shown as its image. */
public class MsgViewHolderStickerCollect extends MsgViewHolderCardBase {
    @Override
    protected void bindContentView() {
        StickerCollectAttachment attachment = (StickerCollectAttachment) message.getAttachment();
        show(attachment.getEmoji_link(), "", "");
    }
}
