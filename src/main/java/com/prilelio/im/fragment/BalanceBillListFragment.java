/*
 * Pages through balance trade records, filtered by a string passed at creation. initData,
 * pullRefresh and pushLoadMore each ask BalancePresenter for a page number kept in limit. The
 * presenter answers through setJubiTradesData, which ends the refresh animation, clears the list
 * on page 1 and appends the rows. Each row shows the memo, the time, and a signed, coloured
 * amount. Tapping a row opens the detail screen with the record attached. The other BalanceView
 * callbacks do nothing here.
 */
package com.prilelio.im.fragment;

import android.os.Bundle;
import android.view.View;

import cn.droidlover.xdroidmvp.router.Router;

import com.prilelio.im.R;
import com.prilelio.im.activity.BalanceBillDetailActivity;
import com.prilelio.im.entity.BalanceBillDetailBean;
import com.prilelio.im.entity.BankEntity;
import com.prilelio.im.entity.JubiBean;
import com.prilelio.im.entity.UserInfoEntity;
import com.prilelio.im.presenter.BalancePresenter;
import com.prilelio.im.utils.CheckTools;
import com.prilelio.im.utils.DateUtils;
import com.prilelio.im.view.BalanceView;
import com.prilelio.im.widget.pullrefresh.PullToRefreshView;
import com.prilelio.mall.entity.OrderData;
import com.netease.nim.uikit.common.util.DoubleClickUtil;

import java.util.List;

public class BalanceBillListFragment extends BaseListFragment<JubiBean, BalancePresenter> implements BalanceView {
    String filter;

    /**
     * The filter is stored under the key "id", which initData reads back. A fragment built without
     * this factory would have no arguments.
     */
    public static BalanceBillListFragment newInstance(String filter) {
        Bundle bundle = new Bundle();
        bundle.putString("id", filter);
        BalanceBillListFragment fragment = new BalanceBillListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_balance_bill;
    }

    @Override
    protected void bindView(com.prilelio.im.widget.VH holder, int position, JubiBean bean) {
        holder.setText(R.id.item_detail_title, bean.meno);
        // addtime is in seconds, so it is multiplied by 1000 to get the milliseconds that
        // timeformat takes. For example, "1500" becomes 1500000 ms. An empty value shows "", and a
        // non-numeric value makes parseLong throw NumberFormatException.
        holder.setText(R.id.item_detail_time, !CheckTools.isEmpty(bean.addtime) ? DateUtils.timeformat("yyyy/MM/dd HH:mm", Long.parseLong(bean.addtime) * 1000) : "");
        // Only state 1 counts as incoming, shown with "+" and colour tc30. Every other state
        // value, including 0, shows "-" and colour tc6.
        if (bean.state == 1) {
            holder.setText(R.id.item_detail_amount, "+" + bean.money);
            holder.setTextColorRes(R.id.item_detail_amount, R.color.tc30);
        } else {
            holder.setText(R.id.item_detail_amount, "-" + bean.money);
            holder.setTextColorRes(R.id.item_detail_amount, R.color.tc6);
        }
    }

    @Override
    protected void clickItem(View view, int position, JubiBean bean) {
        super.clickItem(view, position, bean);
        // Taps repeated within 1000 ms are dropped after the base handler has run, so the detail
        // screen opens once.
        if (DoubleClickUtil.isDoubleClick(1000)) return;

        if (bean != null) {
            Router.newIntent(getAppContext())
                    .to(BalanceBillDetailActivity.class)
                    .putSerializable("BillDetail", bean).launch();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_balance_bill_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Loads page 1. Later pages are requested through pushLoadMore.
        filter = getArguments().getString("id");
        limit = 1;
        getP().getBalanceTrades(filter, limit);
    }

    @Override
    public BalancePresenter newP() {
        return new BalancePresenter();
    }

    /**
     * The page number sent to getBalanceTrades. It is 1 on the first load and on refresh, and goes
     * up by one for each load-more.
     */
    int limit = 1;

    @Override
    public void setJubiTradesData(List<JubiBean> list) {
        refreshComplete();
        // A page shorter than 10 rows is taken as the last one. For example, if page 3 returns 4
        // rows, disableLoadMore is called and the 4 rows are still appended below.
        if (list == null || list.size() < 10) {
            disableLoadMore();
        }
        // Clearing only for page 1 means a refresh replaces the list while load-more appends to
        // it. cleanData does not notify the adapter, so the display updates through fillData.
        if (limit == 1) {
            cleanData();
        }
        fillData(list);
    }

    @Override
    protected void pullRefresh(PullToRefreshView view) {
        super.pullRefresh(view);
        // Turns load-more back on, since an earlier short page may have switched it off, before
        // reloading from page 1.
        enableMore();
        limit = 1;
        getP().getBalanceTrades(filter, limit);
    }

    @Override
    protected void pushLoadMore(PullToRefreshView view) {
        super.pushLoadMore(view);
        // The page number goes up before the request, so the next reply is treated as a later page
        // and appended.
        limit++;
        //发起加载
        getP().getBalanceTrades(filter, limit);
    }

    @Override
    protected boolean enablePullRefresh() {
        return true;
    }

    @Override
    protected boolean enableLoadMore() {
        return true;
    }

    @Override
    public void getBank(BankEntity.Entity entity) {

    }

    @Override
    public void onWithdrawSuccess() {

    }

    @Override
    public void onGetUserInfo(UserInfoEntity.Entity entity) {

    }

    @Override
    public void getOrders(List<OrderData> list) {

    }

    @Override
    public void setBalanceTradesDetail(BalanceBillDetailBean bean) {

    }

    @Override
    public void onPay(int payType, Boolean isSuc) {

    }
}
