/*
 * Lists the user's coupon-grab orders page by page, building each request from api, key and value
 * and parsing each reply into rows in ok. Every row shows a status image from imgs and offers two
 * actions: opening the product details for that order, or opening the redeem screen.
 */
package com.prilelio.im.fragment

import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.prilelio.im.R
import com.prilelio.im.databinding.CouponGrabRecordBinding
import com.prilelio.im.entity.UserInfo
import com.prilelio.lpUtils.baseView.BaseListActivity
import com.prilelio.lpUtils.interFace.BindViewInterface
import com.prilelio.lpUtils.utils.show
import com.prilelio.mall.activity.CouponGrabProductDetails
import com.prilelio.mall.activity.RedeemPrizes

class CouponGrabRecord : BaseListActivity() {
    /**
     * Each row looks up an entry here by a value from its data, so that value must lie from 0 to 4
     * or the lookup throws.
     */
    var imgs = arrayListOf(
        R.drawable.icon_ydh,
        R.drawable.icon_yzj,
        R.drawable.icon_wzj,
        R.drawable.icon_kjsbs,
        R.drawable.kong
    )

    init {
        ishttp = true
    }

    override fun api(): String {
        return "apicloud/CouponGoods/getUserCouponOrders"
    }

    override fun item(): Int {
        return R.layout.coupon_grab_record
    }

    override fun key(): Array<String> {
        return arrayOf("client_id", "platform", "api_version", "token", "page")
    }

    override fun value(): Array<String> {
        return arrayOf("1", "android", "v2", UserInfo.getToken(), page.toString())
    }

    override fun interFace(): BindViewInterface {
        return object : BindViewInterface {
            override fun bandView(binding: ViewDataBinding, position: Int) {
                val binding = binding as CouponGrabRecordBinding
                val data = getLists()[position] as CouponGrabRecordData?
                binding.info = data
                Glide.with(this@CouponGrabRecord)
                    .load(imgs[data!!.tt])
                    .into(binding.imgType)
                // The row tap passes the goods id, order number and code, while the redeem tap
                // passes only the goods id and order number.
                binding.rootView.setOnClickListener { CouponGrabProductDetails.startMy(activity, data.goods_id.toString(), data.order_num, data.code) }
                binding.dh.setOnClickListener { RedeemPrizes.start(activity, data.goods_id.toString(), data.order_num) }
            }
        }
    }

    override fun ok(jsonString: String?, httpTY: String?) {
        super.ok(jsonString, httpTY)
        try {
            val mode = Gson().fromJson(jsonString,CouponGrabRecordMode::class.java)
            // A null data field leaves the current list as it is, but the adapter is refreshed in
            // either case.
            mode.data?.let { setLists(it) }
            pAdapter.notifyDataSetChanged()
        } catch (e: Exception) {
            "发声错误请稍后再试".show()
        }
    }

    /**
     * Overrides the base hook to set this screen's back icon, title text and background colour.
     */
    override fun ListonCreate() {
        binding.title.backImg.setImageResource(R.drawable.ic_back_black)
        binding.title.title.setText("抢券记录")
        binding.rootView.setBackgroundResource(R.color.color_f5f5f5)
    }
}
