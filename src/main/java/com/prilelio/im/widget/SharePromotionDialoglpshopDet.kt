/*
 * Shop-sharing dialog on the same layout as the video one. It sends no share count to the server,
 * and it starts the contact selector from act instead of from a fragment. Only the friend and team
 * options pass the tapped view to listener; the two WeChat options only share and dismiss.
 */
package com.prilelio.im.widget

import android.app.Activity
import android.view.View
import com.prilelio.im.R
import com.prilelio.im.base.BaseDialogFragment
import com.prilelio.im.logic.ShareManager
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.business.contact.selector.activity.ContactSelectActivity

class SharePromotionDialoglpshopDet(var ids:Int,var act: Activity, val listener: View.OnClickListener) : BaseDialogFragment() {
    override fun initDialogView(viewHolder: VH) {
        // Unlike the friend and team options, this option does not notify listener.
        viewHolder.getView<View>(R.id.ll_first).setOnClickListener {
            ShareManager.showShare(activity, "Wechat")

            dismiss()
        }
        viewHolder.getView<View>(R.id.ll_second).setOnClickListener {
            ShareManager.showShare(activity, "WechatMoments")

            dismiss()
        }

        viewHolder.getView<View>(R.id.ll_fourth).setOnClickListener {
            val option = ContactSelectActivity.Option()
            option.title="分享店铺给好友"
            option.type = ContactSelectActivity.ContactSelectType.BUDDY
            option.multi = true
            // Request code 1 here and 2 in the team option let the receiver of the selector result
            // tell friends from teams.
            NimUIKit.startContactSelector(act, option, 1)

            listener.onClick(viewHolder.getView(R.id.ll_fourth))
            dismiss()
        }

        viewHolder.getView<View>(R.id.ll_fifth).setOnClickListener {
            val option = ContactSelectActivity.Option()
            option.title="分享店铺到群聊"
            option.type = ContactSelectActivity.ContactSelectType.TEAM
            option.multi = true
            // The team picker alone sets isVipTeam, as in the video share dialog.
            option.isVipTeam=true
            NimUIKit.startContactSelector(act, option, 2)
            listener.onClick(viewHolder.getView(R.id.ll_fifth))
            dismiss()
        }

        viewHolder.getView<View>(R.id.ll_cancel).setOnClickListener {
            dismiss()
        }
    }
    /**
     * Shares dialog_share_promotion with the video dialog, so the layout must contain ll_first,
     * ll_second, ll_fourth, ll_fifth and ll_cancel for the lookups in initDialogView to succeed.
     */
    override fun dialogLayoutRes(): Int {
        return R.layout.dialog_share_promotion
    }

    override fun isCanCancel(): Boolean {
        return true
    }
}
