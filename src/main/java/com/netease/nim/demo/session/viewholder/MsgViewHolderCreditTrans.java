/*
 * Shows a credit transfer as a text-only card, with the amount in the title and the username
 * below. It passes null as the image, so show hides the picture. The tap handler is a static field
 * shared by every instance, so it is set once for the whole app, and a tap does nothing until
 * then.
 */
package com.netease.nim.demo.session.viewholder;

import com.netease.nim.demo.session.extension.CreditAmountAttachment;

/** A credit (抵用金) transfer; a tap hands the transfer message's id to the app. */
public class MsgViewHolderCreditTrans extends MsgViewHolderCardBase {
    public interface GoCreditTransEvent {
        void goCreditTrans(String orderId);
    }

    private static GoCreditTransEvent goCreditTransEvent;

    public static void setGoCreditTransEvent(GoCreditTransEvent event) {
        goCreditTransEvent = event;
    }

    @Override
    protected void bindContentView() {
        CreditAmountAttachment attachment = (CreditAmountAttachment) message.getAttachment();
        show(null, "[抵用金转账] " + attachment.getTransfer_amount(), attachment.getTransfer_username());
    }

    @Override
    protected void onItemClick() {
        if (goCreditTransEvent != null) {
            goCreditTransEvent.goCreditTrans(message.getUuid());
        }
    }
}
