/*
 * Shows a coupon-grab product page and lets the user start a coupon grab or join an existing one.
 * Goods info is requested with the intent's "id" extra, and every response comes back through ok,
 * which is keyed by the API path. A goods-info response fills the header, the description images,
 * the banner pager and a one-time countdown. A start or join response reloads goods info and may
 * open a success dialog. Accounts picked for sharing come back through onActivityResult and are
 * sent an IM custom message.
 */
package com.prilelio.mall.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter
import aom.ju.ss.R
import com.google.gson.Gson
import com.prilelio.im.databinding.InitiateAticketGrabBinding
import com.prilelio.im.entity.UserInfo
import com.prilelio.im.utils.toast.ToastUtils
import com.prilelio.lpUtils.baseView.BaseActivity
import com.prilelio.lpUtils.dialog.TitleDialog
import com.prilelio.lpUtils.http.OKHttpUtils
import com.prilelio.lpUtils.interFace.CodeTimerCall
import com.prilelio.lpUtils.utils.CodeTimer
import com.prilelio.lpUtils.utils.show
import com.netease.nim.demo.session.extension.ShareProductAttachment
import com.netease.nim.uikit.common.CommonUtil
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum

/**
 * 发起抢券
 */

@Route(path = "/Mall/qj")
class CouponGrabProductDetailsCouponGrabArea :BaseActivity(){
    private lateinit var binding: InitiateAticketGrabBinding
    /**
     * Banner fragments for the pager. The list is cleared and rebuilt on each goods-info response,
     * and the adapter reads its size from here.
     */
    val banns = ArrayList<BannerFragment>()
    private lateinit var mImageNetAdapter: PagerAdapter
    override fun getLay() = R.layout.initiate_aticket_grab
    override fun init() {
        binding = viewBinding as InitiateAticketGrabBinding

        binding.fq.setOnClickListener {
            GrabCoupons()
        }
        getData()


        binding.head.canyu.setOnClickListener {
            SureToGrabCoupons(activity) {
                // mode is lateinit, so this check stops a throw when the user taps before goods
                // info arrives. Only the first record's order number is joined.
                val list = if (::mode.isInitialized) mode.data.list else null
                if (list != null && list.size > 0) {
                    OKHttpUtils(activity).SetApiUrl("apicloud/CouponGoods/joinCouponOrders")
                        .SetKey("client_id", "platform", "api_version", "token", "order_num")
                        .SetValue("1", "android", "v2", UserInfo.getToken(), list[0].orderNum)
                        .POST(this)
                } else {
                    show("获取数据失败，请稍后再试105")
                }

            }
        }

    }
    /**
     * Called from init and again after each start or join response, so the page shows the latest
     * state.
     */
    private fun getData() {
        OKHttpUtils(activity).SetApiUrl("apicloud/CouponGoods/getGoodsInfo")
            .SetKey("client_id", "platform", "api_version", "token", "goods_id")
            .SetValue("1", "android", "v2", UserInfo.getToken(), intent.getStringExtra("id"))
            .POST(this)
    }

