/*
 * Lists moments page by page in a RecyclerView, for either friends or nearby users depending on
 * the filter argument. getData picks the presenter request by filter and current page. The
 * presenter hands results back through setData, which replaces or appends rows and decides whether
 * more pages exist. Pull-to-refresh and a confirmed delete both restart from page 1, while
 * scrolling to the end raises page before fetching. Like results come back as praiseSuccess or
 * praiseCancle with the row position and patch that entity in place.
 */
package com.prilelio.im.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.DiskCache;
import cn.droidlover.xdroidmvp.router.Router;

import com.prilelio.im.R;
import com.prilelio.im.activity.AddFriendActivity;
import com.prilelio.im.adapter.DynamicListAdapter;
import com.prilelio.im.entity.MomentsEntity;
import com.prilelio.im.entity.SearchEntity;
import com.prilelio.im.presenter.DynamicPresenter;
import com.prilelio.im.utils.toast.ToastUtils;
import com.prilelio.im.view.DynamicView;
import com.prilelio.im.widget.recylerview.BaseQuickAdapter;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class DynamicListFragment extends BaseFragment<DynamicPresenter> implements DynamicView, OnRefreshListener {
    @BindView(R.id.rv_dynamic) RecyclerView rv_dynamic;
    @BindView(R.id.refreshLayout)   SmartRefreshLayout refreshLayout;

    private DynamicListAdapter adapter;
    /**
     * One-based page number shared by getData and setData; 1 means the list is replaced rather
     * than appended.
     */
    private int page=1;
    private int filter;//1，好友，2，附近
    private int userId;

    /**
     * The id argument becomes filter and user_id becomes the userId sent with every request.
     */
    public static DynamicListFragment newInstance(int id,int user_id) {
        Bundle args = new Bundle();
        args.putInt("id",id);
        args.putInt("user_id",user_id);
        DynamicListFragment fragment = new DynamicListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // getArguments is used without a null check, so the fragment has to be built through
        // newInstance.
        filter = arguments.getInt("id");
        userId = arguments.getInt("user_id");
        rv_dynamic.setLayoutManager(new LinearLayoutManager(context));
        adapter = new DynamicListAdapter(getActivity(),filter);
        adapter.bindToRecyclerView(rv_dynamic);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advances to the next page before asking for it, so setData sees page greater
                // than 1 and appends.
                page++;
                getData();
            }
        },rv_dynamic);
        adapter.setOnItemButtonListener(new DynamicListAdapter.OnItemButtonListener() {
            @Override
            public void onItemPraise(final int position, final MomentsEntity item, ImageView ivLike, TextView tv_likecount) {
                // The position travels with the request so the presenter's callback can find the
                // same entity through praiseSuccess or praiseCancle.
                getP().circlePraise(position,item.id+"",ivLike,tv_likecount);
            }

            @Override
            public void onItemComment(int position, MomentsEntity item) {

            }

            @Override
            public void onItemDelete(int position, final MomentsEntity item) {
                // The delete request is sent only from the OK button; cancelling does nothing.
                EasyAlertDialogHelper.createOkCancelDiolag(getActivity(), "", "确定要删除该条动态吗？", "确定", "取消", true, new EasyAlertDialogHelper.OnDialogActionListener() {
                    @Override
                    public void doCancelAction() {

                    }
                    @Override
                    public void doOkAction() {
                        getP().deleteCircle(item.id+"");
                    }
                }).show();
            }

            @Override
            public void onItemContent(int position, MomentsEntity item) {
            }

            @Override
            public void onItemAddFriendClick(int position, MomentsEntity item) {
                SearchEntity searchEntity = new SearchEntity();
                searchEntity.phone = item.phone;
                searchEntity.headimgurl = item.headimgurl;
                searchEntity.name = item.user_name;
                searchEntity.id = item.id;
                searchEntity.yunxin_id = item.easemob_username;
                Router.newIntent(getAppContext())
                        .to(AddFriendActivity.class)
                        .putSerializable("SearchEntity",searchEntity)
                        .launch();
            }
        });
        adapter.openLoadAnimation(1);
        refreshLayout.setOnRefreshListener(this);
        getData();
    }

    private void getData() {
        // Only 1 and 2 issue a request; 0 or any other filter fetches nothing.
        switch (filter){
            case 0:
                break;
            case 1:
                getP().getFriendsCircles(String.valueOf(page), userId);
                break;
            case 2:
                // Nearby moments use the latitude and longitude strings kept in the disk cache
                // under "lat" and "lng".
                String lat = DiskCache.getInstance(getActivity()).get("lat");
                String lng = DiskCache.getInstance(getActivity()).get("lng");
                getP().getNearCircles(String.valueOf(page), userId, lat, lng);
                break;
        }
    }

    @Override
    public DynamicPresenter newP() {
        return new DynamicPresenter();
    }

    @Override
    public void refreshData() {
        // After a deletion the message is shown and the list reloads from page 1, so the removed
        // moment disappears.
        ToastUtils.showShortSafe("删除成功");
        page = 1;
        getData();
    }

    @Override
    public void setData(List<MomentsEntity> list) {
        refreshLayout.finishRefresh();
        // On the first page an empty or null result shows the empty view instead of clearing
        // silently.
        if(page==1){
            if (list == null||list.isEmpty()){
                showEmpty();
            }else{
                adapter.setNewData(list);
            }
        }else
            adapter.addData(list);
        // A page of fewer than 10 items counts as the last one; for example, 7 items ends
        // load-more, while exactly 10 leaves it open.
        boolean isNext = list != null && list.size() >= 10;
        // Resets the adapter's loading state before loadMoreEnd, which stops further load-more
        // calls.
        adapter.loadMoreComplete();
        if(!isNext){
            adapter.loadMoreEnd(true);
        }
    }

    @Override
    public void praiseSuccess(int position) {
        MomentsEntity entity = adapter.getData().get(position);
        entity.is_like = 1;
        // Marks the moment liked and raises its count by one, then redraws every row.
        entity.like_num++;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void praiseCancle(int position) {
        MomentsEntity entity = adapter.getData().get(position);
        entity.is_like = 0;
        // The count is lowered only while positive, so it never drops below zero.
        if(entity.like_num>0)
            entity.like_num-=1;
        adapter.notifyDataSetChanged();
    }

    public void showEmpty() {
        refreshLayout.finishRefresh();
        View emptyView = View.inflate(context, R.layout.view_empty, null);
        emptyView.setBackgroundColor(Color.WHITE);
        // Clears existing rows so the adapter displays the white empty view.
        adapter.setNewData(null);
        adapter.setEmptyView(emptyView);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh goes back to page 1 so setData replaces the list.
        page=1;
        getData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_dynamic_list;
    }
}
