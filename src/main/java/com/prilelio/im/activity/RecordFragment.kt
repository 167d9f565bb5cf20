/*
 * Shows a user's recorded items in a three-column paged grid, where each entry is either a live
 * recording or a short video. Setting userId asks the presenter for the current page. Pull-refresh
 * and refreshRecord reset the page to 1, and load-more increments it. The presenter answers
 * through getRecordData, which clears old rows only for page 1 before appending. Each cell shows a
 * cover and a date, opens either the live-show screen or the media player, and can ask the
 * presenter to delete the entry by id and type.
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

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.prilelio.im.R
import com.prilelio.im.entity.PersonEntity
import com.prilelio.im.entity.RankingEntity
import com.prilelio.im.entity.RecordEntity
import com.prilelio.im.entity.UserInfo
import com.prilelio.im.fragment.BaseListFragment
import com.prilelio.im.widget.VH
import com.prilelio.im.widget.pullrefresh.PullToRefreshView
import com.netease.nim.demo.main.model.VideoBean
import com.netease.nim.uikit.common.util.DoubleClickUtil

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class RecordFragment : BaseListFragment<RecordEntity, UserInfoPresenter>(),UserInfoView{
    /**
     * These UserInfoView callbacks are not used by this list and only forward to the interface's
     * default implementations.
     */
    override fun refresh() {
        super<UserInfoView>.refresh()
    }

    override fun getLikeData(data: List<VideoBean>) {
        super<UserInfoView>.getLikeData(data)
    }

    override fun onGetGroup(data: List<RankingEntity.Entity>) {
        super<UserInfoView>.onGetGroup(data)
    }

    override fun onGetInfo(data: PersonEntity.Entity) {
        super<UserInfoView>.onGetInfo(data)
    }

    /**
     * Assigning a user id immediately requests that user's records at whatever the page counter
     * currently holds, so the presenter must exist before this is set.
     */
    var userId: String = ""
        set(value) {
            field = value
            p.recordVideos(value, page.toString())
        }

    /**
     * Compared with the logged-in user's easemob_username in bindView to decide whether the delete
     * control is shown.
     */
    private var yxId: String = ""

    fun setYxId(yxId: String) {
        this.yxId = yxId
    }

    /**
     * Page counter starting at 1 and sent to the presenter as a string.
     */
    private var page: Int = 1

    override fun pullRefresh(view: PullToRefreshView) {
        page = 1
        p.recordVideos(userId, page.toString())
    }

    override fun pushLoadMore(view: PullToRefreshView?) {
        // Advances before the request, so from page 1 the next call asks for page 2.
        page++
        p.recordVideos(userId, page.toString())
    }

    override fun getRecordData(data: List<RecordEntity>) {
        refreshComplete()
        // Page 1 means a fresh load, so stale rows are dropped; later pages append to the existing
        // rows.
        if (page == 1) {
            cleanData()
        }
        fillData(data)

    }

    override fun refreshRecord() {
        // Same reset-and-reload as pullRefresh, reached through the view interface instead of the
        // pull gesture.
        page = 1
        p.recordVideos(userId, page.toString())
    }

    override fun initData(savedInstanceState: Bundle?) {
        setRecyclerManager(GridLayoutManager(context, 3))
    }

    override fun bindView(vh: VH, position: Int, item: RecordEntity) {
        // Recordings load their cover image, and every other type uses video.media as the image
        // source.
        Glide.with(appContext as FragmentActivity).load(
                if (item.type == "record") item.record.cover else item.video.media
        ).into(vh.getView(R.id.iv_cover) as ImageView)
        val sf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        // addtime is read as seconds and multiplied by 1000 for Date, so "60" becomes 60000 ms.
        vh.getView<TextView>(R.id.tv_time).text = sf.format(Date((item.addtime.toLong() * 1000)))
        vh.getView<TextView>(R.id.tv_record).visibility = if (item.type == "record") View.VISIBLE else View.GONE
        vh.getView<ImageView>(R.id.iv_heart).visibility = View.GONE
        vh.setOnClickListener(R.id.iv_cover, object : View.OnClickListener {
            override fun onClick(v: View?) {
                // A tap that DoubleClickUtil.isDoubleClick(1000) reports as a repeat is dropped.
                if (DoubleClickUtil.isDoubleClick(1000)) {
                    return
                }
                if (item.type == "record") {
                    // Recordings go to the live-show route with the record as a Serializable extra
                    // under "data"; anything else plays video.media in PlayMediaActivity.
                    ARouter.getInstance().build("/Live/liveShow").withSerializable("data",item.record as Serializable).navigation()
                } else {
                    Router.newIntent(appContext as Activity).to(PlayMediaActivity::class.java).putString("title", "短视频").putString("url", item.video.media).launch()
                }
            }
        })
        // Only the owner of the list can delete entries
        vh.setVisible(R.id.iv_delete, yxId == UserInfo.get().userInfo.data.easemob_username)
        vh.setOnClickListener(R.id.iv_delete, object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (DoubleClickUtil.isDoubleClick(1000)) {
                    return
                }
                // Recordings are deleted by record_id and videos by video.id; any other type does
                // nothing.
                if (item.type == "record") {
                    p.deleteVideos(item.record_id.toString(), "record")
                } else if (item.type == "video") {
                    p.deleteVideos(item.video.id.toString(), "video")
                }
            }
        })
    }

    override fun newP(): UserInfoPresenter {
        return UserInfoPresenter()
    }

    override fun enableLoadMore(): Boolean {
        return true
    }

    override fun enablePullRefresh(): Boolean {
        return true
    }

    override fun getItemLayoutRes(): Int {
        return R.layout.item_like
    }
}
