/*
 * Shows a group's members in a four-column grid with pull-to-refresh and paged loading. initData
 * sets up the grid, reads the group_id extra and asks the presenter for page 1. onRefresh resets
 * to page 1 and onLoadMore moves to the next page. The results arrive in mGroupMembers, which
 * finishes both refresh indicators, clears old rows on page 1 and appends the new ones. Tapping a
 * member opens UserInfoActivity with that member's yx_id.
 */
package com.prilelio.im.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.imageloader.GlideLoader;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.gyf.immersionbar.ImmersionBar;
import com.prilelio.im.R;
import com.prilelio.im.base.BaseListActivity;
import com.prilelio.im.entity.GourpDataBean;
import com.prilelio.im.entity.GroupMemberEntity;
import com.prilelio.im.presenter.GroupHotPresenter;
import com.prilelio.im.view.GroupHotView;
import com.prilelio.im.widget.VH;
import com.netease.nim.uikit.common.util.DoubleClickUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 群成员列表
 */
public class GroupMembersActivity extends BaseListActivity<GroupMemberEntity, GroupHotPresenter> implements GroupHotView, OnRefreshListener, OnLoadMoreListener {
    /**
     * This id comes from aom.ju.ss.R, while the other bound views use this module's R.
     */
    @BindView(aom.ju.ss.R.id.v_status_bar)
    View vStatusBar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_default_error)
    ImageView ivDefaultError;
    /**
     * Page number sent with every member request. mGroupMembers reads it to decide whether to
     * clear rows and whether to show the empty-state image.
     */
    private int page = 1;
    private String groupid;

    @Override
    public int getLayoutId() {
        return R.layout.layout_group_hot;
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_group_member;
    }

    @Override
    protected void bindView(VH vh, int position, GroupMemberEntity data) {
        vh.setText(R.id.tv_member_name, data.getUser_name() + "");
        ILoader.Options option = ILoader.Options.defaultOptions();
        option.loadErrorResId = R.mipmap.ic_avatar_default;
        // Avatars get rounded corners of radius 10, and the default avatar is shown if loading
        // fails.
        new GlideLoader().loadCorner(data.getHeadimgurl(), (ImageView) vh.getView(R.id.iv_member_head), 10, option);
    }

    @Override
    protected void clickItem(View view, int position, GroupMemberEntity data) {
        if (DoubleClickUtil.isDoubleClick(1000L)) {
            return;
        }
        if (data != null) {
            Intent intent = new Intent(this, UserInfoActivity.class);
            intent.putExtra("yx_id", data.getEasemob_username());
            startActivity(intent);
        }

    }

    @Override
    protected String title() {
        return "群成员";
    }

    @Override
    public void getGroupData(List<GourpDataBean> data) {

    }

    @Override
    public GroupHotPresenter newP() {
        return new GroupHotPresenter();
    }

    @Override
    protected void initView() {
        super.initView();

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Loading more starts off and is turned on only by a full-sized page in mGroupMembers.
        refreshLayout.setEnableLoadMore(false);

    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        ImmersionBar.with(this)
                .titleBar(vStatusBar)
                .init();

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);

        setRecyclerManager(gridLayoutManager);

        groupid = getIntent().getStringExtra("group_id");
        page = 1;
        // The second argument is passed as null in every request here; only the group id and page
        // change.
        getP().getMemberList(groupid, null, page);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page number rises before the request, so a response to this call is handled as a
        // later page and appended.
        page++;
        getP().getMemberList(groupid, null, page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getP().getMemberList(groupid, null, page);
    }

    @Override
    protected int bgColor() {
        return R.drawable.tn_button_shape9;
    }

    @Override
    public void mGroupMembers(List<GroupMemberEntity> memberList) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        ivDefaultError.setVisibility(View.GONE);
        // A page of 10 or more entries suggests more may follow and enables loading more. A page
        // of 7 disables it, so the list stops paging.
        if (memberList != null && memberList.size() >= 10) {
            refreshLayout.setEnableLoadMore(true);
        } else {
            refreshLayout.setEnableLoadMore(false);
        }

        // Page 1 replaces all earlier rows, which is how a pull-to-refresh clears the old list.
        if (page==1){
            cleanData();
        }

        // The error image appears only for a null result on page 1. An empty but non-null first
        // page leaves it hidden.
        if (memberList == null && page == 1) {
            ivDefaultError.setVisibility(View.VISIBLE);
        }

        fillData(memberList);
    }

}