    private lateinit var mode: CouponGrabProductDetailsMode
    override fun ok(jsonString: String?, httpTY: String?) {
        super.ok(jsonString, httpTY)
        // httpTY carries the path given to SetApiUrl. The !! throws if the callback passes null.
        if (httpTY!! == "apicloud/CouponGoods/sendCouponOrder"||httpTY=="apicloud/CouponGoods/joinCouponOrders") {
            //发起抢券／参与抢券
            val joinMode = Gson().fromJson(jsonString, joinCouponOrdersMode::class.java)
            // The reload comes before the completion check, so it runs even when no dialog
            // follows.
            getData()
            // When is_complete is "1", the user stays on this page and no success dialog is shown.
            if (joinMode.data.is_complete == "1") {
                return
            }
            //抢券成功
            SuccessfulTicketGrab2(activity,joinMode.data.code){
                // Confirming the success dialog opens the order's detail page with the goods and
                // order numbers, then closes this one.
                CouponGrabProductDetails.startMy(activity,joinMode.data.goods_id,joinMode.data.order_num)
                finish()
            }
            return
        }
        if (httpTY == "apicloud/CouponGoods/getGoodsInfo") {
            mode = Gson().fromJson(jsonString, CouponGrabProductDetailsMode::class.java)
            binding.head.setInfo(mode)
            // Clearing first stops images from a previous load from piling up on reload.
            binding.list.removeAllViews()
            for (img in mode.data.goodsInfo.goods_desc.img) {
                PrizeDetails.loadImg(binding.list, img)
            }
            banns.clear()
            mode.data.goodsInfo.pics?.let {
                for (pic in it) {
                    banns.add(BannerFragment.my(pic))
                }
            }
            // A new adapter is built on each load so the pager picks up the rebuilt banns list.
            // Only the visible fragment is resumed.
            mImageNetAdapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getCount(): Int {
                    return banns.size
                }

                override fun getItem(position: Int) = banns[position]
            }
            binding.head.banner.adapter = mImageNetAdapter
            mode.data.list?.let {
                // The time==null check means only the first load with records starts a countdown,
                // and later reloads never restart it.
                if(it.isNotEmpty()&&time==null){
                    // endTime is in seconds, so it is scaled to milliseconds. For example, an end
                    // 600 s after now gives l = 600000.
                    val l=it[0].endTime*1000-System.currentTimeMillis()
                    // When the end time has already passed, no timer is created and the countdown
                    // text is left unchanged.
                    if(l>0){
                        time=CodeTimer(l, object :CodeTimerCall{
                            override fun call(time: String, s: Int, f: Int, m: Int) {
                                binding.head.textView71.text="倒计时"+s+":"+f+":"+m
                            }
                        })
                        time!!.start()
                    }

                }
            }
            binding.title.r_img.setOnClickListener {
                ShareDialog().show(
                    this,
                    productDetails(
                        mode.data.goodsInfo.goodsName,
                        mode.data.goodsInfo.goodsPrice,
                        mode.data.goodsInfo.id,
                        mode.data.goodsInfo.thumbUrl?.let {
                            // thumbUrl may hold several comma-separated URLs, and only the first
                            // is shared. A null thumbUrl becomes an empty string.
                            if (it.contains(",")) {
                                it.split(",")[0]
                            } else {
                                it
                            }
                        } ?: ""
                    )
                )
            }
        }
    }

    override fun error(e: String?, httpTY: String?) {
        super.error(e, httpTY)
        // Errors from every request, including grab and join, are shown in a title dialog.
        TitleDialog.showMsg(activity,e)
    }

    override fun onDestroy() {
        // The timer is cancelled so its callback stops writing to views after the activity is
        // destroyed.
        time?.cancel()
        super.onDestroy()
    }

    private var time: CodeTimer?=null
    /**抢券 */
    private fun GrabCoupons() {
        SureToGrabCoupons(activity) {
            OKHttpUtils(activity).SetApiUrl("apicloud/CouponGoods/sendCouponOrder")
                .SetKey("client_id", "platform", "api_version", "token", "goods_id")
                .SetValue("1", "android", "v2", UserInfo.getToken(), intent.getStringExtra("id"))
                .POST(this)
        }
    }




    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that were cancelled, have no data or have an empty account list are ignored.
        if (resultCode != RESULT_OK || data == null) {
            return
        } else if (CommonUtil.isEmpty(data.getStringArrayListExtra("RESULT_DATA"))) {
            return
        }

        // Request code 2 sends to team sessions and 1 sends to one-to-one sessions. Other codes
        // are ignored.
        if (requestCode == 2) {
            data.getStringArrayListExtra("RESULT_DATA")?.let {
                for (account in it) {
                    sendShareLiveMessage(SessionTypeEnum.Team,account)
                }
            }
            ToastUtils.showShortSafe("分享成功")
        }else if(requestCode == 1){
            data.getStringArrayListExtra("RESULT_DATA")?.let {
                for (account in it) {
                    sendShareLiveMessage(SessionTypeEnum.P2P,account)
                }
            }
            ToastUtils.showShortSafe("分享成功")
        }
    }
    /**
     * Reads mode, so goods info must have loaded already, or the lateinit access throws. Builds a
     * product attachment tagged "qj" and sends it to the given session without resending.
     */
    fun sendShareLiveMessage(typeEnum: SessionTypeEnum?,session:String?) {
        val attachment = ShareProductAttachment()
        attachment.goods_id=mode.data.goodsInfo.id
        attachment.goods_price="¥"+mode.data.goodsInfo.goodsPrice
        attachment.goods_title=mode.data.goodsInfo.goodsName
        attachment.goods_thumb_url=mode.data.goodsInfo.thumbUrl
        attachment.share_token=""
        attachment.types="qj"
        // 创建聊天自定义消息
        val message = MessageBuilder.createCustomMessage(
            session,
            typeEnum, attachment
        )
        // 设置自定义消息推送属性，选填

        message.pushContent = "[分享商品]"

        // 发送该消息
        NIMClient.getService(MsgService::class.java).sendMessage(message, false)


    }

}
