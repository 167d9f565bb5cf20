/*
 * Lists the videos a user liked in a two-column grid, with pull-to-refresh and load-more paging.
 * Assigning userId starts the first request through the presenter. getLikeData receives each page:
 * a page-1 result replaces the list, and later pages are appended.
 */
package com.prilelio.im.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import cn.droidlover.xdroidmvp.router.Router
import com.bumptech.glide.Glide
import com.prilelio.im.R
import com.prilelio.im.fragment.BaseListFragment
import com.prilelio.im.widget.VH
import com.prilelio.im.widget.pullrefresh.PullToRefreshView
import com.netease.nim.demo.main.model.VideoBean
import com.netease.nim.uikit.common.util.DoubleClickUtil

class LikeFragment : BaseListFragment<VideoBean,UserInfoPresenter>(),UserInfoView {

    /**
     * The setter requests data right away with the current page counter, so assigning the same id
     * again reloads that page.
     */
    var userId = ""
    set(value) {
        field = value
        getP().likeVideos(value,page.toString())
    }
    private var page : Int =1
    override fun pullRefresh(view: PullToRefreshView?) {
        page =1;
        getP().likeVideos(userId,page.toString())
    }

    override fun pushLoadMore(view: PullToRefreshView?) {
        // The counter moves forward before the request, so the request asks for the next page
        // number; for example, 1 becomes 2.
        page++;
        getP().likeVideos(userId,page.toString())
    }

    override fun getLikeData(data: List<VideoBean>) {
        refreshComplete()
        if (page==1) {
            cleanData()
        }
        fillData(data)
    }

    override fun initData(savedInstanceState: Bundle?) {
        setRecyclerManager(GridLayoutManager(context, 2))

    }

    override fun bindView(vh: VH, i: Int, item: VideoBean) {
        Glide.with(appContext as FragmentActivity).load(item.media).into(vh.getView<ImageView>(R.id.iv_cover))
        vh.getView<TextView>(R.id.tv_num).setText(item.good_num.toString())
        vh.setOnClickListener(R.id.iv_cover, View.OnClickListener {
            // A click is ignored when DoubleClickUtil.isDoubleClick(1000) reports it as a repeat;
            // otherwise the cover's media URL opens in PlayMediaActivity.
            if (DoubleClickUtil.isDoubleClick(1000)) return@OnClickListener
            Router.newIntent(appContext as Activity)
                    .to(PlayMediaActivity::class.java)
                    .putString("url", item.media)
                    .putString("title", "短视频")
                    .launch()
        })
    }

    override fun newP(): UserInfoPresenter? {
        return UserInfoPresenter()
    }

    override fun getItemLayoutRes(): Int {
        return R.layout.item_like
    }

    override fun enablePullRefresh(): Boolean {
        return true
    }

    override fun enableLoadMore(): Boolean {
        return true
    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_user_like
    }
}
