/*
 * A more-panel action that opens the red packet screen configured in the UIKit options. It turns
 * the packet that screen reports into a RedPacketAttachment message and sends it into the current
 * chat. onClick starts the screen for a result, and onActivityResult parses the JSON extra, fills
 * the attachment and sends it. If no screen is configured, the click does nothing.
 */
package com.netease.nim.demo.session.action;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nim.demo.session.extension.RedPacketAttachment;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * 红包: opens the app's red packet screen (session_type 0 for a P2P chat, 1 for a team); the
 * packet it returns under "data" ({envelopesID, envelopeName, envelopeMessage}) is sent here.
 */
public class RedPacketAction extends BaseAction {
    private static final int REQUEST_SEND = 1;

    public RedPacketAction() {
        super("红包");
    }

    @Override
    public void onClick() {
        Class<? extends Activity> entrance = NimUIKitImpl.getOptions().redPacketEntrance;
        if (entrance == null) {
            return;
        }
        Intent intent = new Intent(getActivity(), entrance)
                .putExtra("session_type", getSessionType() == SessionTypeEnum.P2P ? 0 : 1);
        startActivityForResult(intent, REQUEST_SEND);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_SEND || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        // fastjson's parseObject returns null for a missing or empty string, which the check below
        // catches.
        JSONObject envelope = JSON.parseObject(data.getStringExtra("data"));
        if (envelope == null) {
            return;
        }
        RedPacketAttachment attachment = new RedPacketAttachment();
        // The screen's key names differ from the wire names: envelopesID is sent as redPacketId,
        // envelopeName as title and envelopeMessage as content.
        attachment.setRpId(envelope.getString("envelopesID"));
        attachment.setRpTitle(envelope.getString("envelopeName"));
        attachment.setRpContent(envelope.getString("envelopeMessage"));
        IMMessage message = MessageBuilder.createCustomMessage(getAccount(), getSessionType(), attachment);
        // This is the text push notifications show for the message.
        message.setPushContent("[红包]");
        sendMessage(message);
    }
}
