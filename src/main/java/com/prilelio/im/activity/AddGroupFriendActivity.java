/*
 * Runs a search for groups and users to add, shown as a paged, pull-to-refresh list. The search
 * button, the pull-down refresh and an optional "user_id" extra all start a page-1 request through
 * the IMPresenter. Load-more asks for the next page. Results come back in setSearchData. That
 * method uses the shared page counter to decide whether to replace the list or append to it, and
 * turns load-more on only after a full page. Each row offers a button that opens AddGroupActivity
 * or AddFriendActivity, depending on the item's type.
 */
package com.prilelio.im.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.imageloader.GlideLoader;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.router.Router;

import com.gyf.immersionbar.ImmersionBar;
import com.prilelio.im.R;
import com.prilelio.im.base.BaseListActivity;
import com.prilelio.im.entity.ApplicatListResponse;
import com.prilelio.im.entity.SearchEntity;
import com.prilelio.im.presenter.IMPresenter;
import com.prilelio.im.utils.toast.ToastUtils;
import com.prilelio.im.view.IMView;
import com.prilelio.im.widget.VH;
import com.netease.nim.uikit.common.util.DoubleClickUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class AddGroupFriendActivity extends BaseListActivity<SearchEntity, IMPresenter> implements IMView<SearchEntity>, OnRefreshListener, OnLoadMoreListener {

    @BindView(aom.ju.ss.R.id.v_status_bar)
    View vStatusBar;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Page number of the next request. A new search or a refresh resets it to 1 and load-more
     * raises it. setSearchData reads it back to choose between replacing and appending rows, so it
     * must already hold the requested page when the response arrives.
     */
    private int page = 1;
    /**
     * Expected page size, used only for the local check in setSearchData. For example, a reply of
     * 7 rows turns load-more off, while a reply of exactly 10 leaves it on. The value is not
     * passed to the presenter.
     */
    private final int limit = 10;
    private ArrayList<SearchEntity> SelectedGoodsIdList = new ArrayList<>();

    @Override
    protected String title() {
        return "搜索";
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_search_friend;
    }

    @Override
    protected void clickItem(View view, int position, SearchEntity data) {
        super.clickItem(view, position, data);
    }

    @Override
    protected void bindView(VH vh, int position, SearchEntity item) {
        vh.setText(R.id.item_group_name, item.getName());
        ImageView headImage = vh.getView(R.id.item_near_img);
        ILoader.Options options = ILoader.Options.defaultOptions();
        options.loadErrorResId = R.mipmap.ic_avatar_default;
        ILoader loader = new GlideLoader();
        loader.loadCorner(item.getHeadimgurl(), headImage, 10, options);
        // Type 1 rows get the community label and lead to AddGroupActivity. Type 2 rows get the
        // user label and lead to AddFriendActivity. Rows of any other type get only their name and
        // avatar set here.
        if (item.getType() == 1) {
            vh.setText(R.id.item_group_distance, "社群");
            // Only is_relate 2 gives the row an active button. Every other value shows the added
            // label with no click action.
            if (item.getIs_relate() == 2) {
                vh.setText(R.id.add_friend, "加入群聊");
                vh.setOnClickListener(R.id.add_friend, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A tap that DoubleClickUtil flags as a repeat is dropped, so a quick
                        // second tap does not open the screen twice.
                        if (DoubleClickUtil.isDoubleClick(1000)) {
                            return;
                        }
                        // The whole item is passed as a Serializable extra under the key
                        // "SearchEntity". The opened screen must read it back with that same key.
                        Router.newIntent(getAppContext()).to(AddGroupActivity.class)
                                .putSerializable("SearchEntity", item)
                                .launch();
                    }
                });
            } else {
                vh.setText(R.id.add_friend, "已添加");
                View addFriend = vh.getView(R.id.add_friend);
                // Clears any listener an earlier bind attached to this button, so an already-added
                // item cannot open the join screen.
                addFriend.setOnClickListener(null);
            }
        } else if (item.getType() == 2) {
            vh.setText(R.id.item_group_distance, "用户");
            if (item.getIs_relate() == 2) {
                vh.setText(R.id.add_friend, "添加好友");
                vh.setOnClickListener(R.id.add_friend, v -> {
                    if (DoubleClickUtil.isDoubleClick(1000)) {
                        return;
                    }
                    Router.newIntent(getAppContext()).to(AddFriendActivity.class)
                            .putSerializable("SearchEntity", item)
                            .launch();
                });
            } else {
                vh.setText(R.id.add_friend, "已添加");
                View addFriend = vh.getView(R.id.add_friend);
                addFriend.setOnClickListener(null);
            }
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.layout_add_groupfriend;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBar(vStatusBar).init();
        // An incoming "user_id" extra fills the search box and runs the first search at once,
        // without waiting for a tap.
        String userId = getIntent().getStringExtra("user_id");
        if (!TextUtils.isEmpty(userId)) {
            etSearch.setText(userId);
            page = 1;
            getP().searchAddFriendGroup(etSearch.getText().toString(), page);
        }
        tvSearch.setOnClickListener(view -> {
            // A blank query only shows a toast and sends no request.
            if (TextUtils.isEmpty(etSearch.getText().toString())) {
                ToastUtils.showShortSafe("搜索字符不能为空");
            } else {
                page = 1;
                getP().searchAddFriendGroup(etSearch.getText().toString(), page);
            }
        });
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Load-more stays off until setSearchData receives a full page.
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public IMPresenter newP() {
        return new IMPresenter();
    }

    @Override
    public void setData(List entity) {

    }

    @Override
    public void setApplicatListData(ApplicatListResponse.ApplicatListBean data) {

    }

    @Override
    public void setSearchData(List<SearchEntity> data) {
        // Both spinners are stopped because this one handler answers refresh, search and load-more
        // requests alike.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (data == null || data.size() < limit) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
        // Page 1 comes from a new search or a refresh, so the old rows are removed first. Later
        // pages are appended to what is already shown.
        if (page == 1) {
            cleanData();
        }
        fillData(data);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page advances before the request is sent, so the response sees page > 1 and appends.
        // For example, after page 1 the next load asks for page 2.
        page++;
        if (!TextUtils.isEmpty(etSearch.getText().toString())) {
            getP().searchAddFriendGroup(etSearch.getText().toString(), page);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Returning to page 1 makes setSearchData clear the list before filling it again. With a
        // blank query, no request is sent.
        page = 1;
        if (!TextUtils.isEmpty(etSearch.getText().toString())) {
            getP().searchAddFriendGroup(etSearch.getText().toString(), page);
        }
    }
}
