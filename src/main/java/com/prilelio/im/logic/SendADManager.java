/*
 * Serializes the ad to JSON with fastjson, sends it as a SEND_AD_EVENT, then finishes the calling
 * activity.
 */
package com.prilelio.im.logic;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.alibaba.fastjson.JSON;
import com.prilelio.im.entity.ADRequestEntity;
import com.prilelio.im.event.Event;

public class SendADManager {
    /**
     * @param context 上下文
     * @param entity  发送的广告内容
     */
    public static void sendADMessage(XActivity context, ADRequestEntity entity) {
        Event.sendEvent(Event.SEND_AD_EVENT, JSON.toJSONString(entity));
        context.finish();
    }
}
