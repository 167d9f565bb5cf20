package com.prilelio.im.utils;

import android.app.Activity;

/**
 * 支付宝支付。
 * 支付宝客户端 SDK 不在本构建中（没有可用的包），这里是它的简单替身：
 * 不发起支付，按“未支付”结束，即回调传入的 AliPaySuccessListener 的 onFail。
 */
public class AliPayUtil {

    /**
     * @param activity 发起支付的页面
     * @param payInfo  服务端返回的订单信息串
     * @param listener 收到支付结果
     */
    public AliPayUtil(Activity activity, String payInfo, AliPaySuccessListener listener) {
        activity.runOnUiThread(listener::onFail);
    }

    public interface AliPaySuccessListener {
        void onSuccess();

        void onFail();
    }
}
