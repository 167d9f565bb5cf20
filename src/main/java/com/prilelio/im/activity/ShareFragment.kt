/*
 * Shows the user's share statistics in a header above a paged list of invited users, and offers
 * two share actions from that header. initData and pullRefresh ask SharePresenter for page 1.
 * pushLoadMore raises page before it asks. The presenter answers through getShareData, which fills
 * the header counts, clears the list only when page is 1, then appends the returned rows. The
 * header TextViews are found once in initHeadView and stay null until then, so getShareData writes
 * to them through safe calls.
 */
package com.prilelio.im.activity

import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.prilelio.im.R

import cn.droidlover.xdroidmvp.imageloader.GlideLoader
import cn.droidlover.xdroidmvp.imageloader.ILoader
import cn.droidlover.xdroidmvp.router.Router

import com.prilelio.im.entity.ShareEntity
import com.prilelio.im.fragment.BaseListFragment
import com.prilelio.im.logic.ShareManager
import com.prilelio.im.utils.BitmapUtil
import com.prilelio.im.utils.toast.ToastUtils
import com.prilelio.im.widget.SharePosterDialog
import com.prilelio.im.widget.ShareRegisterDialog
import com.prilelio.im.widget.VH
import com.prilelio.im.widget.pullrefresh.PullToRefreshView
import com.netease.nim.uikit.common.util.DoubleClickUtil

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

class ShareFragment : BaseListFragment<ShareEntity.DataBean.ShareListBean, SharePresenter>(), ShareView {
    override fun newP(): SharePresenter = SharePresenter()

    override fun enablePullRefresh(): Boolean = true

    override fun enableLoadMore(): Boolean = true

    /**
     * Each row shows the user name and the head image. The image is loaded with a corner value of
     * 200 and falls back to the default avatar resource when loading fails.
     */
    override fun bindView(vh: VH?, i: Int, item: ShareEntity.DataBean.ShareListBean?) {
        vh?.setText(aom.ju.ss.R.id.tv_name, item?.user_name)
        val options = ILoader.Options.defaultOptions()
        options.loadErrorResId = R.mipmap.ic_avatar_default
        GlideLoader().loadCorner(item?.headimgurl, vh?.getView(aom.ju.ss.R.id.iv_head), 200, options)
    }

    override fun getFootView(): Int = 0

    override fun getHeadView(): Int = R.layout.header_share

    override fun getItemLayoutRes(): Int = R.layout.item_share_layout

    override fun initData(savedInstanceState: Bundle?) {
        refreshView.setBackgroundResource(R.color.transparent)
        // The first request uses page, which is still 1 at this point.
        p.getShareInfo(page)
    }

    /**
     * Page number sent to the server. It is reset to 1 on pull-refresh, and getShareData reads it
     * to decide whether to clear the list before appending.
     */
    private var page: Int = 1

    override fun pullRefresh(view: PullToRefreshView?) {
        page = 1
        p.getShareInfo(page)
    }

    override fun pushLoadMore(view: PullToRefreshView?) {
        // The page is raised before the request, so the number sent is one past the last page
        // loaded.
        page++
        p.getShareInfo(page)
    }

    /**
     * SharePresenter calls this on a successful response. The header fields are rewritten on every
     * page, not only on the first.
     */
    override fun getShareData(data: ShareEntity.DataBean) {
        tvShareNum?.setText("${data.share_num}")
        tvShareFriendEarn?.setText("${data.help_earn}")
        tvShareEarn?.setText("${data.share_earn}")
        tv_share_num1?.setText(data.share_coupons_num)

        // Only page 1 replaces the list. After a pull-refresh page is 1, so the old rows are
        // cleared; after two load-mores page is 3, so the rows are appended.
        if (page == 1) cleanData()
        fillData(data.share_list)
        // Ends the pull-refresh or load-more indicator once the data is shown.
        refreshComplete()
    }

    private var tvShareNum: TextView? = null
    private var tvShareFriendEarn: TextView? = null
    private var tvShareEarn: TextView? = null
    private var tv_share_num1: TextView? = null
    override fun initHeadView(headView: View?) {
        // The share dialog is built on the first click and reused on later clicks.
        headView?.findViewById<TextView>(R.id.tv_share)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                if (mShareRegisterDialog == null) {
                    mShareRegisterDialog = ShareRegisterDialog(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            // ll_first shares to Wechat and ll_second to WechatMoments. Any other
                            // clicked view only closes the dialog.
                            when (v.id) {
                                R.id.ll_first -> {
                                    ShareManager.showShare(getAppContext(), "Wechat")
                                }
                                R.id.ll_second -> {
                                    ShareManager.showShare(getAppContext(), "WechatMoments")
                                }
                            }
                            mShareRegisterDialog!!.dismiss()
                        }
                    })
                }
                // getAppContext is cast to FragmentActivity here, so the host must be one.
                mShareRegisterDialog!!.show(getAppContext() as FragmentActivity)
            }
        })
        headView?.findViewById<TextView>(R.id.tv_share_pic)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // A click within 1000 ms of the previous one is ignored, so the poster screen is
                // not launched twice.
                if (DoubleClickUtil.isDoubleClick(1000)) {
                    return;
                }
                Router.newIntent(getAppContext() as Activity)
                        .to(CreatePosterActivity::class.java)
                        .launch();
            }
        })
        // These header views are kept so that getShareData can update them on each response.
        tvShareNum = headView?.findViewById<TextView>(R.id.tv_share_num)
        tvShareFriendEarn = headView?.findViewById<TextView>(R.id.tv_share_friend_earn)
        tvShareEarn = headView?.findViewById<TextView>(R.id.tv_share_earn)
        tv_share_num1 = headView?.findViewById<TextView>(R.id.tv_share_num1)
    }

    /**
     * Created on the first share click and kept after that.
     */
    var mShareRegisterDialog: ShareRegisterDialog? = null
    /**
     * Renders the host activity's fl_poster FrameLayout into a bitmap and passes it to BitmapUtil
     * with savetype. When getViewBitmap returns null, a toast reports the failure, and its text
     * depends on savetype.
     */
    fun SavePoster(savetype: Int) {
        tempBitmap = BitmapUtil.getViewBitmap(activity?.findViewById<FrameLayout>(R.id.fl_poster))
        if (tempBitmap == null) {
            // save type 3 means saving to the gallery, anything else is a share
            if (savetype == 3) {
                ToastUtils.showShort("保存失败")
            } else {
                ToastUtils.showShort("分享失败")
            }
        } else {
            BitmapUtil.savePotserBitmap(getAppContext(), tempBitmap, savetype)
        }
    }

    /**
     * Holds the last rendered poster and is replaced on each SavePoster call.
     */
    private var tempBitmap: Bitmap? = null

    /**
     * Request code 5 matches the one passed to requestPermissions below.
     */
    @AfterPermissionGranted(5)
    private fun savePotserPermissions(savetype: Int) {
        var perms = arrayOf<String>(
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"
        )
        // Both storage permissions must be held before rendering and saving. Otherwise the user is
        // asked with a rationale message, and nothing is saved in this call.
        if (EasyPermissions.hasPermissions(
                getAppContext(),
                *perms
            )
        ) {
            SavePoster(savetype)
        } else {
            EasyPermissions.requestPermissions(
                this,
                "保存到相册选择需要以下权限:\n\n1.允许应用存储权限",
                5,
                *perms
            )
        }
    }

    private lateinit var mSharePosterDialog: SharePosterDialog
}
