/*
 * Base RecyclerView adapter over a plain item list that supports two row types. View type 0 uses
 * getLayoutRes and bind, and any other type uses getLayoutOtherRes and bindOther. Subclasses pick
 * the type by overriding getItemViewType, and by default every row is type 0. The status field is
 * an integer kept for subclasses through its getter and setter and has no effect here. The refresh
 * methods replace or append items, and a null list counts as empty.
 */
package com.prilelio.im.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.prilelio.im.widget.VH;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseNormalRecyclerViewAdapter<E> extends RecyclerView.Adapter<VH> {
    protected List<E> mItems;
    protected Context mContext;
    protected int status;

    public BaseNormalRecyclerViewAdapter(Context context, List<E> items) {
        this.mContext = context;
        this.mItems = items;
    }
    public BaseNormalRecyclerViewAdapter(Context context, List<E> items, int status) {
        this.mContext = context;
        this.mItems = items;
        this.status = status;
    }

    public BaseNormalRecyclerViewAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Returns 0 by default, so a subclass that returns a non-zero view type must override this to
     * give a real layout.
     */
    protected int getLayoutOtherRes(){
        return 0;
    };

    abstract protected int getLayoutRes();

    abstract protected void bind(VH holder, int position, E item);

    protected void bindOther(VH holder, int position, E item){};

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new VH(mContext, LayoutInflater.from(mContext).inflate(getLayoutRes(), parent, false));
        }
        return new VH(mContext, LayoutInflater.from(mContext).inflate(getLayoutOtherRes(), parent, false));
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        if (getItemViewType(position) == 0) {
            bind(holder, position, getItem(position));
        } else {
            bindOther(holder, position, getItem(position));
        }
    }

    /**
     * 刷新列表
     */
    public void refreshList(List<E> list) {
        this.mItems = list;
        notifyDataSetChanged();
    }

    /**
     * 刷新列表，size 为 0 时替换列表，否则追加
     * @param list
     * @param size
     */
    public void refreshList(List<E> list, int size) {
        if (size == 0) {
            this.mItems = list;
            this.notifyDataSetChanged();
        } else {
            // The count taken before the append is the first inserted position. For example, 10
            // existing items plus 5 new ones notifies a range starting at 10 with a count of 5, so
            // only the new rows are animated.
            int itemCount = getItemCount();
            // The list is created here when the context-only constructor left mItems null, so
            // appending also works before any replace.
            if (mItems == null) {
                mItems = new ArrayList<>();
            }
            mItems.addAll(list);
            this.notifyItemRangeInserted(itemCount, list.size());
        }
    }

    public E getItem(int position) {
        if (mItems != null) {
            return mItems.get(position);
        } else {
            return null;
        }
    }

    @Override
    public int getItemCount() {
        if (mItems != null) {
            return mItems.size();
        }
        return 0;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * 清空列表
     */
    public void clean() {
        this.mItems.clear();
        notifyDataSetChanged();
    }

}
