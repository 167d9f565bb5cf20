/*
 * Shows a paged, pull-to-refresh list of announcements and marks each page it receives as read.
 * initData requests page 1. pullRefresh resets page to 1, and pushLoadMore increments it before
 * each request. setList, which NotificationPresenter calls with each result, reads that same field
 * to decide whether to clear the list. The content type of each row chooses which fields and
 * sections bindView shows.
 */
package com.prilelio.im.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import cn.droidlover.xdroidmvp.router.Router
import com.prilelio.im.R
import com.prilelio.im.entity.NotificationListEntity
import com.prilelio.im.fragment.BaseListFragment
import com.prilelio.im.widget.VH
import com.prilelio.im.widget.pullrefresh.PullToRefreshView
import com.netease.nim.uikit.common.util.DoubleClickUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 消息界面
 */
class NotificationFragment : BaseListFragment<NotificationListEntity, NotificationPresenter>(), NotificationView {
    override fun enableLoadMore(): Boolean {
        return true
    }

    /**
     * Used for both time fields in bindView; the times are multiplied by 1000 there, so they are
     * taken as seconds.
     */
    private val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    override fun getItemLayoutRes(): Int {
        return R.layout.item_notification_layout
    }

    override fun enablePullRefresh(): Boolean {
        return true
    }

    /**
     * Page of the latest request; setList reads it to tell a first page from a later one.
     */
    private var page = 1

    override fun setList(data: List<NotificationListEntity>) {
        var announceIds:String
        // Only a first-page result replaces the list; later pages are appended by fillData.
        if (page == 1) {
            cleanData()
        }
        fillData(data)
        refreshComplete()
        // An empty page sends no read request.
        if (data.isNotEmpty()) {
            announceIds = ""
            data.forEach {
                announceIds += it.id.toString() + ","
            }
            // The loop leaves a comma after every id, so this always strips the last one: ids 5
            // and 7 give "5,7," and then "5,7".
            if ("," == announceIds[announceIds.length - 1].toString()) {
                announceIds = announceIds.substring(0, announceIds.length - 1)
            }
            p.setAnnounceRead(announceIds)
        }
    }

    override fun newP(): NotificationPresenter {
        return NotificationPresenter()
    }

    override fun bindView(holder: VH?, position: Int, item: NotificationListEntity) {
        holder?.setVisible(R.id.ll_user_name, item.is_checker == 1)
        holder?.setText(R.id.tv_user_name, item.publisher_name)
        holder?.setText(R.id.tv_time1, formatter.format(Date(item.addtime * 1000)))
        holder?.setText(R.id.tv_title, item.content?.type_text)
        holder?.setText(R.id.tv_content, item.title)
        // Type 2 shows money and take_time, while other types show checked_text and addtime, plus
        // the cost row and, when refund_money is not zero, the refund row.
        holder?.setText(R.id.tv_content2, if (item.content?.type == 2) item.content.data.money else item.content.data.checked_text)
        holder?.setText(R.id.tv_time2, formatter.format(Date((if (item.content?.type == 2) item.content.data.take_time else item.content.data.addtime.toLong()) * 1000)))
        holder?.setVisible(R.id.ll_cost, item.content.type != 2)
        if (item.content.type != 2) holder?.setText(R.id.tv_cost, item.content.data.redpage_money.toString() + "元")
        holder?.setVisible(R.id.ll_return, if (item.content.type == 2) false else if (item.content.data.refund_money != 0.toDouble()) true else false)
        if (item.content.type != 2 && item.content.data.refund_money != 0.toDouble())
            holder?.setText(R.id.tv_return, item.content.data.refund_money.toString() + "元")
        holder?.setText(R.id.tv_share_credit, "成功分享新用户" + item.content.data.tj_user_name + "，奖励您" + item.content.data.money + "元抵用金")
        if (item.content.type == 3) {
            holder?.setVisible(R.id.ll_ads, false)
            holder?.setVisible(R.id.ll_credit, true)
        } else {
            holder?.setVisible(R.id.ll_ads, true)
            holder?.setVisible(R.id.ll_credit, false)
        }

        holder?.setOnClickListener(R.id.rl_detail, object : View.OnClickListener {
            override fun onClick(v: View) {
                // A click within 1000 ms of the previous one is ignored, so one tap opens one
                // detail screen.
                if (DoubleClickUtil.isDoubleClick(1000)) {
                    return
                }
                Router.newIntent(appContext as Activity?).to(ADDetailActivity::class.java).putString("ad_detail_extra", item.content.data.id.toString()).putInt("is_manage", 0).launch()
            }
        })
    }

    override fun pullRefresh(view: PullToRefreshView?) {
        page = 1
        p.getAnnounces(page)
    }

    override fun pushLoadMore(view: PullToRefreshView?) {
        // The page is advanced before the request, so setList appends the result because page is
        // then above 1.
        page++
        p.getAnnounces(page)
    }

    override fun initData(savedInstanceState: Bundle?) {
        refreshView.setBackgroundResource(R.color.bc3)
        p.getAnnounces(1)
    }

}
