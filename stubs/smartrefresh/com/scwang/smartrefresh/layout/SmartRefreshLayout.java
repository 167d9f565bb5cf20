/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout): a
 * vertical layout that holds its content between a header and a footer strip. Pulling down while
 * the content is at its top, or autoRefresh(), starts a refresh and calls the OnRefreshListener;
 * pulling up while the content is at its end starts loading more and calls the
 * OnLoadMoreListener. finishRefresh/finishLoadMore, at once or after a delay, end them.
 * Written from the app's calls.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * This stub extends LinearLayout and stacks the header, the content and the footer as plain
 * children, unlike SmartRefreshLayout, which extends ViewGroup and does its own layout and sliding
 * of them.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {

    /** Builds the header of every layout created after it is set. */
    public interface HeaderCreator {
        ClassicsHeader create(Context context, RefreshLayout layout);
    }

    /** Builds the footer of every layout created after it is set. */
    public interface FooterCreator {
        ClassicsFooter create(Context context, RefreshLayout layout);
    }

    private static HeaderCreator headerCreator;
    private static FooterCreator footerCreator;

    public static void setDefaultRefreshHeaderCreator(HeaderCreator creator) {
        headerCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(FooterCreator creator) {
        footerCreator = creator;
    }

    private IndicatorView header;
    private IndicatorView footer;
    private int[] primaryColors;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean refreshing;
    private boolean loading;
    private final int touchSlop;
    private final int triggerDistance;
    private float downY;
    /** 1 while pulling down, -1 while pulling up, 0 otherwise. */
    private int dragDirection;

    private final Runnable finishRefreshTask = this::finishRefreshNow;
    private final Runnable finishLoadMoreTask = this::finishLoadMoreNow;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = Math.round(60 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addHeaderAndFooter();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        addHeaderAndFooter();
    }

    private void addHeaderAndFooter() {
        if (header != null) {
            return;
        }
        // The content fills what the header and footer leave.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            if (lp.height == LayoutParams.MATCH_PARENT) {
                lp.height = 0;
                lp.weight = 1;
            }
        }
        header = headerCreator != null ? headerCreator.create(getContext(), this) : new ClassicsHeader(getContext());
        footer = footerCreator != null ? footerCreator.create(getContext(), this) : new ClassicsFooter(getContext());
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        header.setVisibility(GONE);
        footer.setVisibility(GONE);
        applyColors();
    }

    private void applyColors() {
        if (primaryColors == null || header == null) {
            return;
        }
        int background = primaryColors[0];
        int foreground = primaryColors.length > 1 ? primaryColors[1] : header.text.getCurrentTextColor();
        header.setColors(background, foreground);
        footer.setColors(background, foreground);
    }

    @Override
    public RefreshLayout setPrimaryColorsId(int... colorIds) {
        primaryColors = new int[colorIds.length];
        for (int i = 0; i < colorIds.length; i++) {
            primaryColors[i] = ContextCompat.getColor(getContext(), colorIds[i]);
        }
        applyColors();
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    /** Starts a refresh as if the user had pulled down; false if one is already running. */
    @Override
    public boolean autoRefresh() {
        if (refreshing || loading) {
            return false;
        }
        // This stub shows the header and calls onRefresh at once, unlike SmartRefreshLayout, which
        // first animates the header open and only then calls onRefresh.
        startRefresh();
        return true;
    }

    private void startRefresh() {
        addHeaderAndFooter();
        refreshing = true;
        removeCallbacks(finishRefreshTask);
        header.show("正在刷新…", true);
        header.setVisibility(VISIBLE);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        addHeaderAndFooter();
        loading = true;
        removeCallbacks(finishLoadMoreTask);
        footer.show("正在加载…", true);
        footer.setVisibility(VISIBLE);
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
    }

    @Override
    public RefreshLayout finishRefresh() {
        removeCallbacks(finishRefreshTask);
        finishRefreshNow();
        return this;
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        removeCallbacks(finishRefreshTask);
        postDelayed(finishRefreshTask, Math.max(0, delayed));
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        removeCallbacks(finishLoadMoreTask);
        finishLoadMoreNow();
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        removeCallbacks(finishLoadMoreTask);
        postDelayed(finishLoadMoreTask, Math.max(0, delayed));
        return this;
    }

    /**
     * This stub only hides the header strip, unlike SmartRefreshLayout, which shows the header's
     * finished state and then animates the header closed.
     */
    private void finishRefreshNow() {
        refreshing = false;
        if (header != null && dragDirection != 1) {
            header.setVisibility(GONE);
        }
    }

    private void finishLoadMoreNow() {
        loading = false;
        if (footer != null && dragDirection != -1) {
            footer.setVisibility(GONE);
        }
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    private boolean canPullDown() {
        View content = content();
        return enableRefresh && !refreshing && !loading && (content == null || !content.canScrollVertically(-1));
    }

    private boolean canPullUp() {
        View content = content();
        return enableLoadMore && !refreshing && !loading && (content == null || !content.canScrollVertically(1));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dy > touchSlop && canPullDown()) {
                    dragDirection = 1;
                } else if (dy < -touchSlop && canPullUp()) {
                    dragDirection = -1;
                }
                return dragDirection != 0;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDirection = 0;
                return enableRefresh || enableLoadMore;
            case MotionEvent.ACTION_MOVE:
                if (dragDirection == 0) {
                    if (dy > touchSlop && canPullDown()) {
                        dragDirection = 1;
                    } else if (dy < -touchSlop && canPullUp()) {
                        dragDirection = -1;
                    }
                }
                // While dragging, this stub only changes and shows the header or footer text,
                // unlike SmartRefreshLayout, which also moves the content with the finger.
                if (dragDirection == 1) {
                    addHeaderAndFooter();
                    header.show(dy >= triggerDistance ? "释放立即刷新" : "下拉可以刷新", false);
                    header.setVisibility(VISIBLE);
                } else if (dragDirection == -1) {
                    addHeaderAndFooter();
                    footer.show(-dy >= triggerDistance ? "释放立即加载" : "上拉加载更多", false);
                    footer.setVisibility(VISIBLE);
                }
                return dragDirection != 0;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int direction = dragDirection;
                dragDirection = 0;
                boolean released = ev.getActionMasked() == MotionEvent.ACTION_UP;
                if (direction == 1) {
                    if (released && dy >= triggerDistance) {
                        startRefresh();
                    } else {
                        header.setVisibility(GONE);
                    }
                } else if (direction == -1) {
                    if (released && -dy >= triggerDistance) {
                        startLoadMore();
                    } else {
                        footer.setVisibility(GONE);
                    }
                }
                return direction != 0;
            default:
                return false;
        }
    }
}
