/*
 * Lists the groups that belong to the user given by id, page by page, and lets the viewer either
 * join each group or open its chat. Requests go through the presenter's hasGroups, and the results
 * come back in onGetGroup. A separate NIM query fills teams with the viewer's own groups, and
 * bindView checks that list to choose each row's buttons. Each row also asks NIM for its team, and
 * that asynchronous answer sets the member count and the VIP badge.
 */
package com.prilelio.im.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import com.prilelio.im.R
import com.prilelio.im.entity.RankingEntity
import com.prilelio.im.fragment.BaseListFragment
import com.prilelio.im.utils.Image
import com.prilelio.im.utils.TalkUtil
import com.prilelio.im.widget.VH
import com.prilelio.im.widget.pullrefresh.PullToRefreshView
import com.netease.nim.uikit.common.util.DoubleClickUtil
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.team.model.Team

/**
 * 　@describe 他的群页
 */
class UserGroupFragment(private var id: String) :
    BaseListFragment<RankingEntity.Entity, UserInfoPresenter>(), UserInfoView {
    // The system re-creates the fragment with this constructor after rotation or process restore;
    // id then comes back from the arguments.
    constructor() : this("")

    /**
     * Runs for both constructors, so an instance created with an id carries it in its arguments,
     * which is where initData reads it.
     */
    init {
        arguments = Bundle().apply { putString("id", id) }
    }

    /**
     * One-based page number, sent to the server as a string; refresh and pull-down reset it to 1.
     */
    private var page = 1
    /**
     * The viewer's joined teams from the last successful NIM query. It stays empty until that
     * answer arrives, so rows bound before then show the join button.
     */
    private val teams = ArrayList<Team>()
    override fun newP(): UserInfoPresenter {
        return UserInfoPresenter()
    }

    override fun initData(savedInstanceState: Bundle?) {
        id = requireArguments().getString("id", "")
        p.hasGroups(id, page.toString())
    }

    /**
     * Page 1 clears the old rows first so a refresh replaces the list, while later pages append;
     * for example, page 2 adds to page 1's rows.
     */
    override fun onGetGroup(data: List<RankingEntity.Entity>) {
        refreshComplete()
        if (page == 1) {
            cleanData()
        }
        fillData(data)
    }

    /**
     * Also re-queries the joined teams. Both calls are asynchronous, so rows may be bound before
     * teams is updated.
     */
    override fun refresh() {
        refreshNIM()
        page = 1
        p.hasGroups(id, page.toString())
    }

    /**
     * Unlike refresh, this reloads only the group list and keeps the cached teams.
     */
    override fun pullRefresh(view: PullToRefreshView) {
        page = 1
        p.hasGroups(id, page.toString())
    }

    /**
     * Advances the page before asking, so the request fetches the next page and onGetGroup appends
     * it.
     */
    override fun pushLoadMore(view: PullToRefreshView) {
        page++
        p.hasGroups(id, page.toString())
    }

    override fun getItemLayoutRes(): Int {
        return R.layout.item_group
    }

    override fun enablePullRefresh(): Boolean {
        return true
    }

    override fun enableLoadMore(): Boolean {
        return true
    }

    override fun onResume() {
        super.onResume()
        refreshNIM()
    }

    private fun refreshNIM() {
        NIMClient.getService(TeamService::class.java).queryTeamList()
            .setCallback(object : RequestCallback<List<Team>> {
                // Clears before adding so the cache matches the latest answer; a null or empty
                // list leaves it empty.
                override fun onSuccess(teamList: List<Team>?) {
                    teams.clear()
                    if (teamList != null) {
                        if (teamList.size > 0) {
                            teams.addAll(teamList)
                        }
                    }
                }

                // Failures and exceptions leave the previous cache unchanged.
                override fun onFailed(code: Int) {
                }

                override fun onException(throwable: Throwable) {
                }
            })
    }

    override fun bindView(vh: VH, position: Int, item: RankingEntity.Entity) {
        vh.setText(R.id.item_group_name, item.group_name)
        // Not a member: both the row and the button send a join request, and each ignores taps
        // that come within 1000 ms of the last.
        if (!is_exist(item.yunxin_id)) {
            vh.setText(R.id.add_friend, "添加")
            vh.setOnClickListener(R.id.send_ad, View.OnClickListener {
                if (DoubleClickUtil.isDoubleClick(1000L)) return@OnClickListener
                p.joinGroup(item.yunxin_id)
            })
            vh.setOnClickListener(R.id.add_friend, View.OnClickListener {
                if (DoubleClickUtil.isDoubleClick(1000L)) return@OnClickListener
                p.joinGroup(item.yunxin_id)
            })
        } else {
            vh.setText(R.id.add_friend, "已添加")
            // Clearing the listener matters because the view holder is reused and may still hold a
            // join listener from an earlier item.
            vh.setOnClickListener(R.id.add_friend, null)
            vh.setOnClickListener(R.id.send_ad, View.OnClickListener {
                if (DoubleClickUtil.isDoubleClick(1000L)) return@OnClickListener
                TalkUtil.talkGroup(appContext, item.yunxin_id)
            })
        }
        Image.load(vh.getView<ImageView>(R.id.item_img), item.group_image)
        // A member limit of 2000 or more shows VIP, e.g. "VIP(35/10000)", otherwise "成员35";
        // failures fall back to the plain count. An answer for a row since bound to another group
        // is ignored.
        val numView = vh.getView<View>(R.id.item_group_num)
        // The tag marks the view with the group this binding is for; each callback compares it
        // before writing.
        numView.setTag(R.id.item_group_num, item.yunxin_id)
        NIMClient.getService(TeamService::class.java)
            .searchTeam(item.yunxin_id).setCallback(object : RequestCallback<Team> {
                override fun onSuccess(team: Team?) {
                    if (numView.getTag(R.id.item_group_num) != item.yunxin_id) return
                    vh.setText(
                        R.id.item_group_num,
                        if (team != null && team.memberLimit >= 2000) "VIP(${item.people_num}/10000)" else "成员${item.people_num}"
                    )
                    vh.getView<View>(R.id.iv_vip).visibility =
                        if (team != null && team.memberLimit >= 2000) View.VISIBLE else View.GONE
                }

                override fun onFailed(code: Int) {
                    if (numView.getTag(R.id.item_group_num) != item.yunxin_id) return
                    vh.setText(R.id.item_group_num, "成员${item.people_num}")
                    vh.getView<View>(R.id.iv_vip).visibility = View.GONE
                }

                override fun onException(throwable: Throwable?) {
                    if (numView.getTag(R.id.item_group_num) != item.yunxin_id) return
                    vh.setText(R.id.item_group_num, "成员${item.people_num}")
                    vh.getView<View>(R.id.iv_vip).visibility = View.GONE
                }
            })
    }


    /**
     * A linear scan that matches each NIM team id against the row's yunxin_id; it returns false
     * while teams is empty.
     */
    fun is_exist(gId: String): Boolean {
        teams.forEach {
            if (it.id == gId) {
                return true
            }
        }
        return false
    }
}
