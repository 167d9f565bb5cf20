/*
 * Shows a ranked list of groups and lets the user join a group or open its chat. On resume it
 * first loads the user's own teams from the NIM TeamService into teams, and only then asks the
 * presenter for the ranking. bindView checks each row against teams to choose a join button or an
 * enter-chat button. It also looks up each team asynchronously to build its member label.
 */
package com.prilelio.im.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.prilelio.im.R
import com.prilelio.im.entity.RankingEntity
import com.prilelio.im.utils.Image
import com.prilelio.im.utils.TalkUtil
import com.prilelio.im.widget.VH
import com.netease.nim.uikit.common.util.DoubleClickUtil
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.team.model.Team

class RankingFragment: BaseListFragment<RankingEntity.Entity, RankingPresenter>(), RankView {

    override fun fillData(data: List<RankingEntity.Entity>) {
        super.fillData(data)
    }

    override fun newP(): RankingPresenter {
        return RankingPresenter()
    }

    /**
     * Teams the current user belongs to. The list is refilled on every resume and read by is_exist
     * during binding, so rows bound before the query returns count as not joined.
     */
    private val teams: ArrayList<Team> = arrayListOf()

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
    }

    override fun getItemLayoutRes(): Int {
        return R.layout.item_rank
    }

    override fun onResume() {
        super.onResume()
        // The ranking is requested only from onSuccess, so if the team query fails or throws, the
        // list is not reloaded.
        NIMClient.getService(TeamService::class.java).queryTeamList().setCallback(object : RequestCallback<MutableList<Team>> {
            override fun onSuccess(team: MutableList<Team>?) {
                // Cleared first so teams the user has left since the last resume no longer count
                // as joined.
                teams.clear()
                if (team != null && team.size > 0) {
                    teams.addAll(team)
                }
                p.rank()
            }

            override fun onFailed(p0: Int) {}

            override fun onException(throwable: Throwable) {
            }

        })
    }

    override fun bindView(vh: VH, i: Int, item: RankingEntity.Entity) {
        vh.setText(R.id.item_group_name, item.group_name)
        val yunxinId = item.yunxin_id
        // For non-member rows, both send_ad and add_friend start a join. After the presenter's
        // join succeeds, the Runnable turns add_friend into an enter-chat button and hides
        // send_ad, matching the member branch below.
        if (!is_exist(yunxinId)) {
            vh.setText(R.id.add_friend, "添加")
            vh.setOnClickListener(R.id.send_ad, View.OnClickListener {
                p.joinGroup(item.yunxin_id, Runnable {
                    vh.setText(R.id.add_friend, "进入群聊")
                    vh.setOnClickListener(R.id.add_friend, View.OnClickListener {
                        // Ignores taps within 1000 ms of the previous one so the chat is not
                        // opened twice.
                        if (DoubleClickUtil.isDoubleClick(1000)) {
                            return@OnClickListener
                        }
                        TalkUtil.talkGroup(appContext, item.yunxin_id)
                    })
                    vh.setVisible(R.id.send_ad, false)
                })
            })
            vh.setOnClickListener(R.id.add_friend, View.OnClickListener {
                p.joinGroup(item.yunxin_id, Runnable {
                    vh.setText(R.id.add_friend, "进入群聊")
                    vh.setOnClickListener(R.id.add_friend, View.OnClickListener {
                        if (DoubleClickUtil.isDoubleClick(1000)) {
                            return@OnClickListener
                        }
                        TalkUtil.talkGroup(appContext, item.yunxin_id)
                    })
                    vh.setVisible(R.id.send_ad, false)
                })
            })
            vh.setVisible(R.id.send_ad, true)
        } else {
            vh.setText(R.id.add_friend, "进入群聊")
            vh.setOnClickListener(R.id.add_friend, View.OnClickListener {
                if (DoubleClickUtil.isDoubleClick(1000)) {
                    return@OnClickListener
                }
                TalkUtil.talkGroup(appContext, item.yunxin_id)
            })
            vh.setVisible(R.id.send_ad, false)
        }
        // Every branch sets both background and text because the holder may be reused. The top
        // three positions show medal images with no text; the others clear the background and show
        // a 1-based rank, e.g. i = 3 shows "4".
        when (i) {
            0 -> {
                vh.setBackgroundRes(R.id.tv_index, R.mipmap.ic_rank_first)
                vh.setText(R.id.tv_index, "")
            }
            1 -> {
                vh.setBackgroundRes(R.id.tv_index, R.mipmap.ic_rank_second)
                vh.setText(R.id.tv_index, "")
            }
            2 -> {
                vh.setBackgroundRes(R.id.tv_index, R.mipmap.ic_rank_third)
                vh.setText(R.id.tv_index, "")
            }
            else -> {
                vh.setBackgroundRes(R.id.tv_index,0)
                vh.setText(R.id.tv_index, (i + 1).toString())
            }
        }
        Image.load(vh.getView<ImageView>(R.id.item_img), item.group_image)
        val numView = vh.getView<View>(R.id.item_group_num)
        // Tags the view with this row's id so the asynchronous searchTeam callback can tell
        // whether the view has since been bound to another item.
        numView.setTag(R.id.item_group_num, item.yunxin_id)
        NIMClient.getService(TeamService::class.java).searchTeam(item.yunxin_id).setCallback(object : RequestCallback<Team> {
            override fun onSuccess(team: Team?) {
                // Drops the result if the tag now holds a different id, meaning the holder was
                // reused while the search was in flight.
                if (numView.getTag(R.id.item_group_num) != item.yunxin_id) return
                // Teams with a member limit of 2000 or more are shown as VIP
                val t = if (team != null && team.memberLimit >=2000) {
                    "VIP("
                } else {
                    "成员("
                }
                vh.setText(R.id.item_group_num, "${t}${item.people_num}人)")
                // Example: memberLimit 2000 gives the VIP prefix and a visible iv_vip; 1999 or a
                // null team gives the member prefix and hides the icon.
                vh.getView<View>(R.id.iv_vip).visibility = if (team != null && team.memberLimit >=2000) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

            // On failure, and on exception below, the row falls back to the plain member label and
            // hides the VIP icon.
            override fun onFailed(p0: Int) {
                if (numView.getTag(R.id.item_group_num) != item.yunxin_id) return
                vh.setText(R.id.item_group_num, "成员(${item.people_num}人)")
                vh.getView<View>(R.id.iv_vip).visibility = View.GONE
            }

            override fun onException(p0: Throwable?) {
                if (numView.getTag(R.id.item_group_num) != item.yunxin_id) return
                vh.setText(R.id.item_group_num, "成员(${item.people_num}人)")
                vh.getView<View>(R.id.iv_vip).visibility = View.GONE
            }
        })
    }

    /**
     * Linear scan of teams by id; returns false while teams is empty.
     */
    fun is_exist(gId: String): Boolean {
        for (team in teams) {
            if (team.id == gId) {
                return true
            }
        }
        return false
    }
}
