package com.netease.nim.demo.session.extension;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.demo.DemoCache;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/** Tells a session that someone opened a red packet: who sent it, who opened it, and whether it is now empty. */
public class RedPacketOpenedAttachment extends CustomAttachment {
    private String sendAccount;
    private String openAccount;
    private String redPacketId;
    private boolean isGetDone;

    public RedPacketOpenedAttachment() {
        super(CustomAttachmentType.OpenedRedPacket);
    }

    /**
     * The line the session shows, from the logged-in user's side: 你 stands for them. A team
     * session adds 已被领完 once the packet is empty.
     */
    public String getDesc(SessionTypeEnum sessionType, String targetId) {
        String me = DemoCache.getAccount();
        String opener = openAccount != null && openAccount.equals(me) ? "你" : UserInfoHelper.getUserName(openAccount);
        String sender = sendAccount != null && sendAccount.equals(me) ? "你" : UserInfoHelper.getUserName(sendAccount);
        String desc = opener + "领取了" + sender + "的红包";
        if (sessionType == SessionTypeEnum.Team && isGetDone) {
            desc += "，红包已被领完";
        }
        return desc;
    }

    @Override
    protected void parseData(JSONObject data) {
        sendAccount = data.getString("sendPacketId");
        openAccount = data.getString("openPacketId");
        redPacketId = data.getString("redPacketId");
        isGetDone = data.getBooleanValue("isGetDone");
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("sendPacketId", sendAccount);
        data.put("openPacketId", openAccount);
        data.put("redPacketId", redPacketId);
        data.put("isGetDone", isGetDone);
        return data;
    }
}
