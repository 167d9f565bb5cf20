/*
 * Shows candy history grouped by month, with a nested list of entries for each month, built the
 * same way as the bill detail list. CandyHistoryPresenter.getList is called with the page counter.
 * setData clears the list for page 1 and appends otherwise. Every entry is shown as a gain, with a
 * plus sign, red text and the candy icon, and the type column shows the entry's meno text.
 */
package com.prilelio.im.fragment.mine;

import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.prilelio.im.R;
import com.prilelio.im.adapter.BaseNormalListViewAdapter;
import com.prilelio.im.entity.CandyBean;
import com.prilelio.im.fragment.BaseListFragment;
import com.prilelio.im.presenter.mine.CandyHistoryPresenter;
import com.prilelio.im.utils.BigDecimalUtils;
import com.prilelio.im.view.mine.CandyHistoryView;
import com.prilelio.im.widget.FitHeightListView;
import com.prilelio.im.widget.VH;
import com.prilelio.im.widget.pullrefresh.PullToRefreshView;

import java.util.List;

/**
 * 糖果历史
 */

public class CandyHistoryFragment extends BaseListFragment<CandyBean.MonthBean, CandyHistoryPresenter> implements CandyHistoryView {

    public static CandyHistoryFragment newInstance() {
        return new CandyHistoryFragment();
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_bill_detail_data_bar;
    }

    /**
     * Current page. initData and pull refresh reset it to 1, and load more increments it before
     * requesting.
     */
    int page = 1;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        page = 1;
        getP().getList(page);
        // refreshComplete is called without waiting for the response; setData calls it again when
        // the data arrives.
        refreshComplete();

    }

    @Override
    protected void bindView(VH holder, int position, CandyBean.MonthBean item) {

        holder.setText(R.id.title,item.getTitle());
        holder.setText(R.id.income, "收入¥" + BigDecimalUtils.round(item.getIncome(),2));
        holder.setText(R.id.expenditure, "支出¥" + BigDecimalUtils.round(item.getExpenditure(),2));

        FitHeightListView listView = holder.getView(R.id.list_view);
        BaseNormalListViewAdapter<CandyBean.ListsBean> adapter;

        // Same recycling as the bill list: the nested adapter is created once per month's list and
        // then read back from the view tag.
        if(listView.getAdapter() == null || listView.getTag(R.id.list_view) != item.getLists()){
            adapter = new BaseNormalListViewAdapter<CandyBean.ListsBean>(getAppContext(),item.getLists()){

                @Override
                protected void bind(VH holder, int position, CandyBean.ListsBean item) {
                    // The sign is always "+", so every entry shows as income whatever its data.
                    holder.setText(R.id.rp_amount,"+" + BigDecimalUtils.round(item.getMoney(),2));
                    holder.setText(R.id.rp_date,item.getAddtime());
                    holder.setText(R.id.rp_type,item.getMeno());

                    holder.setBackgroundRes(R.id.item_bill_icon,R.mipmap.ic_candy);
                    holder.setTextColor(R.id.rp_amount, ContextCompat.getColor(CandyHistoryFragment.this.getAppContext(),  R.color.red_text));


                }

                @Override
                protected int getLayoutRes() {
                    return R.layout.item_bill_detail;
                }
            };
            // The unkeyed tag stores the adapter and the keyed tag stores the list it was built
            // for. A different list object, compared by reference, forces a new adapter.
            listView.setTag(adapter);
            listView.setTag(R.id.list_view, item.getLists());
        }else {
            adapter = (BaseNormalListViewAdapter<CandyBean.ListsBean>) listView.getTag();
        }

        listView.setAdapter(adapter);
        enableMore();
    }

    @Override
    public CandyHistoryPresenter newP() {
        return new CandyHistoryPresenter();
    }

    @Override
    protected void pushLoadMore(PullToRefreshView view) {
        super.pushLoadMore(view);
        page ++;
        getP().getList(page);
        refreshComplete();
    }

    @Override
    protected void pullRefresh(PullToRefreshView view) {
        super.pullRefresh(view);
        page = 1;
        getP().getList(page);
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

    @Override
    public void setData(List<CandyBean.MonthBean> entity) {
        // Unlike the bill list, an empty page does not disable load more, so each further push
        // still increments page and requests again.
        if(page == 1){
            cleanData();
        }
        fillData(entity);
        refreshComplete();
    }
}
