/*
 * Screen for claiming won prizes: on start it requests the goods details and the user's default
 * address, and each response comes back through ok, keyed by its API path. The goods response sets
 * up the button, which posts one placeOrder request per winning entry with the current addressId.
 * Each placeOrder response opens the payment screen with that order's number and amounts. Picking
 * an address in the address screen replaces add and addressId through onActivityResult.
 */
package com.prilelio.mall.activity

import android.app.Activity
import android.content.Intent
import android.view.View

import aom.ju.ss.R

import cn.droidlover.xdroidmvp.router.Router

import com.google.gson.Gson
import com.prilelio.im.databinding.RedeemPrizesBinding
import com.prilelio.im.entity.UserInfo
import com.prilelio.lpUtils.baseView.BaseActivity
import com.prilelio.lpUtils.http.OKHttpUtils
import com.prilelio.lpUtils.utils.LogUtils
import com.prilelio.lpUtils.utils.show

/**
 * 兑换领取
 */
class RedeemPrizes : BaseActivity() {

    /**
     * goodsId and orderNum live in the companion so start can hand them to the new screen; all
     * instances share them, and they must be set through start before init reads them.
     */
    companion object {
        var goodsId: String? = null
        var orderNum: String = ""
        fun start(activity: Activity?, goodsId: String, orderNum: String) {
            this.goodsId = goodsId
            this.orderNum = orderNum
            activity?.startActivity(Intent(activity, RedeemPrizes::class.java))
        }
    }

    private lateinit var binding: RedeemPrizesBinding

    private val add = AddressModeLpDataInfo()
    /**
     * Stays empty until a default address arrives or one is picked, and is sent as it is with each
     * placeOrder request.
     */
    private var addressId = ""

    var mode: CouponGrabProductDetailsMode? = null
    override fun init() {
        binding = viewBinding as RedeemPrizesBinding
        OKHttpUtils(activity).apply {
            SetApiUrl("apicloud/CouponGoods/getGoodsInfo")
            SetKey("client_id", "platform", "api_version", "token", "goods_id","order_num")
            SetValue("1", "android","v2", UserInfo.getToken(), goodsId,orderNum)
            POST(this@RedeemPrizes)
        }
        OKHttpUtils(activity).apply {
            SetApiUrl("apicloud/UserAddress/getMorenAddress")
            SetKey("token", "api_version")
            SetValue(UserInfo.getToken(), "v2")
            POST(this@RedeemPrizes)
        }
        binding.layAddress.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Opens the address list with request code 100; the chosen address comes back
                // through onActivityResult.
                Router.newIntent(activity)
                        .putInt("address_type", 1)
                        .to(ShoppingAddressActivity::class.java)
                        .requestCode(100)
                        .launch()
            }
        })

    }

    override fun ok(jsonString: String, httpTY: String) {
        super.ok(jsonString, httpTY)
        // httpTY is the path that was passed to SetApiUrl, so each branch handles the response of
        // one request type.
        when (httpTY) {
            "apicloud/UserAddress/getMorenAddress" -> {
                val bean = Gson().fromJson(jsonString, MorenAddress::class.java)
                // data is the default address itself; a null one is skipped.
                bean.data?.let {
                    binding.add = it
                    addressId = it.id.toString()
                }
            }
            "apicloud/CouponGoods/placeOrder" -> {
                val bean=Gson().fromJson<RedeemPrizesAndPlaceAnOrder>(jsonString,RedeemPrizesAndPlaceAnOrder::class.java)
                LogUtils.e("DevA=modeBean:进来了")
                // Runs once per placeOrder response, so several winning entries open several
                // payment screens.
                Router.newIntent(activity)
                        .putString("isGoodsType","4")
                        .putString("order_num",bean.data.order_num)
                        .putString("total_price",bean.data.total_price)
                        .putString("credit_reduce",bean.data.credit_reduce)
                        .to(MallPayNewActivity::class.java)
                        .launch()
            }
            "apicloud/CouponGoods/getGoodsInfo" -> {
                mode = Gson().fromJson(jsonString, CouponGrabProductDetailsMode::class.java)
                binding.info = mode
                // The handler set here reads mode at click time, and it exists only once the goods
                // details have arrived.
                binding.bt.setOnClickListener(object :View.OnClickListener{
                    override fun onClick(v: View?) {
                        val list = mode?.data?.list
                        if (list != null) {
                            // place an order for every winning entry
                            for (entry in list){
                               // Entries whose isWin is not 1 are skipped; if none match, the
                               // click sends no request.
                               if(entry.isWin==1){
                                   OKHttpUtils(activity).apply {
                                       SetApiUrl("apicloud/CouponGoods/placeOrder")
                                       SetKey("client_id", "platform", "api_version", "token","order_num","address_id","beizhu")
                                       SetValue("1", "android",  "v2", UserInfo.getToken(), entry.orderNum,addressId,"")
                                       POST(this@RedeemPrizes)
                                   }
                               }
                            }

                        } else {
                            show("获取数据失败，请稍后再试")
                        }
                    }
                })
            }
        }
    }

    override fun error(e: String?, httpTY: String?) {
        super.error(e, httpTY)
        e?.let { show(it) }
    }

    override fun getLay(): Int {
        return R.layout.redeem_prizes
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result from the picker started with code 100 that carries data is
        // used.
        if (resultCode == Activity.RESULT_OK && requestCode == 100 && data != null) {
            val mode: AddressModeLpDataInfo =
                Gson().fromJson(data.getStringExtra("address"), AddressModeLpDataInfo::class.java)
            // Fields are copied into the existing add object, then addressId is updated so later
            // orders use the picked address instead of the default one.
            add.address = mode.address
            add.city = mode.city
            add.province = mode.province
            add.contacts = mode.contacts
            add.phone = mode.phone
            add.id = mode.id
            addressId = mode.id.toString()
            binding.add = add
        }
    }
}
