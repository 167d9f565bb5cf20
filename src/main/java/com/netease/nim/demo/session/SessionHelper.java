/*
 * Wires the app's custom message types into the UIKit chat screens and opens P2P and team chats.
 * init registers one view holder per card type so the message list can draw it. It then builds one
 * customization for P2P chats and one for team chats, each with its own more-panel actions and the
 * shared sticker handling. The start methods only forward to NimUIKit or to TeamMessageActivity.
 */
package com.netease.nim.demo.session;

import android.content.Context;

import com.netease.nim.demo.session.action.ADAction;
import com.netease.nim.demo.session.action.CollectAction;
import com.netease.nim.demo.session.action.RedPacketAction;
import com.netease.nim.demo.session.extension.CreditAmountAttachment;
import com.netease.nim.demo.session.extension.LiveAttachment;
import com.netease.nim.demo.session.extension.RedPacketAttachment;
import com.netease.nim.demo.session.extension.ShareProductAttachment;
import com.netease.nim.demo.session.extension.ShareVideoAttachment;
import com.netease.nim.demo.session.extension.StickerCollectAttachment;
import com.netease.nim.demo.session.viewholder.MsgViewHolderCreditTrans;
import com.netease.nim.demo.session.viewholder.MsgViewHolderLive;
import com.netease.nim.demo.session.viewholder.MsgViewHolderProduct;
import com.netease.nim.demo.session.viewholder.MsgViewHolderRedPacket;
import com.netease.nim.demo.session.viewholder.MsgViewHolderShareVideo;
import com.netease.nim.demo.session.viewholder.MsgViewHolderStickerCollect;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.actions.SessionCustomization;
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/** Opens the chat screens, with the app's cards, stickers and more-panel actions in them. */
public class SessionHelper {
    /** The app's cards in the message list, its actions and its collected stickers. */
    public static void init() {
        // Each line pairs an attachment class, as built by CustomAttachParser, with the view
        // holder that draws it. Guess, SnapChat, Sticker, RTS, OpenedRedPacket and BringGoods are
        // parsed but get no view holder registered here.
        NimUIKit.registerMsgItemViewHolder(LiveAttachment.class, MsgViewHolderLive.class);
        NimUIKit.registerMsgItemViewHolder(ShareVideoAttachment.class, MsgViewHolderShareVideo.class);
        NimUIKit.registerMsgItemViewHolder(ShareProductAttachment.class, MsgViewHolderProduct.class);
        NimUIKit.registerMsgItemViewHolder(CreditAmountAttachment.class, MsgViewHolderCreditTrans.class);
        NimUIKit.registerMsgItemViewHolder(RedPacketAttachment.class, MsgViewHolderRedPacket.class);
        NimUIKit.registerMsgItemViewHolder(StickerCollectAttachment.class, MsgViewHolderStickerCollect.class);
        // Each chat kind gets its own customization object with its own actions list, so the
        // team-only ADAction never reaches P2P chats.
        SessionCustomization p2p = new StickerCustomization();
        p2p.actions.add(new RedPacketAction());
        p2p.actions.add(new CollectAction());
        NimUIKit.setCommonP2PSessionCustomization(p2p);
        SessionCustomization team = new StickerCustomization();
        team.actions.add(new RedPacketAction());
        team.actions.add(new CollectAction());
        // Only team chats get ADAction, which passes the team id on as group_id.
        team.actions.add(new ADAction());
        NimUIKit.setCommonTeamSessionCustomization(team);
    }

    public static void startP2PSession(Context context, String account) {
        NimUIKit.startP2PSession(context, account);
    }

    /** A chat with the app's customer service is an ordinary P2P chat. */
    public static void startP2PSession2(Context context, String account, boolean isService) {
        // isService is not read, so this opens the same chat as startP2PSession.
        NimUIKit.startP2PSession(context, account);
    }

    public static void startTeamSession(Context context, String teamId) {
        // Without the flag, a team chat opens with isVip false.
        startTeamSession(context, teamId, false);
    }

    public static void startTeamSession(Context context, String teamId, boolean isVip) {
        TeamMessageActivity.start(context, teamId, isVip);
    }

    /** Collected stickers are sent as StickerCollectAttachment. */
    private static class StickerCustomization extends SessionCustomization {
        /**
         * Both chat kinds use this, so a collected sticker sent in either is packed as type
         * StickerCollect (7) and read back into this same class.
         */
        @Override
        public MsgAttachment createStickerAttachment(String emojiId, String emojiLink) {
            return new StickerCollectAttachment(emojiId, emojiLink);
        }

        @Override
        public boolean isCollectableSticker(MsgAttachment attachment) {
            // Only stickers that arrived as StickerCollectAttachment count as collectable, and
            // plain StickerAttachment ones do not.
            return attachment instanceof StickerCollectAttachment;
        }
    }
}
