/*
 * Wraps the adapter given to setAdapter in ProxyAdapter, which puts the header views before the
 * wrapped rows and the footer views after them. ProxyAdapter forwards the wrapped adapter's change
 * events with positions shifted by the header count. It registers its observer on creation, and
 * the view unregisters it on detach or adapter replacement and re-registers it on attach. The
 * proxy also attaches the click and long-click listeners to wrapped rows and turns their adapter
 * positions back into data positions. The header and footer lists live in the outer view and are
 * read live by the proxy, so adding one forces a full refresh.
 */
package com.prilelio.im.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView：默认纵向 LinearLayoutManager，支持头部/尾部视图、条目点击与长按、分割线。
 * setAdapter 传入的适配器由 {@link ProxyAdapter} 包装，getAdapter() 返回包装者。
 * 点击回调中的 position 为数据下标（已减去头部数量）。
 */
public class BaseRecyclerView extends RecyclerView {
    /**
     * Header and footer views are kept in insertion order and are shown in that order at the top
     * or bottom.
     */
    private final List<View> mHeaders = new ArrayList<>();
    private final List<View> mFooters = new ArrayList<>();
    private ProxyAdapter mProxyAdapter;
    private OnItemClickListener mOnItemClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;

    public BaseRecyclerView(Context context) {
        super(context);
        setLayoutManager(new LinearLayoutManager(context));
    }

