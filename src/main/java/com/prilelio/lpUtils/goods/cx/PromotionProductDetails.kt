/*
 * Shows one promotional activity good: init() posts the intent's "id" to the activity_goods_info
 * endpoint, and ok() parses the reply into mode, then fills the banner, description images, share
 * button and layout binding, and starts a one-second countdown loop on han. Every click handler
 * reads mode through null checks, so taps made before the reply arrives show a wait message or do
 * nothing. onActivityResult takes the returned session ids and sends each one a custom
 * product-share message built from mode. onDestroy empties han's queue so the countdown stops.
 */
package com.prilelio.lpUtils.goods.cx

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.graphics.Paint
import android.os.Handler
import aom.ju.ss.R
import cn.droidlover.xdroidmvp.router.Router
import com.google.gson.Gson
import com.prilelio.im.databinding.CxGoodsGetailsActivityBinding
import com.prilelio.im.entity.UserInfo
import com.prilelio.im.utils.TalkUtil
import com.prilelio.im.utils.toast.ToastUtils
import com.prilelio.lpUtils.baseView.BaseActivity
import com.prilelio.lpUtils.customizeView.show
import com.prilelio.lpUtils.dialog.TitleDialog
import com.prilelio.lpUtils.goods.yh.showListImg
import com.prilelio.lpUtils.http.OKHttpUtils
import com.prilelio.lpUtils.model.ActivityGoods
import com.prilelio.lpUtils.model.PromotionDetailsMode
import com.prilelio.lpUtils.utils.LogUtils
import com.prilelio.lpUtils.utils.LpUserUtils
import com.prilelio.lpUtils.utils.TimeUtil
import com.prilelio.lpUtils.utils.show
import com.prilelio.mall.activity.ShareDialog
import com.prilelio.mall.activity.StoreActivity
import com.prilelio.mall.activity.productDetails
import com.prilelio.mall.dialog.CxAttrProductModelDialog
import com.prilelio.mall.dialog.ProductModelDialog
import com.prilelio.mall.dialog.ServiceAssuranceDialog
import com.prilelio.mall.entity.ProductData
import com.netease.nim.demo.session.extension.ShareProductAttachment
import com.netease.nim.uikit.common.CommonUtil
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum

@Route(path = "/Mall/hd")
class PromotionProductDetails : BaseActivity(), ProductModelDialog.ProductDialogCallback {
    /**
     * Stays null until ok() parses a reply. Buttons, the countdown and share messages all read the
     * good from here.
     */
    private var mode: PromotionDetailsMode? = null

    override fun getLay(): Int {
        return R.layout.cx_goods_getails_activity
    }

    private lateinit var binding: CxGoodsGetailsActivityBinding

    override fun init() {
        binding = viewBinding as CxGoodsGetailsActivityBinding
        // Assigning the flags replaces whatever flags the paint already had with just these two.
        binding.yuanjiao.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        // Keys and values are paired in order, so activity_goods_id gets the intent extra and
        // api_version gets "v3". The reply comes back to ok() or error() on this activity.
        OKHttpUtils(activity).SetApiUrl("apicloud/barter_area/activity_goods_info")
                .SetKey("activity_goods_id", "api_version")
                .SetValue(intent.getStringExtra("id"), "v3")
                .POST(this)

        binding.service.setOnClickListener {
            ServiceAssuranceDialog().show(this)
        }

        binding.attr.setOnClickListener {

        }

        binding.et.setOnClickListener {

        }

        binding.tvMyStore.setOnClickListener {
            // This stays null until ok() has filled mode, so an early tap takes the else branch.
            val id = mode?.data?.activity_goods?.activity?.shop_id
            if (id != null) {
                Router.newIntent(this)
                        .putString("title", "店铺")
                        .putString("shopId", "${id.toInt()}")
                        .to(StoreActivity::class.java).launch()
            } else {
                TitleDialog.showMsg(this, "店铺信息获取中,请稍后再试...")
            }
        }

        binding.tvService.setOnClickListener {
            // Sends the logged-in user's easemob_username from the cached UserInfo, not anything
            // about the shop.
            val info = UserInfo.get()
            val easemob_username =
                    info.userInfo.data.easemob_username
            TalkUtil.talkAssistant2(this@PromotionProductDetails, easemob_username, true)
        }

        // A view holds only one click listener, so this one replaces the empty listener set on
        // attr above.
        binding.attr.setOnClickListener {
            val data = mode?.data
            if (data != null) {
                LogUtils.e(Gson().toJson(data))
                CxAttrProductModelDialog(data, this)
            } else {
                show("商品数据获取中.请稍后再试")
            }
        }

        // Buying goes through the same path as attr, so it opens the same attribute dialog or
        // shows the same wait message.
        binding.tvBuy.setOnClickListener {
            binding.attr.performClick()
        }
    }

