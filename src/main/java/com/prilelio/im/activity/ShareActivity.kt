/*
 * Shows the invite-to-register poster screen, with a QR code for the server's share login page and
 * a caption naming the current user. initData builds both once when the screen starts. refreshData
 * listens on the event bus for SAVE_POSTER results and turns them into a toast or a WeChat share.
 * The event's arg1 picks the action, and its obj carries the saved poster's file path.
 */
package com.prilelio.im.activity

import android.graphics.BitmapFactory
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import aom.ju.ss.R
import cn.droidlover.xdroidmvp.cache.DiskCache
import com.gyf.immersionbar.ImmersionBar
import com.prilelio.im.BaseActivity
import com.prilelio.im.entity.ShareEntity
import com.prilelio.im.entity.UserInfo
import com.prilelio.im.entity.UserInfoEntity
import com.prilelio.im.event.Event
import com.prilelio.im.logic.ShareManager
import com.prilelio.im.net.API
import com.prilelio.im.utils.CheckTools
import com.prilelio.im.utils.GsonUtils
import com.prilelio.im.utils.ZXingUtils
import com.prilelio.im.utils.toast.ToastUtils
import org.greenrobot.eventbus.Subscribe

class ShareActivity : BaseActivity<SharePresenter>(), ShareView {
    override fun getLayoutId(): Int {
        return com.prilelio.im.R.layout.activity_share
    }

    override fun newP(): SharePresenter {
        return SharePresenter()
    }

    override fun onBindEvent(): Boolean {
        return true
    }

    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .titleBar(R.id.v_status_bar)
            .init()
        val toolbar = findViewById<Toolbar>(com.prilelio.im.R.id.toolbar)
        toolbar.setBackgroundResource(com.prilelio.im.R.color.transparent)
        // The QR code is drawn only when the logo bitmap decodes and the logged-in user has a
        // token. The token is not part of the URL, so the code is the same for every user.
        val bitmap = BitmapFactory.decodeResource(resources, com.prilelio.im.R.mipmap.logo_register_poster)
        if (bitmap != null) {
            val info = UserInfo.get()
            if (info != null) {
                if (UserInfo.get().userInfo != null) {
                    if (UserInfo.get().userInfo.data != null) {
                        if (UserInfo.get().userInfo.data.token != null) {
                            val URL = API.API_BASE_URL + "/index/share/login"
                            // Width and height both come from distance_257, so the QR image is
                            // square.
                            val QRCode = ZXingUtils.createQRImage(appContext, URL, resources.getDimensionPixelSize(com.prilelio.im.R.dimen.distance_257)
                                , resources.getDimensionPixelSize(com.prilelio.im.R.dimen.distance_257), true, bitmap)
                            if (QRCode != null) {
                                val imageView = findViewById<ImageView>(com.prilelio.im.R.id.iv_qrcode)
                                imageView.setImageBitmap(QRCode)
                            }
                        }
                    }
                }
            }
        }


        //个人信息
        val info = GsonUtils.fromJson(
            DiskCache.getInstance(this).get(UserInfo.getToken()),
            UserInfoEntity::class.java
        )
        // The cached profile is stored in DiskCache with the token as its key. If it is missing or
        // has an empty user_name, the caption uses an empty name.
        var user_name = ""
        if (info != null && info.data != null) {
            if (!CheckTools.isEmpty(info.data.user_name)) {
                user_name = info.data.user_name
            }
        }
        val tv_share = findViewById<TextView>(com.prilelio.im.R.id.tv_share_username)
        tv_share.text = "—  来自" + user_name + "的分享  —"
    }

    override fun title(): String {
        return "邀请注册有好礼"
    }

    /**
     * 刷新数据
     * @param event
     */
    @Subscribe
    fun refreshData(event: Event) {
        // Only SAVE_POSTER is handled. An arg1 of 3 means the poster was saved, 1 shares it to
        // WeChat and 2 to WeChat Moments; an empty path means that step failed.
        if (event == Event.SAVE_POSTER) {
            dismissLoading()
            if (event.message != null) {
                val obj  = event.message.obj
                // A non-String obj becomes null here, which is treated like an empty path, that
                // is, as a failure.
                val  posterPath = obj as? String
                if (CheckTools.isEmpty(posterPath)) {
                    // Toasts go through runOnUiThread because a default @Subscribe handler runs on
                    // whichever thread posted the event. The share calls below are made directly.
                    runOnUiThread {
                        if (event.message.arg1 == 3) {
                            ToastUtils.showShort("保存失败")
                        } else {
                            ToastUtils.showShort("分享失败")
                        }
                    }
                } else {
                    if (event.message.arg1 == 3) {
                        runOnUiThread {
                            ToastUtils.showShort("保存成功")
                        }
                    } else if (event.message.arg1 == 1) {
                        ShareManager.showSharePoster(appContext, "Wechat", posterPath)
                    } else if (event.message.arg1 == 2) {
                        ShareManager.showSharePoster(appContext, "WechatMoments", posterPath)
                    }
                }
            }
        }
    }
}