    /** A vertical list unless the layout or the caller names another layout manager. */
    public BaseRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getLayoutManager() == null) setLayoutManager(new LinearLayoutManager(context));
    }

    public BaseRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (getLayoutManager() == null) setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // Unregisters the old proxy from its adapter, so the old adapter no longer triggers
        // refreshes here.
        if (mProxyAdapter != null) mProxyAdapter.setObserved(false);
        // Passing null removes the adapter without creating a proxy.
        mProxyAdapter = adapter == null ? null : new ProxyAdapter(adapter);
        super.setAdapter(mProxyAdapter);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Change events are not forwarded while detached, so after re-registering a full refresh
        // brings the display back in sync.
        if (mProxyAdapter != null && !mProxyAdapter.mObserved) {
            mProxyAdapter.setObserved(true);
            mProxyAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mProxyAdapter != null) mProxyAdapter.setObserved(false);
        super.onDetachedFromWindow();
    }

    public void addHeader(View view) {
        mHeaders.add(view);
        // A new header shifts every following position, so only a full refresh is correct here.
        if (mProxyAdapter != null) mProxyAdapter.notifyDataSetChanged();
    }

    public void addFooter(View view) {
        mFooters.add(view);
        if (mProxyAdapter != null) mProxyAdapter.notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.mOnItemLongClickListener = listener;
    }

    /**
     * 线性列表的分割线
     *
     * @param heightRes 分割线高度（dimen 资源）
     * @param colorRes  分割线颜色（color 资源）
     */
    public void setDividerHeightAndColor(int heightRes, int colorRes) {
        // Resolved once, so the height and colour are fixed for this decoration. Each call adds
        // another decoration rather than replacing the earlier one.
        final int height = getResources().getDimensionPixelSize(heightRes);
        final Paint paint = new Paint();
        paint.setColor(ContextCompat.getColor(getContext(), colorRes));
        addItemDecoration(new ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull State state) {
                // Every row, including headers, footers and the last row, gets a gap of height
                // pixels below it.
                outRect.set(0, 0, 0, height);
            }

            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull State state) {
                for (int i = 0; i < parent.getChildCount(); i++) {
                    View child = parent.getChildAt(i);
                    int top = child.getBottom();
                    // Fills the gap under each child, limited to the child's own left and right
                    // edges.
                    c.drawRect(child.getLeft(), top, child.getRight(), top + height, paint);
                }
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerView parent, View view, int position, long id);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(RecyclerView parent, View view, int position, long id);
    }

    /**
     * 包装真实适配器，在前后加上头部和尾部视图，并给数据行挂上点击监听。
     */
    public class ProxyAdapter extends Adapter<ViewHolder> {
        /**
         * The wrapped adapter must not use these two view types, or its rows would be built and
         * bound as headers or footers.
         */
        private static final int TYPE_HEADER = Integer.MIN_VALUE;
        private static final int TYPE_FOOTER = Integer.MIN_VALUE + 1;
        private final Adapter mAdapter;
        private final AdapterDataObserver mObserver;
        /**
         * Tracks whether mObserver is registered with mAdapter, so setObserved can skip repeated
         * calls.
         */
        private boolean mObserved;

        @SuppressWarnings("unchecked")
        ProxyAdapter(Adapter adapter) {
            this.mAdapter = adapter;
            mObserver = new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    // Wrapped positions start after the headers. With 2 headers, a change to
                    // wrapped positions 0 to 2 is reported as 2 to 4.
                    notifyItemRangeChanged(positionStart + mHeaders.size(), itemCount);
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                    notifyItemRangeChanged(positionStart + mHeaders.size(), itemCount, payload);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart + mHeaders.size(), itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart + mHeaders.size(), itemCount);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    // Moves are not shifted. A full refresh is reported instead.
                    notifyDataSetChanged();
                }
            };
            // Registered at once, so the wrapped adapter's changes reach this proxy from creation
            // onward.
            setObserved(true);
        }

        @SuppressWarnings("unchecked")
        private void setObserved(boolean observed) {
            // The guard is needed because android.database.Observable throws when one observer is
            // registered twice or unregistered without being registered.
            if (observed == mObserved) return;
            mObserved = observed;
            if (observed) mAdapter.registerAdapterDataObserver(mObserver);
            else mAdapter.unregisterAdapterDataObserver(mObserver);
        }

        public Adapter getAdapter() {
            return mAdapter;
        }

        @Override
        public int getItemCount() {
            // With 1 header, 5 wrapped rows and 1 footer, the count is 7.
            return mHeaders.size() + mAdapter.getItemCount() + mFooters.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Continuing that example, position 0 is the header, 1 to 5 map to wrapped rows 0 to
            // 4, and 6 is the footer.
            if (position < mHeaders.size()) return TYPE_HEADER;
            int index = position - mHeaders.size();
            if (index >= mAdapter.getItemCount()) return TYPE_FOOTER;
            return mAdapter.getItemViewType(index);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_HEADER || viewType == TYPE_FOOTER) {
                // Headers and footers share one empty, full-width FrameLayout holder, and
                // onBindViewHolder puts the actual view inside it.
                FrameLayout holderView = new FrameLayout(parent.getContext());
                holderView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                return new ViewHolder(holderView) {
                };
            }
            final ViewHolder holder = mAdapter.onCreateViewHolder(parent, viewType);
            holder.itemView.setOnClickListener(v -> {
                // Converts to a data position by subtracting the header count. A pending position
                // (-1) or any negative result skips the callback.
                int position = holder.getAdapterPosition() - mHeaders.size();
                if (mOnItemClickListener != null && position >= 0) {
                    mOnItemClickListener.onItemClick(BaseRecyclerView.this, v, position, holder.getItemId());
                }
            });
            holder.itemView.setOnLongClickListener(v -> {
                int position = holder.getAdapterPosition() - mHeaders.size();
                // Returns false when there is no listener or no valid position, so the long press
                // is not consumed.
                return mOnItemLongClickListener != null && position >= 0
                        && mOnItemLongClickListener.onItemLongClick(BaseRecyclerView.this, v, position, holder.getItemId());
            });
            return holder;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            int type = getItemViewType(position);
            if (type == TYPE_HEADER || type == TYPE_FOOTER) {
                // The footer index counts past the headers and the wrapped rows. With 1 header and
                // 5 rows, position 6 gives footer 0.
                View view = type == TYPE_HEADER ? mHeaders.get(position)
                        : mFooters.get(position - mHeaders.size() - mAdapter.getItemCount());
                FrameLayout holderView = (FrameLayout) holder.itemView;
                holderView.removeAllViews();
                // A View can have only one parent, so it is detached from any holder that showed
                // it before being added here.
                if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
                holderView.addView(view);
                return;
            }
            // The wrapped adapter gets the holder it created and the position with headers
            // subtracted.
            mAdapter.onBindViewHolder(holder, position - mHeaders.size());
        }
    }
}
