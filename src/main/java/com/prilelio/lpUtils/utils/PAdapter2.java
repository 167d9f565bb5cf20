/*
 * A RecyclerView adapter that mixes layouts: each PAdapter2Mode item's getType picks which of the
 * layoutId varargs is inflated through data binding into a ListHolder. Every row's binding is
 * handed to the MultiLayoutBindViewInterface with the holder, position, type and item data. Under
 * a GridLayoutManager, each item's getCon sets how many spans it covers.
 */
package com.prilelio.lpUtils.utils;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelio.lpUtils.interFace.MultiLayoutBindViewInterface;
import com.prilelio.lpUtils.model.PAdapter2Mode;

import java.util.ArrayList;
import java.util.List;

public class PAdapter2 extends RecyclerView.Adapter<ListHolder> {
    private List<PAdapter2Mode> list=new ArrayList<>();
    /**
     * Indexed by view type, so item types must run from 0 to layoutId.length - 1; with two layouts
     * passed, types 0 and 1 work and type 2 throws ArrayIndexOutOfBoundsException in
     * onCreateViewHolder.
     */
    private int[] layoutId;
    private MultiLayoutBindViewInterface bindViewInterface;

    public PAdapter2(List<PAdapter2Mode> mData, MultiLayoutBindViewInterface bindViewInterface, int... layoutId) {
        // The caller's list is held directly, so the adapter shows changes to it after a notify
        // call.
        this.list = mData;
        this.layoutId=layoutId;
        this.bindViewInterface=bindViewInterface;
    }
    @Override
    public int getItemViewType(int position) {
        return list.get(position).getType();
    }
    @Override
    public ListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),layoutId[viewType] , parent, false);

        ListHolder viewHolder = new ListHolder(binding.getRoot());
        // The binding is stored so the bind interface can reach the row's views through
        // getBinding.
        viewHolder.setBinding(binding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ListHolder holder, int position) {
        bindViewInterface.bandView(holder,position,getItemViewType(position),list.get(position).getData());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) layoutManager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // A getCon of 0 means a full row: with a span count of 4, con 0 gives 4 spans
                    // and con 2 gives half a row.
                    return list.get(position).getCon() ==0? gridManager.getSpanCount(): list.get(position).getCon();
                }
            });
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

}
