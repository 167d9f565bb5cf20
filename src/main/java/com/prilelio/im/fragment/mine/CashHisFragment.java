/*
 * Lists the user's withdrawal records, one row per request. Each row shows the review state,
 * payout state, bank card, holder name, time and optional remarks. CashHisPresenter.getList
 * fetches pages numbered by page. setData clears the list for page 1 and appends later pages.
 */
package com.prilelio.im.fragment.mine;

import android.os.Bundle;

import com.prilelio.im.R;
import com.prilelio.im.entity.CashEntity;
import com.prilelio.im.fragment.BaseListFragment;
import com.prilelio.im.presenter.mine.CashHisPresenter;
import com.prilelio.im.utils.BigDecimalUtils;
import com.prilelio.im.view.mine.CashHisView;
import com.prilelio.im.widget.VH;
import com.prilelio.im.widget.pullrefresh.PullToRefreshView;
import com.netease.nim.uikit.common.util.string.StringUtil;

import java.util.List;

/**
 * 提现历史
 */

public class CashHisFragment extends BaseListFragment<CashEntity.Entity,CashHisPresenter> implements CashHisView {

    public static CashHisFragment newInstance() {
        return new CashHisFragment();
    }

    @Override
    public CashHisPresenter newP() {
        return new CashHisPresenter();
    }

    @Override
    protected void bindView(VH holder, int position, CashEntity.Entity item) {
        holder.setText(R.id.tv_order_no,"NO. " + item.getTx_number());
        holder.setText(R.id.tv_amount,BigDecimalUtils.round(item.getPrice(),2) + "元");
        // checked and complete are status codes that the helpers below turn into text. A code
        // outside 0 to 2 gives null text.
        holder.setText(R.id.tv_order_type,getOrderType(item.getChecked()));
        holder.setText(R.id.tv_amount_type,getAmountType(item.getComplete()));
        holder.setText(R.id.tv_bank,item.getBank_name() + "( " + item.getCard_number() + " )");
        holder.setText(aom.ju.ss.R.id.tv_name,item.getZs_name());
        holder.setText(R.id.tv_time,item.getTime());

        // The remarks view is hidden when the remarks are empty, but its text is set either way.
        holder.setVisible(R.id.tv_remake,!StringUtil.isEmpty(item.getRemarks()));
        holder.setText(R.id.tv_remake,item.getRemarks());

    }

    /**
     * Payout state: 0 means waiting for transfer, 1 paid, 2 payment failed. Any other value
     * returns null.
     */
    private String getAmountType(int complete) {
        if(complete == 0){
            return "资金状态：待打款";
        }
        if(complete == 1){
            return "资金状态：打款成功";
        }
        if(complete == 2){
            return "资金状态：打款不成功";
        }
        return null;
    }

    /**
     * Review state: 0 means waiting for review, 1 approved, 2 rejected. Any other value returns
     * null.
     */
    private String getOrderType(int checked) {
        if(checked == 0){
            return "订单状态：待审核";
        }
        if(checked == 1){
            return "订单状态：已审核";
        }
        if(checked == 2){
            return "订单状态：审核未通过";
        }

        return null;
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.layout_item_mine_cash_item;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // page defaults to 0 as a field, so it is set to 1 here before the first request.
        page = 1;
        getP().getList(page);
        refreshComplete();
    }

    @Override
    protected void pushLoadMore(PullToRefreshView view) {
        super.pushLoadMore(view);
        page ++;
        getP().getList(page);
        refreshComplete();
    }

    /**
     * Page counter read by setData. It is set to 1 on init and refresh and increased on load more.
     */
    int page;

    @Override
    protected void pullRefresh(PullToRefreshView view) {
        super.pullRefresh(view);
        page = 1;
        getP().getList(page);
        refreshComplete();
    }

    @Override
    public void setData(List<CashEntity.Entity> entity) {
        if(page == 1){
            cleanData();
        }
        fillData(entity);
        refreshComplete();
    }

    @Override
    protected boolean enablePullRefresh() {
        return true;
    }

    @Override
    protected boolean enableLoadMore() {
        return true;
    }
}
