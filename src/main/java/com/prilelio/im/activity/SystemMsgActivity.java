/*
 * Shows a paged list of system messages with pull-to-refresh and load-more. onCreate builds the
 * adapter over the shared classifyData list and requests page 1. onRefresh resets page to 1, and
 * onLoadMore raises it by one, before each requests again. msgData handles each batch: it resets
 * the message badge, turns load-more on only for full batches, and either replaces the list (page
 * 1, also switching between the list and an empty-state image) or appends to it.
 */
package com.prilelio.im.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.prilelio.im.BaseActivity;
import com.prilelio.im.BaseApplication;
import com.prilelio.im.R;
import com.prilelio.im.adapter.BaseNormalRecyclerViewAdapter;
import com.prilelio.im.entity.StartupOrderBean;
import com.prilelio.im.entity.SystemMsgResponse;
import com.prilelio.im.presenter.SystemMsgPresenter;
import com.prilelio.im.utils.CheckTools;
import com.prilelio.im.utils.DateUtils;
import com.prilelio.im.view.SystemMsgView;
import com.prilelio.im.widget.BaseRecyclerView;
import com.prilelio.im.widget.VH;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

public class SystemMsgActivity extends BaseActivity<SystemMsgPresenter> implements SystemMsgView,  OnRefreshListener, OnLoadMoreListener {
    @BindView(aom.ju.ss.R.id.v_status_bar)
    View vStatusBar;
    @BindView(R.id.rv_system_msg)
    BaseRecyclerView rv_system_msg;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_default_error)
    ImageView iv_default_error;
    /**
     * Backing list handed to the adapter; it is cleared and refilled in place and never reassigned
     * after onCreate, so the adapter keeps seeing the same instance.
     */
    private List<SystemMsgResponse.SystemMsgBean> classifyData;
    private BaseNormalRecyclerViewAdapter mClassifyRecyclerViewAdapter;
    private StartupOrderBean orderSelected;
    /**
     * Current page number; 1 means the first page, which msgData treats as a full reload rather
     * than an append.
     */
    private int page = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).titleBar(vStatusBar).init();
        setToolBarTitle("消息");
        classifyData = new ArrayList<>();
        rv_system_msg.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        mClassifyRecyclerViewAdapter = new BaseNormalRecyclerViewAdapter<SystemMsgResponse.SystemMsgBean>(context, classifyData) {

            @Override
            protected void bind(VH vh, int i, SystemMsgResponse.SystemMsgBean item) {
                // A null item leaves the recycled row's texts as they were.
                if (item != null) {
                    if (CheckTools.isEmpty(item.sent_time)) {
                        vh.setText(R.id.tv_send_time, "");
                    } else {
                        // sent_time holds seconds as a decimal string, so "60" becomes 60000 ms;
                        // Long.parseLong throws NumberFormatException on a non-numeric value.
                        vh.setText(R.id.tv_send_time, DateUtils.timeformat("yyyy/MM/dd HH:mm", Long.parseLong(item.sent_time) * 1000));
                    }

                    vh.setText(R.id.tv_title, item.title);
                    vh.setText(R.id.tv_content, item.message);
                }
            }

            @Override
            protected int getLayoutRes() {
                return R.layout.item_system_msg;
            }
        };
        rv_system_msg.setAdapter(mClassifyRecyclerViewAdapter);
        page = 1;
        getP().getSystemMsg(page);
    }

    @Override
    public SystemMsgPresenter newP() {
        return new SystemMsgPresenter();
    }

    @Override
    protected boolean onBindEvent() {
        return true;
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    public void msgData(List<SystemMsgResponse.SystemMsgBean> data) {

        // Zeroes the stored message count on each batch, so the launcher badge is unread plus
        // notify counts; for example 3 and 2 give a badge of 5.
        BaseApplication.getInstance().setmMessCount(0);
        int totalNum = BaseApplication.getInstance().getmUnreadCount() + BaseApplication.getInstance().getmNotifyCount();
        ShortcutBadger.applyCount(context, totalNum);

        // Both indicators are stopped whichever gesture started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        // A batch of 10 or more is taken to mean more may follow; 9 items, none or null turns
        // load-more off.
        if (data != null && data.size() >= 10) {
            refreshLayout.setEnableLoadMore(true);
        } else {
            refreshLayout.setEnableLoadMore(false);
        }

        // Only a first-page batch decides the empty state and clears old rows, so a short later
        // page never hides the list.
        if (page == 1) {
            if (data != null && data.size() > 0) {
                iv_default_error.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
            } else {
                refreshLayout.setVisibility(View.GONE);
                iv_default_error.setVisibility(View.VISIBLE);
            }
            classifyData.clear();
        }

        if (data != null && data.size() > 0) {
            classifyData.addAll(data);
        }
        mClassifyRecyclerViewAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advances page first, so msgData's page check treats the next batch as an append.
        page++;
        getP().getSystemMsg(page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getP().getSystemMsg(page);
    }

    @Override
    protected int bgColor() {
        return R.drawable.tn_button_shape9;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_system_msg;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

}
