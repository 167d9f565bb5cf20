/*
 * Runs the order-confirmation step for one promotion item. init parses the item from the "data"
 * extra, picks the SKU at index "ckp", and binds the SKU, quantity, item and a fixed delivery way
 * to the layout. The buy button posts an order-create request, and on success opens
 * PromotionalPayment for result. When that screen returns RESULT_OK, this one also returns
 * RESULT_OK and closes. The companion's act field points to the live instance.
 */
package com.prilelio.lpUtils.goods.cx

import android.app.Activity
import android.content.Intent
import android.view.View
import aom.ju.ss.R
import com.google.gson.Gson
import com.prilelio.im.databinding.CxActivityCreateOrderBinding
import com.prilelio.im.utils.BigDecimalUtils
import com.prilelio.lpUtils.baseView.BaseActivity
import com.prilelio.lpUtils.http.OKHttpUtils
import com.prilelio.lpUtils.interFace.MyHttpCallBack
import com.prilelio.lpUtils.model.ActivityGoodsSku
import com.prilelio.lpUtils.model.PromotionDetailsModeData
import com.prilelio.lpUtils.utils.show

class CxCreateOrderActivity : BaseActivity() {
    /**
     * Quantity string from the "num" extra. It is sent unchanged as the order quantity and is also
     * the multiplier for the price passed to payment.
     */
    private var num: String = ""
    private lateinit var binding: CxActivityCreateOrderBinding
    private lateinit var mode: PromotionDetailsModeData
    private lateinit var sku: ActivityGoodsSku

    companion object {
        /**
         * Set to each new instance in init. onDestroy clears it only when it still points to the
         * instance being destroyed, so a newer instance stays referenced.
         */
        var act: CxCreateOrderActivity? = null
    }

    override fun init() {
        act = this
        binding = viewBinding as CxActivityCreateOrderBinding
        mode = Gson().fromJson<PromotionDetailsModeData>(
            intent.getStringExtra("data"),
            PromotionDetailsModeData::class.java
        )
        // The "ckp" index defaults to 0. A null SKU list throws through !!, and an index outside
        // the list throws as well.
        sku = mode.activity_goods.activity_goods_sku!![intent.getIntExtra("ckp", 0)]
        num = intent.getStringExtra("num")
        binding.setSku(sku)//商品规格名称
        binding.setNum(num)//数量
        binding.setInfo(mode)//商品信息
        // The delivery way is always bound as "1". Nothing on this screen changes it.
        binding.setDeliveryWay("1")//配送方式
        binding.btnBuy.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                buy()
            }
        })
    }

    private fun buy() {

        // Keys and values are written in the same order: api_version=v3, activity_goods_id,
        // activity_goods_sku_id, num, client=1 and the remark text typed by the user.
        OKHttpUtils(activity)
            .SetApiUrl("apicloud/order/create_activity_order")
            .SetKey("api_version", "activity_goods_id", "activity_goods_sku_id", "num", "client","remark")
            .SetValue("v3", mode.activity_goods.id.toString(), sku.id.toString(), num, "1",binding.remark.text.toString())
            .POST(object : MyHttpCallBack {
                override fun ok(jsonString: String?, httpTY: String?) {

                    // The response is read without null checks, so a body without data or order_id
                    // fails here.
                    val order = Gson().fromJson(jsonString, YhPlaceAnOrder::class.java)
                    startActivityForResult(
                        Intent(activity, PromotionalPayment::class.java)
                            .putExtra("order_id", order.data.order_id)
                            .putExtra(
                                "price", BigDecimalUtils.mul(
                                    sku.price,
                                    num, 2
                                )
                            )
                            .putExtra("dyj", sku.voucher),
                        1998
                    )
                }

                // Only non-null error messages are shown. A null message is dropped silently.
                override fun error(e: String?, httpTY: String?) {
                    if (e != null) {
                        show(e)
                    }
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK for request code 1998, the payment launch, is passed up. A cancel leaves
        // this screen open so the user can try again.
        if (resultCode == Activity.RESULT_OK && requestCode == 1998) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onDestroy() {
        if (act === this) {
            act = null
        }
        super.onDestroy()
    }

    override fun getLay(): Int {
        return R.layout.cx_activity_create_order
    }
}
