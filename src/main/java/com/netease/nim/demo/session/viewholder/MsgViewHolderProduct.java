/*
 * Draws a shared product card from ShareProductAttachment: thumbnail, title, and the price on the
 * lower line. The static handler is shared by every instance and set through setGoProductEvent. On
 * a tap it receives the goods id, share token, type and cut id. With no handler set, the tap is
 * ignored.
 */
package com.netease.nim.demo.session.viewholder;

import com.netease.nim.demo.session.extension.ShareProductAttachment;

/** A shared product; a tap opens its detail screen through the app. */
public class MsgViewHolderProduct extends MsgViewHolderCardBase {
    public interface GoProductEvent {
        void goProduct(String goodsId, String share_token, String types, String cut_id);
    }

    private static GoProductEvent goProductEvent;

    public static void setGoProductEvent(GoProductEvent event) {
        goProductEvent = event;
    }

    @Override
    protected void bindContentView() {
        ShareProductAttachment attachment = (ShareProductAttachment) message.getAttachment();
        show(attachment.getGoods_thumb_url(), attachment.getGoods_title(), attachment.getGoods_price());
    }

    @Override
    protected void onItemClick() {
        ShareProductAttachment attachment = (ShareProductAttachment) message.getAttachment();
        if (goProductEvent != null) {
            goProductEvent.goProduct(attachment.getGoods_id(), attachment.getShare_token(), attachment.getTypes(), attachment.getCut_id());
        }
    }
}
