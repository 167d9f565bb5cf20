/*
 * Draws a shared live room as a card from LiveAttachment, showing its cover, its name and a fixed
 * label. The tap handler is one static field shared by all instances. On a tap, fastjson
 * serialises the attachment's data to a JSON string and hands it over. Nothing happens when either
 * the handler or the data is missing.
 */
package com.netease.nim.demo.session.viewholder;

import com.alibaba.fastjson.JSON;
import com.netease.nim.demo.session.extension.LiveAttachment;

/** A shared live room (or shop or home page); a tap hands the room's JSON to the app. */
public class MsgViewHolderLive extends MsgViewHolderCardBase {
    public interface GoToLiveEvent {
        void goToLive(String data);
    }

    private static GoToLiveEvent goToLiveEvent;

    public static void setGoToLiveEvent(GoToLiveEvent event) {
        goToLiveEvent = event;
    }

    @Override
    protected void bindContentView() {
        LiveAttachment attachment = (LiveAttachment) message.getAttachment();
        show(attachment.getCoverStr(), attachment.getNameStr(), "[分享直播]");
    }

    @Override
    protected void onItemClick() {
        LiveAttachment attachment = (LiveAttachment) message.getAttachment();
        if (goToLiveEvent != null && attachment.getData() != null) {
            goToLiveEvent.goToLive(JSON.toJSONString(attachment.getData()));
        }
    }
}
