/*
 * Dialog for sharing a video. Two options call ShareManager.showShare with a platform name, two
 * open the NIM contact selector, and one only closes the dialog. Each of the four share options
 * reports the share to the server through videosShareNum, then passes the tapped view to listener,
 * then dismisses. The contact selector receives fragment and request code 1 for friends or 2 for
 * teams.
 */
package com.prilelio.im.widget

import android.view.View
import androidx.fragment.app.Fragment
import com.prilelio.im.R
import com.prilelio.im.base.BaseDialogFragment
import com.prilelio.im.entity.UserInfo
import com.prilelio.im.logic.ShareManager
import com.prilelio.lpUtils.http.OKHttpUtils
import com.prilelio.lpUtils.interFace.GetTokenBack
import com.prilelio.lpUtils.interFace.MyHttpCallBack
import com.prilelio.lpUtils.utils.GetTokenUtils
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.business.contact.selector.activity.ContactSelectActivity

/**
 * The videoId value is the video whose share count is raised; the listener gets the tapped option view
 * so the caller can tell which one it was.
 */
class SharePromotionDialogLp(var videoId:Int,var fragment: Fragment,val listener: View.OnClickListener) : BaseDialogFragment() {
    /**
     * Each share handler calls videosShareNum before dismiss. That call reads activity
     * synchronously when it builds GetTokenUtils, so it must run while the dialog is still
     * attached.
     */
    override fun initDialogView(viewHolder: VH) {
        viewHolder.getView<View>(R.id.ll_first).setOnClickListener {
            ShareManager.showShare(activity, "Wechat")
            videosShareNum(videoId)
            // The view is looked up again by id, so listener receives the same option view that
            // was tapped.
            listener.onClick(viewHolder.getView(R.id.ll_first))
            dismiss()
        }
        viewHolder.getView<View>(R.id.ll_second).setOnClickListener {
            ShareManager.showShare(activity, "WechatMoments")
            videosShareNum(videoId)
            listener.onClick(viewHolder.getView(R.id.ll_second))
            dismiss()
        }

        viewHolder.getView<View>(R.id.ll_fourth).setOnClickListener {
            val option = ContactSelectActivity.Option()
            option.title="分享刷店视频给好友"
            option.type = ContactSelectActivity.ContactSelectType.BUDDY
            option.multi = true
            // The share count is raised as soon as the selector opens, whether or not any contact
            // is then chosen.
            NimUIKit.startContactSelectorFragment(fragment.context,fragment,option,1)
            videosShareNum(videoId)
            listener.onClick(viewHolder.getView(R.id.ll_fourth))
            dismiss()
        }

        viewHolder.getView<View>(R.id.ll_fifth).setOnClickListener {
            val option = ContactSelectActivity.Option()
            option.title="分享刷店视频到群聊"
            option.type = ContactSelectActivity.ContactSelectType.TEAM
            option.multi = true
            // Only the team option sets isVipTeam; the friend option leaves it at its default.
            option.isVipTeam=true
            NimUIKit.startContactSelectorFragment(fragment.context,fragment,option,2)
            videosShareNum(videoId)
            listener.onClick(viewHolder.getView(R.id.ll_fifth))
            dismiss()
        }

        // Cancel neither raises the count nor notifies listener.
        viewHolder.getView<View>(R.id.ll_cancel).setOnClickListener {
            dismiss()
        }
    }

    /*
     视频分享次数
     */
    private fun videosShareNum(videoId: Int) {
        // Works in two steps. GetTokenUtils first fetches an api token, then its ok callback posts
        // that token, the user token from UserInfo, the video id as a string and client_id "1".
        // Keys and values are paired by position, so the SetKey and SetValue argument orders must
        // stay aligned.
        GetTokenUtils(activity, "apicloud/Live/incr_share_num")
            .setApiVersion("")
            .Get(object : GetTokenBack {
                override fun ok(token: String, utils: OKHttpUtils) {
                    utils
                        .SetKey("api_token", "token", "video_id","client_id")
                        .SetValue(token, UserInfo.getToken(),videoId.toString(),"1")
                        .POST(object : MyHttpCallBack {
                            // The outcome is not passed back to the caller, and nothing in the
                            // dialog waits for it.
                            override fun error(e: String?, httpTY: String?) {

                            }

                            override fun ok(jsonString: String?, httpTY: String?) {

                            }
                        })
                }
            })
    }
    override fun dialogLayoutRes(): Int {
        return R.layout.dialog_share_promotion
    }

    override fun isCanCancel(): Boolean {
        return true
    }
}
