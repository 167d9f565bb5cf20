/*
 * Pays for a promotional order identified by order id, letting the user choose balance, Alipay or
 * WeChat Pay. init reads the price, voucher amount and order id from the intent, starts a
 * 15-minute countdown and wires the three payment rows to ckp. The pay button checks voucher
 * credit and balance, asks for the password on balance payments, then calls httpPay. WeChat
 * payments go through PayManager and finish when an EventBus WX_PAY_SUCCEED event arrives. Balance
 * and Alipay payments post to the order endpoint and finish in its callback.
 */
package com.prilelio.lpUtils.goods.cx

import android.view.View
import aom.ju.ss.R
import com.google.gson.Gson
import com.prilelio.im.databinding.PromotionalPaymentBinding
import com.prilelio.im.entity.UserInfo
import com.prilelio.im.event.Event
import com.prilelio.im.logic.PayManager
import com.prilelio.im.utils.AliPayUtil
import com.prilelio.im.utils.BigDecimalUtils
import com.prilelio.im.activity.RedPackerGameActivity
import com.prilelio.lpUtils.baseView.BaseActivity
import com.prilelio.lpUtils.dialog.TitleDialog
import com.prilelio.lpUtils.goods.yh.ckPassWord
import com.prilelio.lpUtils.http.OKHttpUtils
import com.prilelio.lpUtils.interFace.MyHttpCallBack
import com.prilelio.lpUtils.interFace.TitleDialogInterface
import com.prilelio.lpUtils.model.PayEntityMode
import com.prilelio.lpUtils.utils.AliPay
import com.prilelio.lpUtils.utils.LogUtils
import com.prilelio.lpUtils.utils.LpUserData
import com.prilelio.lpUtils.utils.LpUserUtils
import com.prilelio.lpUtils.utils.show
import com.prilelio.lpUtils.utils.getUserInfoInterface
import com.prilelio.mall.activity.MallPayNewActivity
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class PromotionalPayment : BaseActivity(){
    override fun getLay(): Int {
        return R.layout.promotional_payment
    }

    /**
     * Reloads voucher credit and balance on return, for example from the screen the
     * insufficient-credit dialog opens; any exception is swallowed.
     */
    override fun onRestart() {
        super.onRestart()
        try{
            binding.zjDyj=LpUserUtils.get().walletCredit  //零钱抵用金
            binding.yue=LpUserUtils.get().walletPrice //余额
        }catch (e:Exception){

        }
    }
    /**
     * Held so onDestroy can dispose the countdown and stop its ticks from writing to a destroyed
     * view.
     */
    private var timerDisposable: Disposable? = null

    override fun onDestroy() {
        timerDisposable?.dispose()
        if(EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
    private lateinit var binding:PromotionalPaymentBinding
    /**
     * Selected method: 0 is balance, 1 is Alipay, 2 is WeChat. Balance is the default.
     */
    var ckp=0  //支付方式
    var order_id="" //订单id
    /**
     * Indexed by ckp to get the server pay_type. ckp 0 sends 3, 1 sends 2, and 2 sends 1, so
     * reordering this array changes what the server is told.
     */
    private val payTypes = arrayOf(3, 2,1)
    override fun init() {
        binding = viewBinding as PromotionalPaymentBinding
        if(!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
        // 15*60 gives 900 seconds, which the countdown formats as the remaining time.
        setinterval(15*60L)
        binding.zjDyj=LpUserUtils.get().walletCredit  //零钱抵用金
        binding.jg=intent.getStringExtra("price")  //价格
        binding.dyj=intent.getStringExtra("dyj")  //抵用金
        binding.yue=LpUserUtils.get().walletPrice //余额
        // The !! throws if the starting intent carries no order_id.
        order_id=intent.getStringExtra("order_id")!!
        binding.ckp=ckp

        //选择余额支付
        binding.rlPayBalance.setOnClickListener{
            ckp=0
            binding.ckp=ckp
        }
        //支付宝支付
        binding.rlPayAlipay.setOnClickListener{
            ckp=1
            binding.ckp=ckp
        }
        //微信支付
        binding.rlPayWx.setOnClickListener{
            ckp=2
            binding.ckp=ckp
        }

        //支付
        binding.pay.setOnClickListener{
            //判断支付方式
            LogUtils.e(binding.dyj)
            LogUtils.e(LpUserUtils.get().walletCredit)
            // Checked before the payment method. When compare returns true for the order's voucher
            // amount against the user's credit, a dialog offers to open RedPackerGameActivity and
            // payment stops.
            if(BigDecimalUtils.compare(binding.dyj,LpUserUtils.get().walletCredit )){
               TitleDialog().show(activity, object : TitleDialogInterface {
                    override fun ok(dialog: View?, tag: Boolean) {
                        RedPackerGameActivity.startMy(activity)
                    }
                   }).setConnect("抵用金不足，快去赚取吧～")
                    .gosntvCancel()
                    .tvDetermine("前往")
                return@setOnClickListener
            }
            // The balance is checked against the price only when balance payment is selected.
            if(binding.ckp==0 && BigDecimalUtils.compare(binding.jg ,LpUserUtils.get().walletPrice)){
                TitleDialog.showMsg(activity,"余额不足请选择其他支付方式")
                return@setOnClickListener
            }
            // Balance payment runs httpPay only from the password callback's ok.
            if (binding.ckp==0){ //选择使用余额支付 要输入密码
                ckPassWord(this@PromotionalPayment, binding.title, object : ckPassWord {

                    override fun ok() {
                        httpPay()
                    }
                })
            }else{
                httpPay()
            }
        }
    }


    /**
     * Called by EventBus for every Event; only WX_PAY_SUCCEED is handled. It fetches fresh user
     * data through getNow, then sets RESULT_OK and finishes.
     */
    @Subscribe
    fun onWXPaySuccess(event: Event) {
        if(event==Event.WX_PAY_SUCCEED) {
            LpUserUtils.getNow(activity,object :getUserInfoInterface{
                override fun call(userData: LpUserData) {

                    setResult(RESULT_OK)
                    finish()
                }
            })
        }
    }
    //支付下单
    fun httpPay(){
        // WeChat skips the HTTP call here. The AASS JSON carries pay_type "1" and the token to
        // PayManager.weChatPay.
        if (ckp==2){
            PayManager.weChatPay(activity, Gson().toJson(AASS("v3",
                order_id,
                payTypes[ckp].toString(),UserInfo.getToken())
            ), "1")
        }else {
            OKHttpUtils(activity)
                .SetApiUrl("apicloud/pay/pay_activity_order")
                .SetKey("api_version", "order_id", "pay_type")
                .SetValue("v3",
                    order_id,
                    payTypes[ckp].toString()).POST(object : MyHttpCallBack {
                    override fun ok(strJson: String, api: String) {
                        LogUtils.e(ckp)
                        // A balance payment is complete once the server answers. A message is
                        // shown and the screen finishes without a result code.
                        if (ckp==0) {
                            TitleDialog.showMsg(this@PromotionalPayment, "支付成功")
                            finish()
                        } else if(ckp==1) {
                            // The response is parsed as PayEntityMode, and its data is handed to
                            // AliPay.
                            var date = Gson().fromJson(strJson, PayEntityMode::class.java)
                            AliPay(activity, object : AliPayUtil.AliPaySuccessListener {
                                override fun onSuccess() {

                                }

                                override fun onFail() {
                                }
                            }, date.data,null)
                            // Finishes right after starting Alipay, without waiting for the empty
                            // callbacks. It also closes CxCreateOrderActivity.act if that is set.
                            activity.setResult(RESULT_OK)
                            activity.finish()
                            CxCreateOrderActivity.act?.finish()
                        }

                    }

                    override fun error(data: String?, api: String) {
                        data?.show()
                    }

                })
        }
    }


    private fun setinterval(OutTime: Long) {
        // Emits 0 to OutTime-1, once per second, starting at once. Work runs on io and results are
        // observed on the main thread. With 900, the first tick shows 900 seconds and the last
        // shows 1. Completion then shows the expired text.
        timerDisposable = Flowable.intervalRange(0, OutTime, 0, 1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext (object : Consumer<Long>{
                override fun accept(time: Long?) {
                    binding.djs.setText("剩余${MallPayNewActivity.secToTime((OutTime - time!!).toInt())}后自动关闭");
                }
            })
            .doOnComplete(object : Action {
                override fun run() {
                    binding.djs.setText("订单已过期，请重新下单")
                }
            })
            .subscribe()
    }

    /**
     * Gson serializes these field names as the JSON keys, matching the keys the HTTP branch posts.
     */
    class AASS(var api_version:String,var order_id:String,var pay_type:String,var token:String)
}
