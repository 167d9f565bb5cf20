/*
 * Shows a product share sheet and sends each tapped option to a target: WeChat chat or Moments
 * through ShareManager, or a contact picker for friends or groups. The product's name, price, id
 * and thumbnail make up the shared title, price text, link and image. Sharing to a group first
 * checks the cached user record. The dialog field is set before showing so the listener can close
 * it.
 */
package com.prilelio.mall.activity

import androidx.fragment.app.FragmentActivity

import aom.ju.ss.R

import cn.droidlover.xdroidmvp.cache.DiskCache
import cn.droidlover.xdroidmvp.router.Router

import com.prilelio.im.activity.CreateGroupActivity
import com.prilelio.im.entity.UserInfo
import com.prilelio.im.entity.UserInfoEntity
import com.prilelio.im.logic.ShareManager
import com.prilelio.im.net.API
import com.prilelio.im.utils.GsonUtils
import com.prilelio.im.widget.SharePromotionDialog
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.business.contact.selector.activity.ContactSelectActivity

import android.view.View

/**
 * 分享
 */
class ShareDialog {

    private lateinit var dialog: SharePromotionDialog

    /**
     * mode supplies goods_name, shop_price, id and thumb_url; the click handler reads them only
     * when an option is tapped.
     */
    fun show(activity: FragmentActivity, mode: productDetails) {
        dialog = SharePromotionDialog(View.OnClickListener {
            when (it.id) {
                R.id.ll_fifth -> { // 分享群聊
                    // Parses the user JSON cached on disk under the current token; any
                    // is_buy_community value other than 1 counts as no community.
                    if (GsonUtils.fromJson(
                            DiskCache.getInstance(activity).get(UserInfo.getToken()),
                            UserInfoEntity::class.java
                        ).data.is_buy_community != 1
                    ) {
                        Router.newIntent(activity)
                            .to(CreateGroupActivity::class.java)
                            .requestCode(0x1102)
                            .launch()
                        // 未开通社群时先去建群，分享弹窗保持打开
                        return@OnClickListener
                    } else {
                        // Opens a multi-select picker limited to VIP teams, with request code 2,
                        // distinct from the 1 used for the friend picker.
                        var option=ContactSelectActivity.Option()
                        option.title="分享商品到群聊"
                        option.type=ContactSelectActivity.ContactSelectType.TEAM
                        option.multi=true
                        option.isVipTeam=true
                        NimUIKit.startContactSelector(activity,option,2)
                    }
                }
                R.id.ll_first -> { //分享给朋友
                    // Example: a shop_price of 9.90 shows as ¥9.90, and id 15 gives a link ending
                    // getGoodsInfo?goods_id=15.
                    ShareManager.showShareProduct(
                        activity,
                        "Wechat",
                        mode.goods_name,
                        "¥"+mode.shop_price,
                        "${API.API_BASE_URL}/index/share/getGoodsInfo?goods_id=${mode.id}"
                        , mode.thumb_url
                    )
                }
                R.id.ll_fourth -> {//分享给好友
                    var option=ContactSelectActivity.Option()
                    option.title="分享商品给好友"
                    option.type=ContactSelectActivity.ContactSelectType.BUDDY
                    option.multi=true
                    NimUIKit.startContactSelector(activity,option,1)
                }
                R.id.ll_second -> {//朋友圈
                    ShareManager.showShareProduct(
                        activity,
                        "WechatMoments",
                        mode.goods_name,
                        "¥"+mode.shop_price,
                        "${API.API_BASE_URL}/index/share/getGoodsInfo?goods_id=${mode.id}"
                        ,mode.thumb_url
                    )
                }
            }
            // Runs after every branch except the community redirect, and also after taps on ids
            // not listed above.
            dialog.dismiss()
        })
        dialog.show(activity)
    }
}
