/*
 * Shows a pageable list of moment posts in one of three modes and binds each post's text, images
 * or video, location, time, like state and friend button. The mode and user id live in the
 * fragment's arguments bundle, and getData picks the presenter call from the mode. Refresh,
 * becoming visible and a user id change all lead to getData. The presenter answers through
 * setData, which resets the list only for page 1. Row taps and long presses send likes, friend
 * requests and deletions back to the same presenter.
 */
package com.prilelio.im.activity

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.droidlover.xdroidmvp.router.Router
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.prilelio.im.R
import com.prilelio.im.entity.MomentsEntity
import com.prilelio.im.entity.UserInfo
import com.prilelio.im.fragment.BaseListFragment
import com.prilelio.im.utils.Image
import com.prilelio.im.utils.toast.ToastUtils
import com.prilelio.im.widget.VH
import com.prilelio.im.widget.pullrefresh.PullToRefreshView
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper
import com.netease.nim.uikit.common.util.DoubleClickUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MomentsFragment(type: Int = 0) : BaseListFragment<MomentsEntity, MomentsPresenter>(), MomentsView {

    /**
     * The mode is read back from arguments on every access rather than kept in a field, so it is
     * whatever the bundle holds; any value other than 0, 1 or 2 makes getData request nothing.
     */
    private val type: Int
        get() = arguments?.getInt("moments_type", 0) ?: 0

    init {
        // Inside init the name type is the constructor parameter, not the property, so this writes
        // the caller's mode into the bundle.
        arguments = (arguments ?: Bundle()).apply { putInt("moments_type", type) }
    }

    var page = 1

    /**
     * The bundle value wins over the backing field; setting the id stores it in both and starts a
     * load with the current page.
     */
    var userId: String = ""
        get() = arguments?.getString("moments_user_id") ?: field
        set(value) {
            field = value
            arguments?.putString("moments_user_id", value)
            getData()
        }

    override fun initData(savedInstanceState: Bundle?) {
        getData()
    }

    private fun getData() {
        // Mode 0 loads one user's posts and waits until an id is set, while modes 1 and 2 always
        // request and pass the page before the id.
        if (type == 0) {
            if (userId.isNotEmpty())
                p.getCircles(userId, page.toString())
        } else if (type == 1) {
            p.getFriendsCircles(
                page.toString(),
                userId
            )
        } else if (type == 2) {
            p.getNearCircles(
                page.toString(),
                userId
            )
        }
    }

    override fun refreshData() {
        page = 1
        getData()
    }

    override fun enableLoadMore(): Boolean {
        return true
    }

    override fun enablePullRefresh(): Boolean {
        return true
    }

    override fun pushLoadMore(view: PullToRefreshView?) {
        page++
        getData()
    }

    override fun pullRefresh(view: PullToRefreshView?) {
        refreshData()
    }

    override fun onVisible() {
        super.onVisible()
        page = 1
        getData()
    }

    override fun getItemLayoutRes(): Int {
        return R.layout.item_moments
    }

    /**
     * Page 1 replaces the rows and later pages append them; the empty view shows only when the
     * first page comes back empty.
     */
    override fun setData(data: List<MomentsEntity>) {
        refreshComplete()
        if (page == 1) {
            cleanData()
        }
        fillData(data)
        setDefaultErrorViewVisibility(if (page == 1 && itemCount == 0) View.VISIBLE else View.GONE)
    }

    override fun bindView(vh: VH, position: Int, item: MomentsEntity) {
        vh.setText(R.id.tv_title, item.content)
        vh.setText(R.id.user_name, item.user_name)
        Image.load(vh.getView(aom.ju.ss.R.id.iv_head) as ImageView, item.headimgurl)
        var canOpenImage = true
        // Type 2 posts hold comma-separated image URLs in media, shown in at most three slots.
        if (item.type == 2) {
            vh.setVisible(R.id.fl_media, true)
            vh.setVisible(R.id.ll_photo, true)
            vh.setVisible(R.id.rl_video, false)
            var imageList = arrayListOf<String>()
            imageList.addAll(item.media.split(","))
            val ivVideoBg2 = vh.getView<View>(R.id.iv_video_bg2)
            val ivVideoBg3 = vh.getView<View>(R.id.iv_video_bg3)
            // Each index turns on the slots up to its own, and a fourth entry ends the loop. For
            // "a,b", slots one and two show and slot three stays hidden.
            for (i in imageList.indices) {
                // Listeners capture this variable itself, so a tap reads its value after the loop.
                // With "a,,b" the empty middle entry turns it false, and no slot opens the viewer.
                canOpenImage = canOpenImage && !TextUtils.isEmpty(imageList[i])
                val ivId: Int
                when (i) {
                    0 -> {
                        ivVideoBg2.visibility = View.INVISIBLE
                        ivVideoBg3.visibility = View.INVISIBLE
                        ivId = R.id.iv_video_bg
                    }
                    1 -> {
                        ivVideoBg2.visibility = View.VISIBLE
                        ivVideoBg3.visibility = View.INVISIBLE
                        ivId = R.id.iv_video_bg2
                    }
                    2 -> {
                        ivVideoBg2.visibility = View.VISIBLE
                        ivVideoBg3.visibility = View.VISIBLE
                        ivId = R.id.iv_video_bg3
                    }
                    else -> break
                }

                Glide.with(this)
                    .load(imageList[i])
                    .apply(
                        RequestOptions()
                            .placeholder(R.mipmap.bga_pp_ic_holder_light)// 占位图
                            .error(R.mipmap.bga_pp_ic_holder_light)//异常时候显示的图片
                            .transform(MultiTransformation(CenterCrop(), RoundedCorners(10)))
                    ).into(vh.getView(ivId) as ImageView)
                vh.setOnClickListener(ivId, View.OnClickListener {
                    if (DoubleClickUtil.isDoubleClick(1000)) return@OnClickListener
                    if (canOpenImage) {
                        Router.newIntent(appContext as Activity?)
                            .to(PlayMediaActivity::class.java)
                            .putString("imageList", item.media)
                            .putInt("position", i)
                            .launch()
                    }
                })
            }
        } else if (item.type == 3) {
            // Type 3 posts treat media as a single video URL, used both for the thumbnail and for
            // playback.
            vh.setVisible(R.id.fl_media, true)
            vh.setVisible(R.id.ll_photo, false)
            vh.setVisible(R.id.rl_video, true)
            Glide.with(this)
                .load(item.media)
                .apply(
                    RequestOptions()
                        .placeholder(R.mipmap.bga_pp_ic_holder_light)// 占位图
                        .error(R.mipmap.bga_pp_ic_holder_light)//异常时候显示的图片
                        .transform(MultiTransformation(CenterCrop(), RoundedCorners(10)))
                ).into(vh.getView(R.id.iv_video) as ImageView)

            vh.setOnClickListener(
                R.id.iv_video,
                View.OnClickListener {
                    if (DoubleClickUtil.isDoubleClick(1000)) return@OnClickListener
                    Router.newIntent(appContext as Activity?)
                        .to(PlayMediaActivity::class.java)
                        .putString("title", "动态视频")
                        .putString("url", item.media)
                        .launch()
                })
        } else {
            vh.setVisible(R.id.fl_media, false)
        }
        // The friend button appears only in mode 2, and only on posts whose easemob_username
        // differs from the signed-in user's.
        vh.setVisible(
            aom.ju.ss.R.id.tv_add,
            type == 2 && item.easemob_username.toString() != UserInfo.get().userInfo.data.easemob_username
        )
        vh.setText(aom.ju.ss.R.id.tv_add, if (item.is_friend == 1) "已添加" else "+ 好友")
        vh.setOnClickListener(aom.ju.ss.R.id.tv_add, View.OnClickListener {
            if (DoubleClickUtil.isDoubleClick(1000)) return@OnClickListener
            // A tap on a post already marked as a friend does nothing.
            if (item.is_friend != 1) {
                p.addFriend(item.easemob_username.toString())
            }
        })
        vh.setText(aom.ju.ss.R.id.tv_location, item.city + item.area)
        vh.setText(
            R.id.tv_time,
            SimpleDateFormat(
                "yyyy-MM-dd HH:mm",
                Locale.CHINA
            ).format(Date(item.addtime * 1000L))
        )
        val tvLike = vh.getView(R.id.tv_like) as TextView
        tvLike.text = item.like_num.toString()
        val ivLike = vh.getView(R.id.iv_like) as ImageView
        ivLike.setImageResource(if (item.is_like == 1) R.mipmap.ic_live_like_select else R.mipmap.ic_like_unselected_gray)
        // The tag mirrors is_like, and circlePraise receives the icon and count views themselves
        // rather than the item.
        ivLike.tag = if (item.is_like == 1) "selected" else ""

        vh.setOnClickListener(R.id.iv_like, View.OnClickListener {
            if (DoubleClickUtil.isDoubleClick(1000)) return@OnClickListener
            p.circlePraise(item.id.toString(), ivLike, tvLike)
        })

        // The confirm dialog opens for every post, and ownership is checked only when the user
        // confirms. Returning true consumes the long press.
        vh.setOnLongClickListener(
            R.id.fl_content,
            View.OnLongClickListener { view ->
                EasyAlertDialogHelper.createOkCancelDiolag(appContext, "", "确定要删除该条动态吗？", "确定", "取消", true,
                    object : EasyAlertDialogHelper.OnDialogActionListener {
                        override fun doOkAction() {
                            // Only the author's own posts reach deleteCircle; anyone else gets a
                            // toast and nothing is sent.
                            if (item.easemob_username.toString() != UserInfo.get().userInfo.data.easemob_username) {
                                ToastUtils.showShortSafe("只能删除自己发布的动态！")
                                return
                            } else {
                                p.deleteCircle(item.id.toString())
                            }
                        }

                        override fun doCancelAction() {
                        }
                    }).show()
                true
            })
    }

    /**
     * Each call builds a new presenter, and p in the methods above is the instance the base class
     * keeps from it.
     */
    override fun newP(): MomentsPresenter {
        return MomentsPresenter()
    }
}
