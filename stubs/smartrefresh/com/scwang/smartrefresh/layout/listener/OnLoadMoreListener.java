/*
 * Stand-in for SmartRefreshLayout 1.x: com.scwang.smartrefresh.layout.listener.OnLoadMoreListener,
 * called when a pull-up at the end of the content starts loading more.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
