/*
 * Base ListView adapter that holds a list of items and shows each one with a single row layout,
 * leaving subclasses to supply that layout and fill each row. getView inflates a row only when
 * there is no recycled view, stores a VH in the view's tag, and then calls bind with the item at
 * that position. The refresh methods either swap or extend mItems and then notify the list. A null
 * list counts as empty: getCount gives 0 and getItem gives null.
 */
package com.prilelio.im.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilelio.im.widget.VH;

import java.util.List;

public abstract class BaseNormalListViewAdapter<E> extends android.widget.BaseAdapter {
    protected List<E> mItems;
    protected Context mContext;

    public BaseNormalListViewAdapter(Context context, List<E> items) {
        this.mContext = context;
        this.mItems = items;
    }

    /**
     *  刷新ListView，size 为 0 时替换列表，否则追加
     * @param list
     * @param size
     */
    public void refreshList(List<E> list, int size) {
        // A size of 0 means a fresh list: the given list replaces mItems by reference, so later
        // appends write into the caller's list object.
        if (size == 0) {
            this.mItems = list;
            this.notifyDataSetChanged();
        } else {
            getCount();
            mItems.addAll(list);
            this.notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        if (mItems == null) {
            return 0;
        } else {
            return mItems.size();
        }
    }

    @Override
    public E getItem(int position) {
        if (mItems != null) {
            return mItems.get(position);
        } else {
            return null;
        }
    }

    public List<E> getItems() {
        return mItems;
    }

    abstract protected int getLayoutRes();

    abstract protected void bind(VH holder, int position, E item);

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(getLayoutRes(), null);
            VH holder = new VH(mContext, convertView);
            convertView.setTag(holder);
        }
        // The tag check matters for recycled views: a view whose tag holds something other than a
        // VH is returned without being bound.
        if (convertView.getTag() instanceof VH) {
            VH holder = (VH) convertView.getTag();
            bind(holder, position, getItem(position));
        }
        return convertView;
    }

    /**
     * 刷新列表
     */
    public void refreshList(List<E> list) {
        this.mItems = list;
        notifyDataSetChanged();
    }

    /**
     * 清空列表
     */
    public void clean() {
        this.mItems.clear();
    }
}
