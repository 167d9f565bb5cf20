/*
 * Wires a BaseRecyclerView to a generic adapter whose layout, initial data and row binding all
 * come from a RecyclerHelperConfig. The shorter constructors pass null listeners to the full one,
 * which stores everything, then creates the adapter and attaches it, along with any non-null click
 * listeners, to the recycler view. getAdapter exposes the adapter so callers can change its data
 * later.
 */
package com.prilelio.im.logic;

import android.content.Context;

import com.prilelio.im.adapter.BaseNormalRecyclerViewAdapter;
import com.prilelio.im.widget.BaseRecyclerView;
import com.prilelio.im.widget.VH;

import java.util.List;

/**
 * 适用于直接映射 Model 对象和ItemView 的ViewItem结构的RecyclerViewHelper
 */

public class RecyclerViewHelper <E> {

    private Context mContext;
    private BaseRecyclerView mRecyclerView;
    private BaseNormalRecyclerViewAdapter<E> mAdapter;
    private RecyclerHelperConfig<E> mConfigHelper;
    private BaseRecyclerView.OnItemClickListener onItemClickListener;
    private BaseRecyclerView.OnItemLongClickListener itemLongClickListener;
    public RecyclerViewHelper(
            Context context,
            BaseRecyclerView recyclerView,
            BaseRecyclerView.OnItemClickListener onItemClickListener,
            BaseRecyclerView.OnItemLongClickListener itemLongClickListener,
            RecyclerHelperConfig<E> configHelper) {
        this.mContext = context;
        this.mConfigHelper = configHelper;
        this.mRecyclerView = recyclerView;
        this.onItemClickListener = onItemClickListener;
        this.itemLongClickListener = itemLongClickListener;
        // init must run after mConfigHelper is set, because createAdapter reads it for the initial
        // items.
        init();
    }

    public RecyclerViewHelper(
            Context context,
            BaseRecyclerView recyclerView,
            BaseRecyclerView.OnItemClickListener onItemClickListener,
            RecyclerHelperConfig<E> configHelper){
        this(context, recyclerView, onItemClickListener, null, configHelper);
    }

    public RecyclerViewHelper(Context context,
                              BaseRecyclerView recyclerView,
                              RecyclerHelperConfig<E> configHelper){
        this(context,recyclerView,null,null,configHelper);
    }

    private void init(){
        this.mAdapter = createAdapter();
        initRecyclerView();
    }

    private BaseNormalRecyclerViewAdapter<E> createAdapter(){
        // With no config, or a config returning null data, the adapter starts from its data-less
        // constructor.
        if (mConfigHelper != null && mConfigHelper.getItemData() != null) {
            return new CommonRecyclerViewAdapter(mContext, mConfigHelper.getItemData());
        }else{
            return new CommonRecyclerViewAdapter(mContext);
        }
    }

    private void initRecyclerView(){
        // A null recycler view is allowed: the adapter is still built and reachable through
        // getAdapter, just not attached.
        if (mRecyclerView != null) {
            if (mAdapter != null) {
                mRecyclerView.setAdapter(mAdapter);
            }
            if (onItemClickListener != null) {
                mRecyclerView.setOnItemClickListener(onItemClickListener);
            }
            if (itemLongClickListener != null) {
                mRecyclerView.setOnItemLongClickListener(itemLongClickListener);
            }
        }
    }

    public BaseNormalRecyclerViewAdapter<E> getAdapter() {
        return mAdapter;
    }

    /**
     * As a non-static inner class, it reads the outer helper's mConfigHelper at each call.
     */
    private class CommonRecyclerViewAdapter extends BaseNormalRecyclerViewAdapter<E> {
        private CommonRecyclerViewAdapter(Context context, List<E> data) {
            super(context, data);
        }

        private CommonRecyclerViewAdapter(Context context) {
            super(context);
        }

        @Override
        protected int getLayoutRes() {
            if (mConfigHelper != null) {
                return mConfigHelper.getItemLayout();
            }
            // Layout id 0 when there is no config; bind then does nothing either.
            return 0;
        }

        @Override
        protected void bind(VH vh, int position, E item) {
            if (mConfigHelper != null) {
                mConfigHelper.bindProxy(vh, position, item);
            }
        }
    }

    /**
     * Caller-supplied settings: getItemData is read once at construction, while getItemLayout and
     * bindProxy are consulted through the adapter's getLayoutRes and bind.
     */
    public interface RecyclerHelperConfig<E> {
        List<E> getItemData();
        int getItemLayout();
        void bindProxy(VH vh, int position, E item);
    }
}
