/*
 * Paged list of credit trade records for one filter value. newInstance stores the filter in the
 * arguments under "id", and initData reads it and requests page 1. Pull-to-refresh and the
 * REFRESH_OFFSET_AMOUNT event both reset to page 1, while load-more asks for the next page.
 * setJubiTradesData clears the list only for page 1, appends otherwise, and stops load-more when a
 * page holds fewer than 10 items.
 */
package com.prilelio.im.fragment;

import android.os.Bundle;
import android.view.View;

import com.prilelio.im.R;
import com.prilelio.im.entity.GetMemberInfoResponse;
import com.prilelio.im.entity.JubiBean;
import com.prilelio.im.entity.UserInfoEntity;
import com.prilelio.im.event.Event;
import com.prilelio.im.presenter.OffsetAmountPresenter;
import com.prilelio.im.utils.CheckTools;
import com.prilelio.im.utils.DateUtils;
import com.prilelio.im.view.OffsetAmountView;
import com.prilelio.im.widget.VH;
import com.prilelio.im.widget.pullrefresh.PullToRefreshView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class OffsetAmountListFragment extends BaseListFragment<JubiBean, OffsetAmountPresenter> implements OffsetAmountView {


    /**
     * Holds the page number last requested, starting at 1 and growing by one per load-more.
     */
    int limit = 1;
    String filter;
    public static OffsetAmountListFragment newInstance(String filter){
        Bundle bundle = new Bundle();
        bundle.putString("id",filter);
        OffsetAmountListFragment fragment = new OffsetAmountListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected void bindView(VH vh, int position, JubiBean data) {
        vh.setText(R.id.item_detail_title,data.meno);
        // addtime is a string of seconds, scaled by 1000 to milliseconds before formatting. An
        // empty value shows an empty time.
        vh.setText(R.id.item_detail_time,!CheckTools.isEmpty(data.addtime)
                ? DateUtils.timeformat("yyyy/MM/dd HH:mm", Long.parseLong(data.addtime) * 1000)
                :"");
        // State 1 shows the amount with "+" in tc30. Every other state shows "-" in tc6, so money
        // "5" with state 2 reads "-5".
        if(data.state == 1){
            vh.setText(R.id.item_detail_amount,"+"+data.money);
            vh.setTextColorRes(R.id.item_detail_amount,R.color.tc30);
        } else {
            vh.setText(R.id.item_detail_amount,"-"+data.money);
            vh.setTextColorRes(R.id.item_detail_amount,R.color.tc6);
        }
    }

    @Override
    protected void clickItem(View v, int position, JubiBean data) {
        super.clickItem(v, position, data);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        filter = getArguments().getString("id");
        limit = 1;
        getP().getCreditTrades(filter,limit);
    }

    @Override
    public OffsetAmountPresenter newP() {
        return new OffsetAmountPresenter();
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_jubi_detail;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_jubi_list;
    }

    @Override
    protected boolean enablePullRefresh() {
        return true;
    }

    @Override
    protected void pullRefresh(PullToRefreshView pullToRefreshView) {
        super.pullRefresh(pullToRefreshView);
        // Re-enables load-more, which an earlier short page may have switched off.
        enableMore();
        limit = 1;
        getP().getCreditTrades(filter,limit);
    }

    @Override
    protected void pushLoadMore(PullToRefreshView pullToRefreshView) {
        super.pushLoadMore(pullToRefreshView);
        limit += 1;
        getP().getCreditTrades(filter,limit);
    }

    @Override
    protected boolean enableLoadMore() {
        return true;
    }

    @Override
    protected boolean onBindEvent() {
        return true;
    }

    @Subscribe
    public void refreshData(Event event){
        switch (event){
            case REFRESH_OFFSET_AMOUNT:
                limit = 1;
                getP().getCreditTrades(filter,limit);
                break;
        }
    }

    @Override
    public void setJubiTradesData(List<JubiBean> list) {
        refreshComplete();
        // A page shorter than 10, or null, is taken as the last one: page 3 with 4 items is
        // appended and load-more then stops.
        if(list == null || list.size()<10)
            disableLoadMore();
        // Only page 1 replaces the shown list; later pages append to it.
        if(limit == 1)
            cleanData();
        fillData(list);
    }

    @Override
    public void onGetUserInfo(UserInfoEntity.Entity entity) {

    }

    @Override
    public void setMemberInfo(GetMemberInfoResponse.MemberInfoBean data) {

    }

    @Override
    public void setTransCreditSuccess() {

    }

    @Override
    public void setTransCreditFailed() {

    }
}
