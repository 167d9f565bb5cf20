/*
 * Starts an Alipay payment as soon as the object is built: the payinfo from payStr, or else from
 * pay, goes to AliPayUtil with the listener. If both are null, nothing happens.
 */
package com.prilelio.lpUtils.utils

import android.app.Activity
import com.prilelio.im.entity.PayEntity
import com.prilelio.im.utils.AliPayUtil
import com.prilelio.mall.entity.MallPayEntity

/**
 * 接入支付宝,payStr不为null时使用payStr,否则使用pay
 */
class AliPay(var activity: Activity, var li: AliPayUtil.AliPaySuccessListener, var payStr: PayEntity.Entity? = null
             , var pay: MallPayEntity? = null) {
    init {
        if (payStr != null) {
            AliPayUtil(activity, payStr!!.alipay!!.payinfo, li)
        } else if (pay != null) {
            //商城支付宝支付
            AliPayUtil(activity, pay!!.alipay!!.payinfo, li)
        }
    }
}
