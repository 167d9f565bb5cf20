/*
 * Shows a paged list of nearby users fetched with IMPresenter.nearFriendByApi3, with
 * pull-to-refresh and load-more. The page field is shared by onRefresh, which resets it to 1,
 * onLoadMore, which increments it, and setData, which clears the list on page 1 and otherwise
 * appends. Each row shows the nickname or the contact id and a distance read from DiskCache. Each
 * row also has an add-friend button, active only for contacts who are not yet friends in NIM, and
 * a button that opens SendADActivity with the contact id as group_id.
 */
package com.prilelio.im.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.DiskCache;
import cn.droidlover.xdroidmvp.router.Router;

import com.prilelio.im.R;
import com.prilelio.im.base.BaseListActivity;
import com.prilelio.im.cache.UserCache;
import com.prilelio.im.presenter.IMPresenter;
import com.prilelio.im.utils.Image;
import com.prilelio.im.view.IMView;
import com.prilelio.im.widget.VH;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class NearActivity extends BaseListActivity<UserCache, IMPresenter> implements IMView<UserCache>, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private int        page = 1;

    @Override
    protected void bindView(VH vh, int position, UserCache item) {
        // The nickname falls back to the contact id when it is empty.
        vh.setText(R.id.item_group_name, StringUtil.isEmpty(item.getNick()) ? item.getContactId() : item.getNick());
        // The distance is read from DiskCache under the contact id followed by "distance"; contact
        // "abc", for example, reads key "abcdistance".
        vh.setText(R.id.item_group_distance, DiskCache.getInstance(getAppContext()).get(item.getContactId() + "distance"));
        Image.load((ImageView) vh.getView(R.id.item_near_img), item.getFace());
        // The add listener is removed in the friend branch because row views are reused. A
        // listener left by an earlier non-friend row would otherwise still fire.
        if (!NIMClient.getService(FriendService.class).isMyFriend(item.getContactId())) {
            vh.setText(R.id.add_friend, "添加");
            // The friend request sends item.getId(), while the friend check and the SendADActivity
            // extra use getContactId().
            vh.setOnClickListener(R.id.add_friend, view -> {getP().addFriend(item.getId());});
        } else {
            vh.setText(R.id.add_friend, "已添加");
            vh.getView(R.id.add_friend).setOnClickListener(null);
        }
        vh.setOnClickListener(R.id.send_ad, view -> {
            Router.newIntent(this)
                    .to(SendADActivity.class)
                    .putString("group_id", item.getContactId())
                    .launch();
        });
    }

    /**
     * Listeners are wired here rather than in initView. Load-more stays off until setData receives
     * a full page.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setEnableLoadMore(false);
        page = 1;
        getP().nearFriendByApi3(page);
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_near;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_near;
    }

    @Override
    protected String title() {
        return "附近的人";
    }

    @Override
    public void setData(List<UserCache> data) {
        refreshLayout.finishRefresh();
        // 完成加载更多
        refreshLayout.finishLoadMore();
        // At least 30 rows count as a full page and allow load-more, so 30 enables it and 12
        // disables it.
        if (data != null && data.size() >= 30) {
            refreshLayout.setEnableLoadMore(true);
        } else {
            refreshLayout.setEnableLoadMore(false);
        }

        // Page 1 replaces the current rows, and later pages are appended to them.
        if (page == 1) {
            cleanData();
        }
        fillData(data);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is incremented before the request so that setData sees a page above 1 and
        // appends.
        page++;
        getP().nearFriendByApi3(page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getP().nearFriendByApi3(page);
    }

    @Override
    public IMPresenter newP() {
        return new IMPresenter();
    }

}
