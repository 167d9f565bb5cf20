/*
 * Activity screen that pays an existing order from the user's barter_gold balance. It reads
 * order_id and price from the intent, binds both amounts to the layout, and starts a 15-minute
 * countdown that closes the screen when it ends. Pressing pay compares the balance with the price.
 * With enough balance, the ckPassWord popup runs, and a passed check posts the order to
 * pay_barter_order and returns RESULT_OK. Otherwise a dialog offers to buy more. An EventBus
 * subscription reloads the balance after a WX_PAY_SUCCEED event. onDestroy disposes the timer and
 * unregisters.
 */
package com.prilelio.lpUtils.goods.yh

import android.graphics.Paint
import android.view.View

import aom.ju.ss.R

import com.prilelio.im.databinding.YhWaitPayBinding
import com.prilelio.im.event.Event
import com.prilelio.lpUtils.baseView.BaseActivity
import com.prilelio.lpUtils.http.OKHttpUtils
import com.prilelio.lpUtils.interFace.MyHttpCallBack
import com.prilelio.lpUtils.interFace.TitleDialogInterface
import com.prilelio.lpUtils.utils.LpUserData
import com.prilelio.lpUtils.utils.LpUserUtils
import com.prilelio.lpUtils.utils.getUserInfoInterface
import com.prilelio.lpUtils.utils.show
import com.prilelio.im.utils.BigDecimalUtils
import com.prilelio.lpUtils.dialog.TitleDialog
import com.prilelio.mall.activity.MallPayNewActivity

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class YhWaitingForPayment : BaseActivity() {

    private lateinit var binding : YhWaitPayBinding
    /**
     * The balance is kept as a string so BigDecimalUtils can compare it with price. It is replaced
     * after a WX_PAY_SUCCEED event.
     */
    private var UserMoney = "0"
    private var price = "0"
    private var order_id = ""
    /**
     * The subscription is kept so onDestroy can dispose it. Otherwise the ticks, and the finish()
     * in doOnComplete, would keep running after the screen is gone.
     */
    private var countdown: Disposable? = null

    //购买以货金
    @Subscribe
    fun onWXPaySuccess(event: Event) {
        // Other events are ignored. The balance field and the bound text both take the freshly
        // fetched barter_gold.
        if (event == Event.WX_PAY_SUCCEED) {
            LpUserUtils.getNow(activity, object : getUserInfoInterface{
                override fun call(info: LpUserData) {
                    UserMoney = info.barter_gold
                    binding.userMoney = info.barter_gold
                    BarterGoldPurchaseSuccess(activity)
                }

            })

        }
    }

    //倒计时关闭
    private fun setinterval(outTime: Long){
        // intervalRange(0, outTime, 0, 1 s) emits 0 through outTime-1, one value per second,
        // starting at once. With outTime 900 the first tick shows 900 seconds left and the last
        // shows 1, and completion follows about 900 s after the start.
        countdown = Flowable.intervalRange(0, outTime, 0, 1, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()).doOnNext(Consumer {
            binding.textView132.setText("剩余${MallPayNewActivity.secToTime((outTime-it).toInt())}后自动关闭")
        }).doOnComplete {
            binding.textView132.setText("订单已过期，请重新下单")
            finish()
        }.subscribe()
    }

    override fun getLay(): Int {
        return R.layout.yh_wait_pay
    }

    override fun onDestroy() {
        countdown?.dispose()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    override fun init() {
        // The cast holds only while getLay returns yh_wait_pay.
        binding = viewBinding as YhWaitPayBinding
        // The guard skips a second registration, which EventBus would reject with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        binding.mai.paint.setFlags(Paint.UNDERLINE_TEXT_FLAG) //底部加条线


        UserMoney = LpUserUtils.get().barter_gold
        // Both extras are required: getStringExtra returns null when one is absent, and assigning
        // that to these non-null String fields throws at once.
        order_id = intent.getStringExtra("order_id")
        price = intent.getStringExtra("price")

        //倒计时开始
        setinterval(15*60)


        binding.userMoney = UserMoney
        binding.price = price

        binding.mai.setOnClickListener {
            BuyBarterGoldDialog(activity)
        }

        binding.pay.setOnClickListener {

            // When BigDecimalUtils.compare(balance, price) is true, the password path runs. When
            // it is false, the balance dialog is shown.
            if (BigDecimalUtils.compare(UserMoney,price)){
                // binding.titleView5 is only the anchor the popup is posted on and centred
                // against.
                ckPassWord(this,binding.titleView5,object : ckPassWord {
                    override fun ok() {
                        // Posts api_version v3 together with this screen's order_id. This runs
                        // only after the password check has passed.
                        OKHttpUtils(activity)
                            .SetApiUrl("apicloud/pay/pay_barter_order")
                            .SetKey("api_version","order_id")
                            .SetValue("v3",order_id)
                            .POST(object : MyHttpCallBack {
                                override fun ok(jsonString: String?, httpTY: String?) {
                                    "支付成功".show()
                                    // RESULT_OK tells the starting screen that the order was paid.
                                    // finish() then leads to onDestroy, which stops the countdown.
                                    setResult(RESULT_OK)
                                    finish()
                                }
                                override fun error(e: String?, httpTY: String?) {
                                    // The error text is shown only when it is non-null.
                                    e?.show()
                                }

                            })

                    }

                })
            }else{
                TitleDialog().show(
                    activity,
                    object : TitleDialogInterface {
                        override fun ok(view: View?, c: Boolean) {
                            // A true c reuses the buy link's click listener through performClick,
                            // so the purchase dialog is opened from one place.
                            if (c){
                                binding.mai.performClick()
                            }
                        }
                    }
                )
                    .setConnect("余额不足，请使用其他支付方式\n或先充值～")
                    .tvCancel("我知道了")
                    .tvDetermine("去购买")
            }

        }


    }
}
