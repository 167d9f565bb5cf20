/*
 * Shows a group's administrators as swipeable rows under a header with the signed-in account's
 * name and avatar, an add button and a count out of 10. The list is requested on every resume and
 * arrives in setData. Row deletes, the reload and the add screen all use groupId, so setGroupID
 * must run before the fragment resumes.
 */
package com.prilelio.im.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import aom.ju.ss.R

import com.daimajia.swipe.SwipeLayout
import com.prilelio.im.entity.ApplicatListResponse
import com.prilelio.im.entity.GroupMemberEntity
import com.prilelio.im.fragment.BaseListFragment
import com.prilelio.im.presenter.IMPresenter
import com.prilelio.im.view.IMView
import com.prilelio.im.widget.VH
import com.netease.nim.demo.DemoCache
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.common.ui.imageview.HeadImageView
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo

/**
 * 群组管理员管理
 */
class AdministratorManageFragment : BaseListFragment<GroupMemberEntity, IMPresenter>(), IMView<GroupMemberEntity> {

    /**
     * Empty until setGroupID is called, and passed unchanged to every presenter call and to the
     * add screen.
     */
    var groupId: String? = ""

    override fun bindView(vh: VH?, i: Int, item: GroupMemberEntity?) {
        vh!!.setText(R.id.tv_name, item!!.user_name)
        val headImageView = vh.getView<HeadImageView>(com.prilelio.im.R.id.hiv_head)
        headImageView.loadBuddyAvatar(item.easemob_username)
        // The item layout's root must be a SwipeLayout or this cast throws; dragging from the left
        // edge pulls the delete view out beside the row.
        val swipeLayout = vh.itemView as SwipeLayout
        swipeLayout.showMode = SwipeLayout.ShowMode.PullOut
        val tvDelete = vh.getView<View>(com.prilelio.im.R.id.tv_delete)
        swipeLayout.addDrag(SwipeLayout.DragEdge.Left, tvDelete)

        tvDelete.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val accountList  = ArrayList<String?>()
                accountList.add(item.easemob_username)
                // The account goes in a one-element list whose toString gives bracketed text, so
                // account abc is sent as "[abc]".
                p.cancelManager(groupId, accountList.toString())
            }
        })
    }

    private lateinit var tvManageCount : TextView

    override fun newP(): IMPresenter = IMPresenter()

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        //群主个人信息
        val infoProvider = NimUIKit.getUserInfoProvider()
        // The header describes the signed-in account rather than any administrator row.
        val userInfo = infoProvider.getUserInfo(DemoCache.getAccount()) as NimUserInfo
        headView.findViewById<TextView>(com.prilelio.im.R.id.tv_account).text = userInfo.name
        val headImageView = headView.findViewById<HeadImageView>(com.prilelio.im.R.id.hiv_head)
        headImageView.loadBuddyAvatar(DemoCache.getAccount())

        tvManageCount = headView.findViewById(com.prilelio.im.R.id.tv_manage_count)
        //添加管理员按钮
        (headView.findViewById(com.prilelio.im.R.id.ll_add_administrator) as LinearLayout).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent(appContext, AdministratorAddActivity::class.java)
                intent.putExtra("group_id", groupId)
                // Slots left under the cap of 10, counted from the rows now shown: with 3
                // administrators the add screen gets 7.
                intent.putExtra("remain_count", 10 - itemCount)
                startActivity(intent)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume picks up administrators added on the add screen after the user
        // returns from it.
        p.getAdministratorList(groupId)
    }


    override fun setData(dataList: MutableList<GroupMemberEntity>?) {
        // A non-null empty list sends another request and returns, keeping the current rows and
        // count; a null list falls through, clears the rows and shows 0.
        if(dataList!=null&&dataList.size==0){
            p.getAdministratorList(groupId)
            return
        }
        cleanData()
        fillData(dataList)
        // For example, 4 rows give 管理员(4/10).
        tvManageCount.text = "管理员(" + (dataList?.size ?: "0") + "/10)"
    }

    override fun setApplicatListData(entity: ApplicatListResponse.ApplicatListBean?) {
        TODO("not implemented")
    }

    fun setGroupID(group_id: String?) {
        this.groupId = group_id
    }

    override fun getHeadView(): Int {
        return com.prilelio.im.R.layout.header_administrator_manage
    }

    override fun getItemLayoutRes(): Int  = com.prilelio.im.R.layout.item_administrator_manage


}
