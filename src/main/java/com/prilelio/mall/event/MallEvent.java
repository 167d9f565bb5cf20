package com.prilelio.mall.event;

import android.os.Message;

/**
 * Mall and merchant refresh events, posted on the default EventBus through Event.sendEvent.
 */
public enum MallEvent {
    UPDATE_GOODS_LIST,
    UPDATE_SHOP_CART,
    PAY_SUCCEED,
    UPDATE_SHOP_ORDER,
    UPDATE_DATUM,
    UPDATE_MALL_ADDRESS,
    UPDATE_CUT_SUCCEED,
    UPDATE_SHOP_INFO,
    UPDATE_ORDER_LIST,
    UPDATE_SHOP_NUMBER;

    /**
     * Each constant is a single shared instance, so this Message belongs to every send of that
     * constant; a later send replaces it.
     */
    private Message message;

    public void setMessage(Message message) {
        this.message = message;
    }

    public Message getMessage() {
        return message;
    }
}
