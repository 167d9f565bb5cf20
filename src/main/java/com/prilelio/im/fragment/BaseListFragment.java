/*
 * Base for pull-to-refresh list screens. onViewCreated finds the recycler, the refresh view and
 * the error views through overridable id getters. It wires pull-to-refresh and load-more to the
 * pullRefresh and pushLoadMore hooks, and routes item taps to clickItem with the data item at that
 * position. It then sets the optional divider, builds the adapter and adds an optional header and
 * footer. One adapter wraps the mData list for the fragment's lifetime. Subclasses supply the row
 * layout and bindView, then feed results in through cleanData and fillData or through setmData.
 */
package com.prilelio.im.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.prilelio.im.R;
import com.prilelio.im.adapter.BaseNormalRecyclerViewAdapter;
import com.prilelio.im.view.BaseView;
import com.prilelio.im.widget.BaseRecyclerView;
import com.prilelio.im.widget.pullrefresh.PullToRefreshView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListFragment<D, P extends XPresent> extends LazyLoadFragment<P> implements BaseView<P> {

    private BaseRecyclerView mRecycler;//RecyclerView

    private BaseNormalRecyclerViewAdapter mAdapter;//适配器

    protected PullToRefreshView refreshView;

    protected ImageView ivDefaultError;
    protected TextView ivDefaultErrorTV;

    /**
     * This same list object is handed to the adapter in initAdapter, so its contents must be
     * changed in place once the adapter exists. Click handlers and getItemViewType also index into
     * it directly.
     */
    private List<D> mData = new ArrayList<>();

    protected View headView;

    protected View footView;

    protected int pageIndex = 1;
    protected int pageSize = 20;

    /**
     * Ensure the header and the footer are each added at most once, even if setHeadView or
     * setFootView is called again.
     */
    private boolean hasHead;
    private boolean hasFoot;

    /**
     * Ends both the pull-to-refresh and load-more animations. It does nothing when the layout has
     * no refresh view.
     */
    protected void refreshComplete() {
        if (refreshView != null) {
            refreshView.onFooterRefreshComplete();
            refreshView.onHeaderRefreshComplete();
        }
    }

    /**
     * Subclasses that need a presenter override this. BalanceBillListFragment, for example,
     * returns a BalancePresenter.
     */
    @Override
    public P newP() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_base_recycler_view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The ids come from overridable getters, so a subclass with its own layout can point at
        // its own views.
        mRecycler = view.findViewById(getRecyclerId());
        refreshView = view.findViewById(getPullRefreshView());
        ivDefaultError = view.findViewById(getDefaultErrorView());
        ivDefaultErrorTV = view.findViewById(getDefaultErrorViewtv());

        if (refreshView != null) {
            // The enable flags are read from the overridable hooks here. Later changes go through
            // disableLoadMore and enableMore.
            refreshView.setLoadMoreEnable(enableLoadMore());
            refreshView.setRefreshEnable(enablePullRefresh());
            refreshView.setOnFooterRefreshListener(this::pushLoadMore);
            refreshView.setOnHeaderRefreshListener(this::pullRefresh);
        }

        // The position is used as an index into mData, so the tapped row and the item passed to
        // clickItem must share the same index.
        mRecycler.setOnItemClickListener((parent, view1, position, id) -> clickItem(view1, position, mData.get(position)));
        mRecycler.setOnItemLongClickListener(new BaseRecyclerView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(RecyclerView parent, View view, int position, long id) {
                longclickItem(view, position, mData.get(position));
                return false;
            }
        });
        //设置分割线
        int recyclerDividerLineHeightId = getRecyclerDividerLineHeight();
        // A divider is drawn only when the subclass returns a non-zero height id. If it then
        // returns 0 for the colour, R.color.divider_color is used instead.
        if (recyclerDividerLineHeightId != 0) {
            int recyclerDividerColorId = getRecyclerDividerColor();
            if (recyclerDividerColorId == 0) {
                recyclerDividerColorId = R.color.divider_color;
            }
            mRecycler.setDividerHeightAndColor(recyclerDividerLineHeightId, recyclerDividerColorId);
        }
        if (mRecycler != null) {
            initAdapter();
        }
        // A header is inflated only for a non-zero layout id. It is inflated with no parent, then
        // added to the recycler and passed to initHeadView for setup.
        if (getHeadView() != 0) {
            headView = LayoutInflater.from(context).inflate(getHeadView(), null);
            setHeadView(headView);
            initHeadView(headView);
        }
        if (getFootView() != 0) {
            footView = LayoutInflater.from(context).inflate(getFootView(), null);
            setFootView(footView);
            initFootView(footView);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    protected boolean enablePullRefresh() {
        return true;
    }

    protected boolean enableLoadMore() {
        return false;
    }

    /**
     * Ends the animations, then re-applies the flags from enableLoadMore and enablePullRefresh.
     * With the default enableLoadMore, which returns false, load-more is switched off; a subclass
     * override decides the result otherwise.
     */
    public void disableLoadMore() {
        refreshComplete();
        refreshView.setLoadMoreEnable(enableLoadMore());
        refreshView.setRefreshEnable(enablePullRefresh());
    }

    /**
     * Forces load-more on, whatever enableLoadMore returns.
     */
    public void enableMore(){
        refreshView.setLoadMoreEnable(true);
    }

    //下拉刷新
    protected void pullRefresh(PullToRefreshView view) {
    }

    //上啦加载
    protected void pushLoadMore(PullToRefreshView view) {
    }


    protected void setDefaultErrorViewVisibility(int visibility) {
        ivDefaultError.setVisibility(visibility);
    }

    protected int getDefaultErrorView() {
        return R.id.iv_default_error;
    }

    protected int getDefaultErrorViewtv() {
        return R.id.error_msg;
    }

    //return 0,即取消HeadView
    protected int getHeadView() {
        return 0;
    }

    /**
     * Adds the header only when both views exist and no header has been added yet.
     */
    protected void setHeadView(View headView) {
        if (headView != null && mRecycler != null && !hasHead) {
            mRecycler.addHeader(headView);
            hasHead = true;
        }
    }

    protected int getFootView() {
        return 0;
    }

    protected void setFootView(View footView) {
        if (footView != null && mRecycler != null && !hasFoot) {
            mRecycler.addFooter(footView);
            hasFoot = true;
        }
    }

    protected void initHeadView(View headView) {

    }

    protected void initFootView(View footView) {

    }

    protected int getRecyclerId() {
        return R.id.base_recycler_view;
    }

    protected int getPullRefreshView() {
        return R.id.pull_view;
    }

    protected int getRecyclerDividerColor() {
        return 0;
    }

    protected int getRecyclerDividerLineHeight() {
        return 0;
    }

    protected void clickItem(View view, int position, D t) {

    }

    protected void longclickItem(View view, int position, D t) {

    }

    protected void smoothScrollToPosition(int position) {
        mRecycler.smoothScrollToPosition(position);
        mAdapter.notifyDataSetChanged();
    }


    /**
     * Appends new rows after the existing ones. With 20 rows held and 10 arriving, the range
     * starting at 20 with a count of 10 is notified, then the whole data set. A null or empty list
     * only triggers a full refresh.
     */
    protected void fillData(List<D> data) {

        if (data != null && data.size() > 0) {
            int startPosition = mData.size();
            mData.addAll(data);
            if (mAdapter != null) {
                mAdapter.notifyItemRangeChanged(startPosition, data.size());
            }
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds the adapter only once, over mData. Layout, binding and view type are all delegated
     * back to the fragment's hooks, and the view type is worked out from the item at each
     * position. The adapter is attached to the recycler again on every call.
     */
    protected void initAdapter() {
        if (mAdapter == null) {
            mAdapter = new BaseNormalRecyclerViewAdapter<D>(context, mData) {
                @Override
                protected int getLayoutRes() {
                    return BaseListFragment.this.getItemLayoutRes();
                }

                @Override
                protected void bind(com.prilelio.im.widget.VH holder, int position, D bean) {
                    BaseListFragment.this.bindView(holder, position, bean);
                }

                @Override
                protected void bindOther(com.prilelio.im.widget.VH holder, int position, D bean) {
                    BaseListFragment.this.onBindView(holder, position, bean);
                }

                @Override
                public int getItemViewType(int position) {
                    return BaseListFragment.this.onItemViewType(BaseListFragment.this.mData.get(position));
                }

                @Override
                protected int getLayoutOtherRes() {
                    return BaseListFragment.this.getOtherItemLayoutRes();
                }
            };
        }
        if (mRecycler != null) {
            mRecycler.setAdapter(mAdapter);
        }
    }

    protected void onBindView(com.prilelio.im.widget.VH holder, int position, D bean) {
    }

    protected int onItemViewType(D t) {
        return 0;
    }

    protected int getOtherItemLayoutRes() {
        return 0;
    }


    public List<D> getmData() {
        return mData;
    }

    /**
     * Once an adapter exists, a different list is copied into the list the adapter already holds,
     * and the adapter is notified. Before that, the reference itself is replaced, so the new list
     * becomes the one initAdapter wraps. Passing the list already held just keeps it, with no
     * notify.
     */
    public void setmData(List<D> mData) {
        if (mAdapter != null && this.mData != mData) {
            this.mData.clear();
            this.mData.addAll(mData);
            mAdapter.notifyDataSetChanged();
        } else {
            this.mData = mData;
        }
    }

    /**
     * Empties the list without notifying the adapter. The caller is expected to refresh the
     * display next, for example through fillData.
     */
    public void cleanData() {
        mData.clear();
    }

    //item层需要显示的
    protected abstract int getItemLayoutRes();

    //item层需要绑定的数据
    protected abstract void bindView(com.prilelio.im.widget.VH holder, int position, D bean);

    /**
     * Includes whatever the adapter counts, and is 0 before the adapter exists.
     */
    protected int getItemCount() {
        return mAdapter != null ? mAdapter.getItemCount() : 0;
    }

    /**
     * 设置RecyclerView的LayoutManager
     */
    public void setRecyclerManager(RecyclerView.LayoutManager manager) {
        mRecycler.setLayoutManager(manager);
    }

    public void setRecyclerItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
        mRecycler.addItemDecoration(itemDecoration);
    }

    public void setOnScrollListener(RecyclerView.OnScrollListener listener) {
        mRecycler.addOnScrollListener(listener);
    }

    public void attachToRecyclerViewByPagerSnapHelper(PagerSnapHelper snapHelper) {
        snapHelper.attachToRecyclerView(mRecycler);
    }

    /**
     * Casts the holder of a child view that is attached to the recycler.
     */
    protected com.prilelio.im.widget.VH getViewHolder(View view) {
        return (com.prilelio.im.widget.VH) mRecycler.getChildViewHolder(view);
    }

    public void mAdapterNotifyDataSetChanged() {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }
}
