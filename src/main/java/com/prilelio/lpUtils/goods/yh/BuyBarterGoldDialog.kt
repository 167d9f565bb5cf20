/*
 * Dialog for buying barter gold: the user enters an amount and pays by one of two payment routes.
 * init shows the current balance. Both payment buttons set pay_type and then trigger okBtn, so
 * validation and dispatch all happen in one click handler. That handler rejects an empty or "0"
 * amount and calls dis(). For pay_type "1" it passes a JSON order to PayManager.weChatPay;
 * otherwise it posts the order to the buy endpoint and hands the response data to AliPay.
 */
package com.prilelio.lpUtils.goods.yh

import android.app.Activity
import aom.ju.ss.R
import com.google.gson.Gson
import com.prilelio.im.databinding.BuyBarterGoldDialogBinding
import com.prilelio.im.entity.PayEntity
import com.prilelio.im.entity.UserInfo
import com.prilelio.im.logic.PayManager
import com.prilelio.im.utils.AliPayUtil
import com.prilelio.lpUtils.dialog.BaseDialog
import com.prilelio.lpUtils.http.OKHttpUtils
import com.prilelio.lpUtils.interFace.MyHttpCallBack
import com.prilelio.lpUtils.model.PayEntityMode
import com.prilelio.lpUtils.utils.AliPay
import com.prilelio.lpUtils.utils.LpUserUtils
import com.prilelio.lpUtils.utils.show

class BuyBarterGoldDialog(activity: Activity) : BaseDialog(activity) {

    private lateinit var binding: BuyBarterGoldDialogBinding


    /**
     * Selected payment route, "1" at start. The wx and ali handlers set it just before
     * performClick, so that click reads their choice; a direct okBtn click uses the last value.
     */
    var pay_type : String ="1"//1 wx 2 ali
    override fun init() {
        binding = vBinding as BuyBarterGoldDialogBinding
        // The balance is read once, when the dialog initializes, and is not refreshed afterwards.
        binding.yue.text= LpUserUtils.get().barter_gold
        binding.wx.setOnClickListener {
            pay_type="1"
            binding.okBtn.performClick()

        }
        binding.ali.setOnClickListener {
            pay_type="2"
            binding.okBtn.performClick()

        }
        binding.okBtn.setOnClickListener {
            // This is a string comparison, so only an empty field or exactly "0" is rejected;
            // input such as "00" or "0.0" passes.
            if (binding.num.text.toString().isEmpty()||binding.num.text.toString()=="0"){
                show("请输入购买金额")
                return@setOnClickListener
            }
            dis()

            if (pay_type=="1"){

                // Here pay_type is "1", so the serialized object carries "v3", the amount, "1" and
                // "1"; the return afterwards keeps this route from also posting to the HTTP
                // endpoint.
                PayManager.weChatPay(activity,Gson().toJson(AAS("v3", binding.num.text.toString(),"1",pay_type,
                    UserInfo.getToken())),"2"
                )
                return@setOnClickListener

            }
            // Reached only when pay_type is not "1". Keys and values pair by position:
            // api_version=v3, num=amount, client=1, pay_type=current value.
            OKHttpUtils(activity).SetApiUrl("apicloud/barter_gold/buy").SetKey("api_version","num","client","pay_type").SetValue(
                "v3",binding.num.text.toString(),"1",pay_type).POST(object : MyHttpCallBack {
                override fun ok(json: String?, type: String?) {

                    if (pay_type=="1"){
                        var bs=Gson().fromJson(json, BuyBarterMoneyToPlaceAnOrder::class.java)
                        val entity = PayEntity.Entity()
                        val wxpayinfosBean = PayEntity.Entity.WxpayinfosBean()
                        val data = bs.data
                        if (data!=null) {
                            wxpayinfosBean.appid = data.appid
                            wxpayinfosBean.noncestr = data.noncestr
                            wxpayinfosBean.packageX = data.`package`
                            wxpayinfosBean.partnerid = data.partnerid
                            wxpayinfosBean.prepayid = data.prepayid
                            wxpayinfosBean.timestamp = data.timestamp.toString()
                            wxpayinfosBean.sign = data.sign
                        }

                        entity.wxpayinfos=wxpayinfosBean

                    }else if (pay_type=="2"){
                        // The response is parsed as PayEntityMode, and its data field goes to
                        // AliPay together with the listener.
                        val fromJson = Gson().fromJson(
                            json, PayEntityMode::class.java
                        )
                        AliPay(activity, object : AliPayUtil.AliPaySuccessListener {
                            override fun onSuccess() {

                            }

                            override fun onFail() {

                            }
                        },fromJson.data,null)

                    }

                }

                override fun error(error: String?, type: String?) {
                    // A null error message shows nothing.
                    if (error != null) {
                        show(error)
                    }
                }

            })
        }

    }


    override fun getLay(): Int {
        return R.layout.buy_barter_gold_dialog
    }
}
