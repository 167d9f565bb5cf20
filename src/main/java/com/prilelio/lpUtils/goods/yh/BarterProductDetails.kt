/*
 * Shows one barter-area product. On start it posts the "id" extra from the launching intent to the
 * goods_info endpoint, and the ok callback parses the reply into mode, fills the banner,
 * description images and binding variables, and arms the share button. Click handlers read mode,
 * so taps made before the reply arrives show a wait message instead. Share picks come back through
 * onActivityResult, which sends a custom product message to each chosen contact or team.
 */
package com.prilelio.lpUtils.goods.yh

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import aom.ju.ss.R
import cn.droidlover.xdroidmvp.router.Router
import com.google.gson.Gson
import com.prilelio.im.databinding.YhGoodsGetailsActivityBinding
import com.prilelio.im.entity.UserInfo
import com.prilelio.im.utils.TalkUtil
import com.prilelio.im.utils.toast.ToastUtils
import com.prilelio.lpUtils.baseView.BaseActivity
import com.prilelio.lpUtils.customizeView.show
import com.prilelio.lpUtils.dialog.TitleDialog
import com.prilelio.lpUtils.http.OKHttpUtils
import com.prilelio.lpUtils.model.BarterProductDetailsMode
import com.prilelio.lpUtils.utils.LogUtils
import com.prilelio.lpUtils.utils.LpUserUtils
import com.prilelio.lpUtils.utils.show
import com.prilelio.lpUtils.utils.zhx
import com.prilelio.mall.activity.ShareDialog
import com.prilelio.mall.activity.StoreActivity
import com.prilelio.mall.activity.productDetails
import com.prilelio.mall.dialog.AttrProductModelDialog
import com.prilelio.mall.dialog.ProductModelDialog
import com.prilelio.mall.dialog.ServiceAssuranceDialog
import com.prilelio.mall.entity.ProductData
import com.netease.nim.demo.session.extension.ShareProductAttachment
import com.netease.nim.uikit.common.CommonUtil
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum

@Route(path = "/Mall/yh")
class BarterProductDetails : BaseActivity(), ProductModelDialog.ProductDialogCallback {
    private lateinit var binding: YhGoodsGetailsActivityBinding
    /**
     * Stays null until ok parses a response, so every reader goes through safe calls.
     */
    private var mode: BarterProductDetailsMode? = null

    override fun getLay(): Int = R.layout.yh_goods_getails_activity

    override fun init() {
        binding = viewBinding as YhGoodsGetailsActivityBinding
        // SetKey and SetValue pair up by position, so goods_id gets the intent's "id" extra and
        // api_version gets "v3". POST(this) hands the reply to ok or error.
        OKHttpUtils(activity).SetApiUrl("apicloud/barter_area/goods_info").SetKey("goods_id", "api_version")
            .SetValue(intent.getStringExtra("id"), "v3").POST(this)
        binding.service.setOnClickListener {
            ServiceAssuranceDialog().show(this)
        }
        // A later setOnClickListener on attr in this method replaces this one, so the attribute
        // dialog listener is the one that stays.
        binding.attr.setOnClickListener {   }
        binding.et.setOnClickListener {   }

        binding.tvMyStore.setOnClickListener {
            val shopId = mode?.data?.data?.shop_id
                shopId?.let {
                    // Joining the id onto an empty string passes it as a String extra.
                    Router.newIntent(this).putString("title", "店铺").putString("shopId", "" + shopId.toString())
                        .to(StoreActivity::class.java).launch()
                } ?: let {
                    TitleDialog.showMsg(this, "店铺信息获取中,请稍后再试...")
                }
        }
        binding.tvService.setOnClickListener {
            TalkUtil.talkAssistant2(this, UserInfo.get().userInfo.data.easemob_username,true)
        }
        binding.attr.setOnClickListener {
            mode?.data?.let {
                LogUtils.e(Gson().toJson(it))
                AttrProductModelDialog(it, this)
            } ?: let {
                show("商品数据获取中.请稍后再试")
            }

        }
        // Buying reuses the attribute picker by clicking attr from code.
        binding.tvBuy.setOnClickListener { binding.attr.performClick() }
        binding.yuanjia.zhx()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only successful results are handled, and request 1999 refreshes the user and returns
        // before any contact list is read.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1999) {
                LpUserUtils.getNow(this, null)
                return
            }
            // A missing or empty list ends handling. Request 1 sends to single chats, request 2
            // sends to teams, and any other code sends nothing and shows no toast.
            val contacts = data?.getStringArrayListExtra("RESULT_DATA")
            if (CommonUtil.isEmpty(contacts)) {
                return
            }
            //单聊
            if (requestCode == 1) {
                contacts?.forEach {
                    sendShareLiveMessage(SessionTypeEnum.P2P, it)
                }
                ToastUtils.showShortSafe("分享成功")
            } else if (requestCode == 2) {//群聊
                contacts?.forEach {
                    sendShareLiveMessage(SessionTypeEnum.Team, it)
                }
                ToastUtils.showShortSafe("分享成功")
            }
        }
    }

    /**
     * 发送自定义分享消息
     */
    fun sendShareLiveMessage(typeEnum: SessionTypeEnum, session: String) {

        val attachment = ShareProductAttachment()
        // If the product has not loaded, nothing is sent, but the caller still shows its success
        // toast.
        mode?.data?.data?.let {

            // The price comes from the first SKU only. With no SKUs it becomes "¥0", and a first
            // SKU price of 12.5 gives "¥12.5".
            val price = "¥" + (it.skus?.firstOrNull()?.price ?: 0)
            attachment.setGoods_id(it.id.toString())
            attachment.setGoods_price(price)
            attachment.setGoods_title(it.goods_name)
            attachment.setGoods_thumb_url(it.thumb_url)
            attachment.setShare_token("")
            attachment.setTypes("yh")
            val message = MessageBuilder.createCustomMessage(session, typeEnum, attachment)
            message.pushContent = "[分享商品]"
            NIMClient.getService(MsgService::class.java).sendMessage(message, false)
        }

    }

    override fun addCart() {
    }

    override fun buy() {
    }

    override fun ok(jsonString: String, httpTY: String) {
        super.ok(jsonString, httpTY)
        mode = Gson().fromJson(jsonString, BarterProductDetailsMode::class.java)

        // The banner, description images and share button are set only when the nested data
        // exists, and a null pics or desc_img list skips just that view.
        mode?.data?.data?.let { data ->
            data.pics?.let {
                binding.banner.show(it, supportFragmentManager)
            }
            data.desc_img?.let {
                showListImg().loadImg(this, binding.picLay, it)
            }

            binding.title.r_img.setOnClickListener {
                // A missing name, market price or thumbnail is passed to the share dialog as an
                // empty string.
                ShareDialog().show(this, productDetails(data.goods_name ?: "", data.market_price ?: "", data.id.toString(), data.thumb_url ?: ""))
            }
        }
        // These are assigned even when parsing left them null, which clears the bound views.
        binding.info = mode?.data?.data
        binding.shop = mode?.data?.shop_info

    }

    override fun error(e: String, httpTY: String) {
        super.error(e, httpTY)
        // The error text is shown to the user as it is received.
        e?.let {
            show(it)
        }
    }

    /**
     * Attribute and quantity choices from the dialog, like addCart and buy above, trigger no
     * action here.
     */
    override fun selectAttrSku(attrId: String?, attrName: String?, attrSkuBean: ProductData.AttrSkuBean?) {
    }

    override fun selectProductNum(num: Int) {

    }
}
