/*
 * Supplies one centred, single-line TextView per category, showing that child's cate_name.
 * updateListView replaces the whole list and asks the view to redraw. getView reuses a recycled
 * view when one is passed in, so reuse only changes the text.
 */
package com.prilelio.im.adapter;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prilelio.merchant.entity.ManageApplyBean;

import java.util.List;

/**
 * 行业分类的三级菜单网格：每格显示一个分类名
 */
public class GoodsThreeAdapter extends BaseAdapter {
    private final Activity mContext;
    private List<ManageApplyBean.Child> mList;

    public GoodsThreeAdapter(Activity context, List<ManageApplyBean.Child> list) {
        this.mContext = context;
        this.mList = list;
    }

    /** 换成新的列表并刷新 */
    public void updateListView(List<ManageApplyBean.Child> list) {
        // Passing null is allowed: getCount then reports 0 and no cell is drawn.
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public ManageApplyBean.Child getItem(int position) {
        // Expects a position from 0 to getCount() - 1, so a null list is never reached here
        // through the adapter's own count.
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast relies on recycled views coming from this method, which only ever returns
        // TextViews.
        TextView textView = (TextView) convertView;
        if (textView == null) {
            textView = new TextView(mContext);
            // Fixed 36dp row height, e.g. 36 × 3.0 = 108 px at density 3.
            int height = (int) (36 * mContext.getResources().getDisplayMetrics().density);
            textView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            textView.setGravity(Gravity.CENTER);
            textView.setSingleLine(true);
        }
        textView.setText(getItem(position).getCate_name());
        return textView;
    }
}
