/*
 * Shows a paged, searchable list of group members in which the user ticks members to make them
 * administrators. Ticked members are kept as easemob usernames in checkedList, capped at
 * remainCount. setManager joins them with commas and sends them through the presenter. Searching
 * and pull-to-refresh reset page to 1, and load-more increments it. setData then replaces or
 * appends rows and stops paging when a short page arrives.
 */
package com.prilelio.im.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

import aom.ju.ss.R

import com.prilelio.im.entity.ApplicatListResponse
import com.prilelio.im.entity.GroupMemberEntity
import com.prilelio.im.fragment.BaseListFragment
import com.prilelio.im.presenter.IMPresenter
import com.prilelio.im.utils.toast.ToastUtils
import com.prilelio.im.view.IMView
import com.prilelio.im.widget.VH
import com.prilelio.im.widget.pullrefresh.PullToRefreshView
import com.netease.nim.uikit.common.ui.imageview.HeadImageView

class AdministratorAddFragment : BaseListFragment<GroupMemberEntity, IMPresenter>(), IMView<GroupMemberEntity> {

    var groupId: String? = ""
    var remainCount = 10

    var keyword: String? = ""

    var page = 1

    override fun newP(): IMPresenter {
        return IMPresenter()
    }

    override fun getHeadView(): Int {
        return com.prilelio.im.R.layout.header_administrator_add
    }

    override fun getItemLayoutRes(): Int {
        return com.prilelio.im.R.layout.item_administrator_add
    }

    override fun enableLoadMore(): Boolean {
        return true
    }

    override fun enablePullRefresh(): Boolean {
        return true
    }

    /**
     * Holds easemob_username values rather than list positions, and is never cleared by searches
     * or reloads, so ticks made under one keyword survive a new search.
     */
    private val checkedList = ArrayList<String>()
    override fun bindView(vh: VH?, i: Int, item: GroupMemberEntity?) {
        vh!!.setText(R.id.tv_name,item!!.user_name)
        val headImage = vh.getView(com.prilelio.im.R.id.hiv_head) as HeadImageView
        headImage.loadBuddyAvatar(item.easemob_username)

        // The icon is recomputed from checkedList on every bind because rows are reused across
        // items.
        vh.setImageResource(com.prilelio.im.R.id.iv_is_checked,if (checkedList.contains(item.easemob_username)) com.prilelio.im.R.mipmap.ic_checked else com.prilelio.im.R.mipmap.ic_unchecked)
        vh.setOnClickListener(com.prilelio.im.R.id.v_click,View.OnClickListener{
            if (checkedList.contains(item.easemob_username)){
                checkedList.remove(item.easemob_username)
                vh.setImageResource(com.prilelio.im.R.id.iv_is_checked,com.prilelio.im.R.mipmap.ic_unchecked)
            }else {
                // 添加 不能超过剩余可设置的人数
                if (remainCount > checkedList.size){
                    // Reached only while fewer than remainCount are ticked; with remainCount 3 and
                    // three already ticked, 3 > 3 fails and the toast is shown instead.
                    checkedList.add(item.easemob_username)
                    vh.setImageResource(com.prilelio.im.R.id.iv_is_checked,com.prilelio.im.R.mipmap.ic_checked)
                }else {
                    ToastUtils.showShortSafe("管理员人数超过10位")
                }

            }
        })

    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        headView.findViewById<EditText>(com.prilelio.im.R.id.et_search).addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                //搜索内容回调
                enableMore()
                // Resetting to page 1 and re-enabling load-more makes the search result replace
                // the list instead of being appended.
                page = 1
                keyword = s.toString()
                p.getMemberList(groupId,keyword,page)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

        })
        // The first load uses the empty keyword and page 1.
        p.getMemberList(groupId,keyword,page)
    }

    override fun setData(datas: MutableList<GroupMemberEntity>?) {
        refreshComplete()
        // Any empty non-null result finishes the activity, whether it is the first page, a later
        // page or a search with no hits.
        if (datas != null && datas.size == 0){
            appContext.finish()
            return
        }
        // A page is treated as the last when it holds fewer than 10 items; for example, 7 items
        // disables load-more.
        if (datas == null || datas.size < 10){
            disableLoadMore()
        }
        // Only page 1 clears the existing rows; later pages are appended by fillData.
        if (page == 1) cleanData()
        fillData(datas)
    }

    override fun pullRefresh(view: PullToRefreshView?) {
        enableMore()
        page = 1
        p.getMemberList(groupId,keyword,page)
    }

    override fun pushLoadMore(view: PullToRefreshView?) {
        page ++
        p.getMemberList(groupId,keyword,page)
    }

    override fun setApplicatListData(mApplicatListBean: ApplicatListResponse.ApplicatListBean?) {
        TODO("not implemented")
    }

    /**
     * Called by the hosting activity before the first request is sent from initData.
     */
    fun setGroupID(group_id:String?){
        this.groupId = group_id
    }

    fun setManager(){
        // With nothing ticked, only the toast is shown and no request is made.
        if (checkedList.size == 0) {
            ToastUtils.showShortSafe("请选择一位用户")
            return
        }
        var ids = ""
        // The comma goes before every name except the first, so ["a","b"] becomes "a,b".
        checkedList.forEach {
            if (ids !=""){
                ids += ","
            }
            ids += it
        }
        p.setManager(groupId,ids)
    }

}
