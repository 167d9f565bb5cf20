/*
 * Shows a red packet as a text-only card titled with its rpTitle. A tap passes the session id, the
 * packet id and the screen, cast to Activity, to NimUtils.openRedPacket. The callback given there
 * rewrites this card's lower line to the claimed text.
 */
package com.netease.nim.demo.session.viewholder;

import android.app.Activity;

import com.netease.nim.demo.NimUtils;
import com.netease.nim.demo.session.extension.RedPacketAttachment;

/** A red packet; a tap lets the app open it for the logged-in user. */
public class MsgViewHolderRedPacket extends MsgViewHolderCardBase {
    @Override
    protected void bindContentView() {
        RedPacketAttachment attachment = (RedPacketAttachment) message.getAttachment();
        show(null, "[红包] " + attachment.getRpTitle(), "领取红包");
    }

    @Override
    protected void onItemClick() {
        RedPacketAttachment attachment = (RedPacketAttachment) message.getAttachment();
        NimUtils.openRedPacket(message.getSessionId(), attachment.getRpId(), (Activity) context, () -> descView.setText("红包已领取"));
    }
}
