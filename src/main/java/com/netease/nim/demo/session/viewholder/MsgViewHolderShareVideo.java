/*
 * Draws a shared short video from ShareVideoAttachment, loading videoUrl as the card picture with
 * the name as the title. The static handler is shared by every instance. A tap serialises the
 * attachment's VideoBean to a JSON string and hands it over, and does nothing when no handler is
 * set or the bean is null.
 */
package com.netease.nim.demo.session.viewholder;

import com.alibaba.fastjson.JSON;
import com.netease.nim.demo.session.extension.ShareVideoAttachment;

/** A shared short video (or home page); a tap hands the video's JSON to the app. */
public class MsgViewHolderShareVideo extends MsgViewHolderCardBase {
    public interface GoToVideoEvent {
        void goToVideo(String data);
    }

    private static GoToVideoEvent goToVideoEvent;

    public static void setGoToVideoEvent(GoToVideoEvent event) {
        goToVideoEvent = event;
    }

    @Override
    protected void bindContentView() {
        ShareVideoAttachment attachment = (ShareVideoAttachment) message.getAttachment();
        show(attachment.getVideoUrl(), attachment.getNameStr(), "[分享短视频]");
    }

    @Override
    protected void onItemClick() {
        ShareVideoAttachment attachment = (ShareVideoAttachment) message.getAttachment();
        if (goToVideoEvent != null && attachment.getData() != null) {
            goToVideoEvent.goToVideo(JSON.toJSONString(attachment.getData()));
        }
    }
}