    /**
     * binding.info is assigned even when parsing gave null or the data is missing, so the layout
     * then binds null.
     */
    override fun ok(jsonString: String?, httpTY: String?) {
        super.ok(jsonString, httpTY)
        mode = Gson().fromJson(jsonString, PromotionDetailsMode::class.java)
        if (mode != null) {
            val data = mode?.data
            if (data != null) {
                val pics = data!!.activity_goods.goods.pics
                if (pics != null) {
                    binding.banner.show(pics, supportFragmentManager)
                }

                val desc_img = data!!.activity_goods.goods.desc_img
                if (desc_img != null) {
                    showListImg().loadImg(this@PromotionProductDetails, binding.picLay, desc_img)
                }

                // This listener is set only once data exists, and it captures that data for the
                // share dialog.
                binding.title.r_img.setOnClickListener {
                    ShareDialog().show(this, productDetails(
                            data!!.activity_goods.goods.goods_name,
                            data!!.activity_goods.goods.market_price,
                            data!!.activity_goods.id.toString(),
                            data!!.activity_goods.goods.thumb_url)
                    )
                }
                // Starts the countdown chain that han keeps rescheduling.
                send()
            }
        }
        binding.info = mode?.data
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 1999 only refreshes the user through LpUserUtils.getNow. Requests 1 and 2 read
        // the RESULT_DATA id list and return without a toast when it is null or empty. Any other
        // request code does nothing.
        if (resultCode == RESULT_OK) {
            var selected: List<String>? = null
            if (requestCode == 1999) {
                LpUserUtils.getNow(this, null)
                return
            }
            if (data != null) {
                selected = data.getStringArrayListExtra("RESULT_DATA")
            }
            if (CommonUtil.isEmpty(selected)) {
                return
            }
            if (requestCode == 2) {  //分享到群组
                if (selected != null) {
                    for (sessionId in selected) {
                        sendShareLiveMessage(SessionTypeEnum.Team, sessionId)
                    }
                }
                ToastUtils.showShortSafe("分享成功")
            } else if (requestCode == 1) {  //分享到个人
                if (selected != null) {
                    for (sessionId in selected) {
                        sendShareLiveMessage(SessionTypeEnum.P2P, sessionId)
                    }
                }
                ToastUtils.showShortSafe("分享成功")
            }
        }
    }

    /**
     * Each 1999 message recomputes daojishi from end_time and posts the next one a second later,
     * which makes a loop. The loop ends when the activity is finishing, when data is missing, or
     * when onDestroy clears the queue. Returning false lets the Handler's own handleMessage run as
     * well.
     */
    val han = Handler(Handler.Callback {
        when (it.what) {
            1999 -> if (!activity.isFinishing) {
                val data = mode?.data
                if (data != null) {
                    binding.daojishi =
                            TimeUtil.sysj2(data.activity_goods.activity.end_time)
                    send()
                }
            }
            else -> {
            }
        }
        false
    })

    private fun send() {
        han.sendEmptyMessageDelayed(1999, 1000)
    }

    override fun onDestroy() {
        // Dropping the pending 1999 message breaks the chain, so no tick touches binding after the
        // activity is destroyed.
        han.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun error(e: String?, httpTY: String?) {
        super.error(e, httpTY)
        // A null error text shows nothing. Otherwise the text is shown as it is.
        if (e != null) {
            show(e)
        }
    }

    override fun selectProductNum(num: Int) {
    }

    override fun addCart() {
    }

    override fun buy() {
    }

    override fun selectAttrSku(
            attrId: String?,
            attrName: String?,
            attrSkuBean: ProductData.AttrSkuBean?,
    ) {
    }

    fun sendShareLiveMessage(
            typeEnum: SessionTypeEnum?,
            session: String?,
    ) {
        val attachment = ShareProductAttachment()
        // Nothing is sent if the good hasn't loaded, so a share chosen before ok() silently drops
        // every session.
        val activityGoods: ActivityGoods = mode?.data?.activity_goods ?: return
        attachment.goods_id = activityGoods.id.toString()
        // The price comes from the first SKU only. A null or empty SKU list gives "¥0".
        attachment.goods_price =
                "¥" + (activityGoods.activity_goods_sku?.firstOrNull()?.price ?: 0)
        attachment.goods_title = activityGoods.goods.goods_name
        attachment.goods_thumb_url = activityGoods.goods.thumb_url
        attachment.share_token = ""
        attachment.types = "hd"
        // typeEnum decides whether session is read as a team id (request 2) or a person's account
        // (request 1).
        val message = MessageBuilder.createCustomMessage(session, typeEnum, attachment)
        message.pushContent = "[分享商品]"
        NIMClient.getService(MsgService::class.java).sendMessage(message, false)
    }
}
