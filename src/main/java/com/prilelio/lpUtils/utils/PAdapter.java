package com.prilelio.lpUtils.utils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelio.lpUtils.interFace.BindViewInterface;

import java.util.List;

/**
 * Single-layout adapter: every item is inflated from layoutId as a data-binding view and handed,
 * with its index in list, to bindViewInterface. An optional header view sits above the items and
 * is not counted in the indices bindViewInterface gets.
 */
public class PAdapter extends RecyclerView.Adapter<ListHolder> {
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_ITEM = 0;
    private final List<?> list;
    private final int layoutId;
    private final BindViewInterface bindViewInterface;
    private View headerView;

    public PAdapter(List<?> list, int layoutId, BindViewInterface bindViewInterface) {
        // Keeps the caller's list itself. Changes to it must be followed by a notify call.
        this.list = list;
        this.layoutId = layoutId;
        this.bindViewInterface = bindViewInterface;
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return headerView != null && position == 0 ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public ListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new ListHolder(headerView);
        }
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        ListHolder viewHolder = new ListHolder(binding.getRoot());
        viewHolder.setBinding(binding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ListHolder holder, int position) {
        if (getItemViewType(position) == TYPE_HEADER) {
            return;
        }
        bindViewInterface.bandView(holder.getBinding(), headerView == null ? position : position - 1);
    }

    @Override
    public int getItemCount() {
        return (list == null ? 0 : list.size()) + (headerView == null ? 0 : 1);
    }
}
