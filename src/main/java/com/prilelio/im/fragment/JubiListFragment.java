/*
 * Shows a paged list of JubiBean trade records for one filter value. Pages are requested through
 * RechargePresenter's getJubiTrades and arrive in setJubiTradesData. limit is the page number:
 * initData, pull-to-refresh and the REFRESH_RECHARGE_JUBI event reset it to 1, and load-more
 * increments it. Page 1 replaces the list and later pages append to it.
 */
package com.prilelio.im.fragment;

import android.os.Bundle;
import android.view.View;

import com.prilelio.im.R;
import com.prilelio.im.entity.JubiBean;
import com.prilelio.im.entity.UserInfoEntity;
import com.prilelio.im.event.Event;
import com.prilelio.im.presenter.mine.RechargePresenter;
import com.prilelio.im.utils.CheckTools;
import com.prilelio.im.utils.DateUtils;
import com.prilelio.im.view.mine.RechargeView;
import com.prilelio.im.widget.VH;
import com.prilelio.im.widget.pullrefresh.PullToRefreshView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class JubiListFragment extends BaseListFragment<JubiBean,RechargePresenter> implements RechargeView {
    String filter;
    int limit = 1;

    /**
     * The state argument is stored under the key id and read back as filter in initData, so
     * getArguments only holds it for fragments created here.
     */
    public static JubiListFragment newInstance(String state){
        Bundle bundle = new Bundle();
        bundle.putString("id",state);
        JubiListFragment fragment = new JubiListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected void bindView(VH holder, int position, JubiBean item) {
        holder.setText(R.id.item_detail_title,item.meno);
        // addtime is multiplied by 1000 before formatting, so 1600000000 becomes 1600000000000. An
        // empty addtime shows an empty string, and a non-numeric one throws NumberFormatException.
        holder.setText(R.id.item_detail_time,CheckTools.isEmpty(item.addtime)?"":DateUtils.timeformat("yyyy/MM/dd HH:mm",Long.parseLong(item.addtime)*1000));
        // State 1 shows the amount with a plus sign in color tc30. Any other state, including 0,
        // shows a minus sign in tc6.
        if (item.state == 1){
            holder.setText(R.id.item_detail_amount, "+"+item.money);
            holder.setTextColorRes(R.id.item_detail_amount,R.color.tc30);
        } else {
            holder.setText(R.id.item_detail_amount,"-"+item.money);
            holder.setTextColorRes(R.id.item_detail_amount,R.color.tc6);
        }
    }

    @Override
    protected void clickItem(View view, int position, JubiBean data) {
        super.clickItem(view, position, data);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        filter  = getArguments().getString("id");
        limit = 1;
        getP().getJubiTrades(filter,limit);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_jubi_list;
    }

    @Override
    protected void pullRefresh(PullToRefreshView view) {
        super.pullRefresh(view);
        // A short page may have disabled load-more, so it is switched back on before page 1 is
        // requested again.
        enableMore();
        limit = 1;
        getP().getJubiTrades(filter,limit);
    }

    @Override
    protected void pushLoadMore(PullToRefreshView view) {
        super.pushLoadMore(view);
        limit++;
        getP().getJubiTrades(filter,limit);
    }

    @Override
    protected boolean enableLoadMore() {
        return true;
    }

    @Override
    protected boolean enablePullRefresh() {
        return true;
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_jubi_detail;
    }

    @Override
    protected boolean onBindEvent() {
        return true;
    }

    @Subscribe
    public void refreshData(Event event){
        if (event == Event.REFRESH_RECHARGE_JUBI){
            limit = 1;
            getP().getJubiTrades(filter,limit);
        }
    }

    @Override
    public RechargePresenter newP() {
        return new RechargePresenter();
    }

    @Override
    public void onGetUserInfo(UserInfoEntity.Entity data) {

    }

    @Override
    public void setApplyRecharge(String orderNum, String amount, String orderAdmount) {

    }

    @Override
    public void setTransJubiPriceSucceed() {

    }

    @Override
    public void setJubiTradesData(List<JubiBean> data) {
        refreshComplete();
        // Ten is taken as a full page: 9 items or null stop further requests, while 10 keeps
        // load-more on.
        if (data == null || data.size() < 10){
            disableLoadMore();
        }
        // limit still holds the page that was requested, so 1 means a fresh load whose data
        // replaces the old list.
        if (limit == 1){
            cleanData();
        }
        fillData(data);
    }

    @Override
    public void setIsAnchor(int isAnchor) {

    }
}
