/*
 * Shows the red packet bill history grouped by month, where each month row holds a nested list of
 * entries. IMPresenter.billDetailAPI3 requests pages, using the counter kept in page. setData
 * clears the list for page 1, appends later pages, and disables load more when a page comes back
 * empty. Pull refresh resets page to 1 and load more increments it.
 */
package com.prilelio.im.fragment.mine;

import android.os.Bundle;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.prilelio.im.R;
import com.prilelio.im.adapter.BaseNormalListViewAdapter;
import com.prilelio.im.entity.BillDetailEntity;
import com.prilelio.im.fragment.BaseListFragment;
import com.prilelio.im.presenter.IMPresenter;
import com.prilelio.im.utils.BigDecimalUtils;
import com.prilelio.im.view.IMView;
import com.prilelio.im.widget.FitHeightListView;
import com.prilelio.im.widget.VH;
import com.prilelio.im.widget.pullrefresh.PullToRefreshView;

import java.util.List;

public class BillDetailFragment extends BaseListFragment<BillDetailEntity.Entity.MonthBean, IMPresenter>
        implements IMView<BillDetailEntity.Entity.MonthBean>{

    public static BillDetailFragment newInstance() {
        return new BillDetailFragment();
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_bill_detail_data_bar;
    }

    /**
     * Current page, starting at 1. It is shared by initData, refresh, load more and setData, which
     * uses it to decide whether to clear the list.
     */
    private int page = 1;

    @Override
    protected void bindView(VH holder, int position, BillDetailEntity.Entity.MonthBean item) {

        holder.setText(R.id.title,item.title);
        holder.setText(R.id.income, "收入¥" + BigDecimalUtils.round(item.income,2));
        holder.setText(R.id.expenditure, "支出¥" + BigDecimalUtils.round(item.expenditure,2));

        FitHeightListView listView = holder.getView(R.id.list_view);
        BaseNormalListViewAdapter<BillDetailEntity.ListsBean> adapter;

        // Row views are recycled. The nested adapter is built when the row shows a new set of entries
        // and kept in the list view's tag, then fetched from the tag when the view is reused for the same entries.
        if(listView.getAdapter() == null || listView.getTag(R.id.list_view) != item.lists){
            adapter = new BaseNormalListViewAdapter<BillDetailEntity.ListsBean>(getAppContext(),item.lists){

                @Override
                protected void bind(VH holder, int position, BillDetailEntity.ListsBean item) {
                    // A state of 1 marks income and shows a received red packet with the zise
                    // icon. Any other state shows a sent packet.
                    holder.setText(R.id.rp_amount,BigDecimalUtils.round(item.money,2));
                    holder.setText(R.id.rp_date,item.addtime);
                    holder.setText(R.id.rp_type,item.state == 1 ? "红包收入" : "发红包");
                    holder.setBackgroundRes(R.id.item_bill_icon,item.state == 1 ? R.mipmap.zise : R.mipmap.chens);

                    // 金额状态颜色
                    TextView tv = holder.getView(R.id.rp_amount);
                    // Must run after rp_amount is set, because getTextColor adds its sign to the
                    // text already in the view.
                    getTextColor(tv, item.state);
                }

                @Override
                protected int getLayoutRes() {
                    return R.layout.item_bill_detail;
                }
            };
            // The unkeyed tag holds the adapter and the keyed tag holds the list it was built for.
            // The check above compares that list by reference, so a refresh that brings a new list
            // object builds a new adapter even when the entries are equal.
            listView.setTag(adapter);
            listView.setTag(R.id.list_view, item.lists);
        }else {
            adapter = (BaseNormalListViewAdapter<BillDetailEntity.ListsBean>) listView.getTag();
        }

        listView.setAdapter(adapter);
        // enableMore runs on every row bind, including after setData has called disableLoadMore
        // for an empty page.
        enableMore();
    }

    /**
     * 获取显示的数字 以及对应颜色
     *
     * @param type  1 收入，不等于1 支出
     */
    private void getTextColor(TextView tv_amount, int type) {
        // Reads the rounded amount back from the view and adds a sign. If the text is 12.50 and
        // type is 1, the view shows +12.50 in red_text; with any other type it shows -12.50 in
        // tc6.
        String amount = tv_amount.getText().toString();
        String displayAmount;
        int color;
        if (type == 1) {
            // 收入
            displayAmount = "+" + amount;
            color = ContextCompat.getColor(getAppContext(), R.color.red_text);
        } else {
            // 支出
            displayAmount = "-" + amount;
            color = ContextCompat.getColor(getAppContext(), R.color.tc6);
        }
        tv_amount.setText(displayAmount);
        tv_amount.setTextColor(color);
    }

    @Override
    public IMPresenter newP() {
        return new IMPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // Every request in this fragment passes 0 as the first argument.
        getP().billDetailAPI3(0,page);
    }

    @Override
    public void setData(List<BillDetailEntity.Entity.MonthBean> entity) {
        if(page == 1){
            cleanData();
        }
        // A null or empty page stops further loading. fillData still receives the value, even when
        // it is null.
        if(entity == null || entity.size() == 0){
            disableLoadMore();
        }

        fillData(entity);
    }

    @Override
    protected void pushLoadMore(PullToRefreshView view) {
        super.pushLoadMore(view);
        // refreshComplete is called right after the request is sent, not when its data reaches
        // setData.
        page++;
        getP().billDetailAPI3(0,page);
        refreshComplete();
    }

    @Override
    protected void pullRefresh(PullToRefreshView view) {
        super.pullRefresh(view);
        page = 1;
        getP().billDetailAPI3(0,page);
        refreshComplete();
    }

    @Override
    protected boolean enableLoadMore() {
        return true;
    }

    @Override
    protected boolean enablePullRefresh() {
        return true;
    }
}
