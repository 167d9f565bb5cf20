/*
 * Base activity that shows a list of D in the layout's BaseRecyclerView. initView wires item
 * clicks and an optional divider. It also sets up an adapter whose layout and binding delegate to
 * getItemLayoutRes and bindView, and an optional header from getHeadView. The adapter holds the
 * same mData list, so fillData appends to it and notifies. cleanData and direct edits through
 * getmData() need a later mAdapterNotifyDataSetChanged call. Subclasses override the int hooks,
 * where 0 turns a feature off.
 */
package com.prilelio.im.base;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.prilelio.im.BaseActivity;
import com.prilelio.im.R;
import com.prilelio.im.adapter.BaseNormalRecyclerViewAdapter;
import com.prilelio.im.view.BaseView;
import com.prilelio.im.widget.BaseRecyclerView;
import com.prilelio.im.widget.VH;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("Registered")
public abstract class BaseListActivity<D, P extends XPresent> extends BaseActivity<P> implements BaseView<P> {


    @BindView(R.id.base_recycler_view)
    protected BaseRecyclerView mRecycler;

    /**
     * Shared with the adapter; never replaced, only changed in place.
     */
    private List<D> mData = new ArrayList<>();

    private BaseNormalRecyclerViewAdapter mAdapter;

    /**
     * Guards setHeadView so at most one header is added.
     */
    protected boolean hasHead;

    public List<D> getmData() {
        return mData;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * Ignored for a null view, a missing recycler, or when a header already exists.
     */
    protected void setHeadView(View headView) {
        if (headView != null && mRecycler != null) {
            if (!hasHead) {
                mRecycler.addHeader(headView);
                hasHead = true;
            }
        }
    }

    @Override
    protected void initView() {
        super.initView();
        int headViewLayout = getHeadView();
        mRecycler.setOnItemClickListener((adapterView, view, position, id) -> {
            clickItem(view, position, mData.get(position));
        });
        //初始化分割线
        int dividerHeight = getRecyclerDividerLineHeight();
        if (dividerHeight != 0) {
            int dividerColor = getRecyclerDividerColor();
            // A zero color falls back to the divider_color resource, so the hook returns a color
            // resource id.
            if (dividerColor == 0) {
                dividerColor = R.color.divider_color;
            }
            mRecycler.setDividerHeightAndColor(dividerHeight, dividerColor);
        }
        if (mRecycler != null)
            initAdapter();
        if (headViewLayout != 0) {
            setHeadView(LayoutInflater.from(context).inflate(headViewLayout, null));
        }
    }

    /**
     * @param fillData 需要填充的数据
     */
    protected void fillData(List<D> fillData) {
        if (fillData != null)
            mData.addAll(fillData);
        // A null list adds nothing but still triggers a full refresh.
        mAdapter.notifyDataSetChanged();
    }
    protected void fillData(int position) {
        // Only notifies the adapter; mData is not changed here, so the caller removes the item
        // from getmData() first to keep counts aligned.
        mAdapter.notifyItemRemoved(position);
    }
    /**
     * 初始化RecyclerView适配器
     */
    private void initAdapter() {
        // Created once; later calls only reattach the same adapter.
        if (mAdapter == null) {
            mAdapter = new BaseNormalRecyclerViewAdapter<D>(context, mData) {
                @Override
                protected int getLayoutRes() {
                    return BaseListActivity.this.getItemLayoutRes();
                }

                @Override
                protected void bind(VH holder, int position, D item) {
                    BaseListActivity.this.bindView(holder, position, item);
                }
            };
        }
        if (null != mRecycler) {
            mRecycler.setAdapter(mAdapter);
        }
    }

    protected int getItemCount(){
        // 0 before initAdapter has run.
        return mAdapter==null? 0 :mAdapter.getItemCount();
    }
    public void setRecyclerManager(RecyclerView.LayoutManager layoutManager) {
        mRecycler.setLayoutManager(layoutManager);
    }

    public void setRecyclerItemDecoration(RecyclerView.ItemDecoration mItemDecoration) {
        mRecycler.addItemDecoration(mItemDecoration);
    }

    public void setOnScrollListener(RecyclerView.OnScrollListener mOnScrollListener) {
        mRecycler.addOnScrollListener(mOnScrollListener);
    }

    public void setScrolltoPosition(int position) {
        // Posting defers the scroll until after pending layout work on the view's queue.
        mRecycler.post(new Runnable() {
            @Override
            public void run() {
                mRecycler.scrollToPosition(position);
            }
        });
    }
    public void attachToRecyclerViewByPagerSnapHelper(PagerSnapHelper pagerSnapHelper) {
        pagerSnapHelper.attachToRecyclerView(mRecycler);
    }

    /**
     * Default ignores clicks; position comes straight from the recycler listener.
     */
    protected void clickItem(View view, int position, D item) {

    }

    protected abstract void bindView(VH holder, int position, D item);

    protected int getHeadView() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_base_recycler_view;
    }

    /**
     * @return recyclerView子布局layout
     */
    protected abstract int getItemLayoutRes();

    protected int getRecyclerDividerLineHeight() {
        return 0;
    }

    protected int getRecyclerDividerColor() {
        return 0;
    }

    @Override
    public P newP() {
        // No presenter by default.
        return null;
    }

    protected int getRecyclerId() {
        return R.id.base_recycler_view;
    }

    /**
     * Clears without notifying; follow with mAdapterNotifyDataSetChanged.
     */
    public void cleanData() {
        mData.clear();
    }
    public void mAdapterNotifyDataSetChanged(){
        if (mAdapter !=null)
        mAdapter.notifyDataSetChanged();
    }
}
