/*
 * Base RecyclerView adapter that holds a list of items and splits rows into two kinds by view
 * type. Type 0 inflates getLayoutRes() and is filled by bind; every other type inflates
 * getLayoutOtherRes() and goes to bindOther. Subclasses supply the layouts and the binding. The
 * list can be replaced outright or, for paged loading, appended to.
 */
package com.prilelio.merchant.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.prilelio.im.widget.VH;

import java.util.List;

public abstract class GoodsTagsAdapter<E> extends RecyclerView.Adapter<VH> {
    protected Context mContext;
    protected List<E> mItems;

    public GoodsTagsAdapter(Context context, List<E> items) {
        mContext = context;
        mItems = items;
    }
    public GoodsTagsAdapter(Context context) {
        mContext = context;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView's default getItemViewType returns 0, so the other layout is used only if a
        // subclass overrides it. In that case getLayoutOtherRes must also be overridden, because
        // its default is 0.
        if (viewType == 0)
            return new VH(mContext, LayoutInflater.from(mContext).inflate(getLayoutRes(), parent, false));
        else
            return new VH(mContext, LayoutInflater.from(mContext).inflate(getLayoutOtherRes(), parent, false));
    }

    protected abstract void bind(VH holder, int position, E item);

    @Override
    public void onBindViewHolder(VH holder, final int position) {
        if (getItemViewType(position) == 0) {
            bind(holder, position, getItem(position));
        } else {
            bindOther(holder, position, getItem(position));
        }
    }

    protected void bindOther(VH holder, int position, E item) {

    }

    public void refreshList(List<E> items) {
        mItems = items;
        notifyDataSetChanged();
    }

    /**
     * Page 0 replaces the list. Later pages are appended in place to the list already held, so 10
     * rows plus 5 new ones gives notifyItemRangeInserted(10, 5).
     */
    public void refreshList(List<E> items, int pageIndex) {
        if (pageIndex == 0) {
            mItems = items;
            notifyDataSetChanged();
        } else {
            int start = getItemCount();
            mItems.addAll(items);
            notifyItemRangeInserted(start, items.size());
        }
    }

    protected abstract int getLayoutRes();

    protected int getLayoutOtherRes() {
        return 0;
    }

    /**
     * Returns null when the list is unset or the position is out of range; in the second case the
     * exception is printed.
     */
    public E getItem(int position) {
        try {
            if (null != mItems) {
                return mItems.get(position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public int getItemCount() {
        if (null != mItems) {
            return mItems.size();
        }
        return 0;
    }

    /**
     * Empties the held list without notifying the adapter.
     */
    public void clean() {
        mItems.clear();
    }
}
