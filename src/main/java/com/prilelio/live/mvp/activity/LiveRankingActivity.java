/*
 * Shows a live-stream ranking for the anchor named in the launching intent. initData sets up
 * pull-to-refresh, inflates a header with slots for the top three entries, and asks the presenter
 * for data. The presenter answers through setLiveRanking: the first three entries fill the header
 * slots, and any remaining entries go to the inherited list, where bindView renders each row.
 */
package com.prilelio.live.mvp.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import aom.ju.ss.R;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.imageloader.GlideLoader;

import com.prilelio.im.base.BaseListActivity;
import com.prilelio.im.presenter.LiveRankingPresenter;
import com.prilelio.im.view.LiveRankingView;
import com.prilelio.im.widget.VH;
import com.prilelio.im.widget.pullrefresh.PullToRefreshView;
import com.prilelio.live.mvp.entity.LiveRankingBean;

import java.util.ArrayList;
import java.util.List;

public class LiveRankingActivity extends BaseListActivity<LiveRankingBean,LiveRankingPresenter> implements LiveRankingView, PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener {

    @BindView(R.id.pull_view)
    protected PullToRefreshView refreshView;

    /**
     * setHeadView runs before the presenter request, so the header lists already exist when
     * setLiveRanking indexes into them.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        refreshView.setLoadMoreEnable(true);
        refreshView.setRefreshEnable(true);
        refreshView.setOnFooterRefreshListener(this);
        refreshView.setOnHeaderRefreshListener(this);

        setHeadView();

        // getStringExtra returns null when the intent has no "anchorId" extra, and that null is
        // passed to the presenter unchanged.
        String anchorId = getIntent().getStringExtra("anchorId");
        getP().getLiveRanking(anchorId);
    }


    /**
     * These are parallel lists filled in setHeadView: index i holds the avatar and name view for
     * rank i + 1. setLiveRanking reads them and relies on them being non-null.
     */
    List<ImageView> headViewList;
    List<TextView> nameViewList;

    private void setHeadView() {
        View headView = LayoutInflater.from(this).inflate(R.layout.view_champion,null);

        ImageView rank_first_head_view = headView.findViewById(R.id.rank_first_head_view);
        ImageView rank_second_head_view = headView.findViewById(R.id.rank_second_head_view);
        ImageView rank_third_head_view = headView.findViewById(R.id.rank_third_head_view);

        TextView rank_first_name = headView.findViewById(R.id.rank_first_name);
        TextView rank_second_name = headView.findViewById(R.id.rank_second_name);
        TextView rank_third_name = headView.findViewById(R.id.rank_third_name);

        headViewList = new ArrayList<>();
        headViewList.add(rank_first_head_view);
        headViewList.add(rank_second_head_view);
        headViewList.add(rank_third_head_view);

        nameViewList = new ArrayList<>();
        nameViewList.add(rank_first_name);
        nameViewList.add(rank_second_name);
        nameViewList.add(rank_third_name);

        setHeadView(headView);
    }

    @Override
    public LiveRankingPresenter newP() {
        return new LiveRankingPresenter();
    }

    @Override
    protected void bindView(VH holder, int pos, LiveRankingBean bean) {
        new GlideLoader().loadCircle(bean.getHeadimgurl(),(ImageView) holder.getView(R.id.item_img),null);
        // Row position 0 holds the fourth-ranked entry, because the first three sit in the header.
        // So pos 0 shows "4" and pos 2 shows "6".
        holder.setText(R.id.tv_index,(pos + 4) + "");
        holder.setText(R.id.item_group_name, bean.getUsername());
        holder.setText(R.id.item_group_num,"" + bean.getUid());
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_live_rank;
    }

    @Override
    public void setLiveRanking(List<LiveRankingBean> data) {

        // Caps the header fill at three. With 2 entries, only two header slots are set, the third
        // keeps whatever the layout shows, and nothing reaches the list. With 5 entries, three go
        // to the header and two go to the list as ranks 4 and 5. data must be non-null.
        int length = data.size() > 3 ? 3 : data.size();
        for (int i = 0; i < length; i++) {
            LiveRankingBean bean = data.get(i);
            new GlideLoader().loadCircle(bean.getHeadimgurl(),headViewList.get(i),null);
            nameViewList.get(i).setText(bean.getUsername());
        }
        // the first three ranks go to the header, the list starts at rank four
        if(data.size() > 3) {
            fillData(data.subList(3,data.size()));
        }
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {

    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {

    }
}
