/*
 * Names app-wide EventBus notifications and posts them on the default EventBus. Each constant can
 * carry an Android Message. The typed sendEvent overloads take a pooled Message, put the payload
 * in obj (and arg1 where given), attach it to the constant and post the constant, so subscribers
 * read it back through getMessage(). Each constant is a single shared instance, so a later send of
 * the same constant replaces the Message a subscriber reads.
 */
package com.prilelio.im.event;

import android.os.Message;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public enum Event{
    SEND_AD_EVENT,
    WX_PAY_SUCCEED,
    WX_PAY_FAILED,
    //刷新商家端订单
    REFRESH_PAY_SUCCEED,
    REFRESH_PAY_FAILED,
    //支付完成后刷新训练营订单
    TRAIN_PAYMENT_SUCCEED,
    //支付保证金刷新
    MARGIN_PAYMENT_SUCCEED,
    SEND_RED_PACKER,
    USER_INFO_UPDATE,
    EDIT_COLLECTION,//文章或视频编辑
    EDIT_STOCK,
    EDIT_STOCK_SUCCESS,
    NO_EDIT, //取消编辑
    PAY_LIVE,
    PAY_VIDEOS,
    REFRESH_VIDEOS,
    ADDUP_EJECT,
    COLOSE_CREATEFGROUP_ACTIVIRT,
    SAVE_PIC,
    REFRESH_BROADCAST,
    PROMOTION_GOODS,
    PROMOTION_VIDEOS,
    PROMOTION_LIVES,
    REFRESH_RECHARGE_JUBI,
    REFRESH_LOCATION,
    ADDMOMENTS,
    REFRESH_MOMENTS,
    REFRESH_OFFSET_AMOUNT,
    SAVE_POSTER,
    LOGIN,
    REFRESH_ATTENTION_SHORT_VIDEOS,
    REFRESH_STARTUP_ORDER,//刷新开播订单
    REFRESH_COURSE,
    ALL_CLOSE;

    public static final int REMOVE_PRESCRIPTION = 17;

    /**
     * Per-constant payload slot. Only the last setMessage call on a constant is kept.
     */
    private Message message;

    public void setMessage(Message message){
        this.message = message;
    }

    public Message getMessage(){
        return message;
    }

    /**
     * Posts any object as is, with no Message attached, so subscribers match on the object's own
     * type.
     */
    public static void sendEvent(Object object){
        EventBus.getDefault().post(object);
    }

    public static void sendEvent(Event event, String type){
        Message message = Message.obtain();
        message.obj = type;
        event.setMessage(message);
        EventBus.getDefault().post(event);
    }
    public static void sendEvent(Event event, JSONObject json){
        Message message=Message.obtain();
        message.obj=json;
        event.setMessage(message);
        EventBus.getDefault().post(event);
    }
    /**
     * arg1 is set after setMessage but before post. This works because the constant holds the same
     * Message object, not a copy.
     */
    public static void sendEvent(Event event, Object object,int arg1){
        Message message=Message.obtain();
        message.obj=object;
        event.setMessage(message);

        message.arg1=arg1;
        EventBus.getDefault().post(event);
    }

    public static void sendEvent(Event event, String type,int arg1){
        Message message=Message.obtain();
        message.obj=type;
        event.setMessage(message);

        message.arg1=arg1;
        EventBus.getDefault().post(event);
    }
}
