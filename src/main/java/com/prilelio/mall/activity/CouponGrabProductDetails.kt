/*
 * Shows the details of a coupon-grab product: init builds a two-tab pager and posts a goods-info
 * request, and the ok callback parses the reply into mode, then fills the image banner, both tab
 * fragments and the data binding, and wires the share button. onActivityResult reads the session
 * ids from the returned intent's RESULT_DATA list and sends each one a custom product-share
 * message built from mode. mode is lateinit and only assigned in ok, so anything that reads it
 * must run after a successful reply.
 */
package com.prilelio.mall.activity

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import aom.ju.ss.R
import com.google.gson.Gson
import com.prilelio.im.adapter.ImageNetAdapter
import com.prilelio.im.databinding.CouponGrabProductDetailsBinding
import com.prilelio.im.entity.UserInfo
import com.prilelio.im.utils.toast.ToastUtils
import com.prilelio.lpUtils.baseView.BaseActivity
import com.prilelio.lpUtils.http.OKHttpUtils
import com.prilelio.lpUtils.utils.show
import com.netease.nim.demo.session.extension.ShareProductAttachment
import com.netease.nim.uikit.common.CommonUtil
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator

class CouponGrabProductDetails : BaseActivity() {
    companion object {
        /**
         * A null activity starts nothing; num and code default to empty strings, num is later sent
         * as order_num and code is handed to the ActivityPresent fragment.
         */
        fun startMy(activity: Activity?, id: String, num: String = "", code: String = "") {
            activity?.startActivity(
                Intent(
                    activity,
                    CouponGrabProductDetails::class.java
                )
                    .putExtra("id", id)
                    .putExtra("num", num)
                    .putExtra("code", code)
            )
        }
    }

    /**
     * list and tabTitles are indexed by the same pager position, so both must keep the same length
     * and order.
     */
    private var list: MutableList<Fragment> = mutableListOf()
    private var tabTitles = arrayListOf("活动介绍", "奖品详情")
    private lateinit var adapter: FragmentPagerAdapter
    private lateinit var binding: CouponGrabProductDetailsBinding
    private var id: String? = ""
    private lateinit var activityPresent: ActivityPresent
    private lateinit var prizeDetails: PrizeDetails
    private lateinit var mode: CouponGrabProductDetailsMode

    override fun getLay(): Int {
        return R.layout.coupon_grab_product_details
    }

    override fun init() {
        binding = viewBinding as CouponGrabProductDetailsBinding
        id = intent.getStringExtra("id")
        // Falls back to an empty string when the activity was started without a code extra.
        val code = if (intent.hasExtra("code")) intent.getStringExtra("code")!! else ""
        activityPresent = ActivityPresent.my(code)
        prizeDetails = PrizeDetails.my()
        list.add(activityPresent)
        list.add(prizeDetails)
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen reaches the resumed
        // state; the other stays started.
        adapter = object :
            FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment {
                return list[position]
            }

            override fun getCount(): Int {
                return list.size
            }

            override fun getPageTitle(position: Int): CharSequence {
                return tabTitles[position]
            }
        }
        binding.vp.adapter = adapter
        binding.tabLayout.setupWithViewPager(binding.vp)
        // The request reads id and num straight from the intent and passes this activity as
        // callback, so the reply lands in ok or error.
        OKHttpUtils(activity).SetApiUrl("apicloud/CouponGoods/getGoodsInfo")
            .SetKey("client_id", "platform", "api_version", "token", "goods_id", "order_num")
            .SetValue(
                "1",
                "android",
                "v2",
                UserInfo.getToken(),
                intent.getStringExtra("id"),
                intent.getStringExtra("num")
            )
            .POST(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 2 shares to team sessions and 1 to one-to-one sessions; any other code, or
        // an empty result list, does nothing.
        if (resultCode == Activity.RESULT_OK && data != null) {
            val sessions = data.getStringArrayListExtra("RESULT_DATA")
            if (CommonUtil.isEmpty(sessions)) {
                return
            }
            if (requestCode == 2) {
                for (session in sessions!!) {
                    sendShareLiveMessage(SessionTypeEnum.Team, session)
                }
                ToastUtils.showShortSafe("分享成功")
            } else if (requestCode == 1) {
                for (session in sessions!!) {
                    sendShareLiveMessage(SessionTypeEnum.P2P, session)
                }
                ToastUtils.showShortSafe("分享成功")
            }
        }
    }

    /**
     * 分享商品给好友或群聊
     */
    fun sendShareLiveMessage(typeEnum: SessionTypeEnum?, session: String?) {
        // Every field comes from mode, so this only works after ok has parsed a reply; share_token
        // is left empty and types is fixed.
        val attachment = ShareProductAttachment()
        attachment.goods_id = mode.data.goodsInfo.id
        attachment.goods_price = "¥" + mode.data.goodsInfo.goodsPrice
        attachment.goods_title = mode.data.goodsInfo.goodsName
        attachment.goods_thumb_url = mode.data.goodsInfo.thumbUrl
        attachment.share_token = ""
        attachment.types = "qj"
        val message = MessageBuilder.createCustomMessage(
            session,
            typeEnum, attachment
        )
        message.pushContent = "[分享商品]"
        NIMClient.getService(MsgService::class.java).sendMessage(message, false)
    }


    override fun ok(jsonString: String?, httpTY: String?) {
        super.ok(jsonString, httpTY)
        // Each reply replaces mode, and the fragments, binding and share button below all read
        // this same object.
        mode = Gson().fromJson(jsonString, CouponGrabProductDetailsMode::class.java)
        val list = arrayListOf<String>()
        val pics = mode.data.goodsInfo.pics
        // The banner is only set up when the reply has a pics list; it then rotates every 5000 ms
        // with a centred circle indicator.
        if (pics != null) {
            list.addAll(pics)
            val adapter = ImageNetAdapter(list)
            adapter.setRound(false)
            binding.banner.setIndicator(CircleIndicator(this))
            binding.banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER)
            binding.banner.setLoopTime(5000)
            binding.banner.adapter = adapter
        }
        prizeDetails.setInfo(mode)
        activityPresent.setInfo(mode)
        binding.info = mode
        // The listener reads mode when clicked, so it always shares the latest parsed reply.
        binding.title.r_img.setOnClickListener {
            val shareDialog = ShareDialog()
            val title = mode.data.goodsInfo.goodsName
            val desc = mode.data.goodsInfo.goodsPrice
            val link = mode.data.goodsInfo.id
            // first image when several thumbnails are joined by commas
            val imgUrl = mode.data.goodsInfo.thumbUrl?.let {
                // For example "a.jpg,b.jpg" gives "a.jpg", a value without a comma is used as is,
                // and a null thumbUrl gives "".
                if (it.contains(",")) {
                    it.split(",")[0]
                } else {
                    it
                }
            } ?: ""
            shareDialog.show(
                this@CouponGrabProductDetails,
                productDetails(title, desc, link, imgUrl)
            )
        }
    }

    /**
     * Error text from the request is shown to the user only when it is not null.
     */
    override fun error(e: String?, httpTY: String?) {
        super.error(e, httpTY)
        e?.show()
    }

}
