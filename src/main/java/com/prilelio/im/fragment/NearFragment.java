/*
 * Lists nearby users as UserCache items in pages fetched by IMPresenter.nearFriendByApi3, with the
 * SmartRefreshLayout driving refresh and load-more through this fragment's listener methods. The
 * page field is shared: onRefresh and initData set it to 1, onLoadMore increments it, and setData
 * reads it to choose between replacing and appending. Each row shows a name, a cached distance and
 * an avatar, plus an add-friend button and a button that opens SendADActivity for that contact.
 */
package com.prilelio.im.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.DiskCache;
import cn.droidlover.xdroidmvp.imageloader.GlideLoader;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.router.Router;

import com.prilelio.im.R;
import com.prilelio.im.activity.SendADActivity;
import com.prilelio.im.cache.UserCache;
import com.prilelio.im.presenter.IMPresenter;
import com.prilelio.im.view.IMView;
import com.prilelio.im.widget.VH;
import com.prilelio.lpUtils.utils.LogUtils;
import com.netease.nim.uikit.common.util.DoubleClickUtil;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class NearFragment extends BaseListFragment<UserCache, IMPresenter> implements IMView<UserCache>, OnRefreshListener, OnLoadMoreListener {

  @BindView(R.id.refreshLayout) SmartRefreshLayout refreshLayout;

  private int page = 1;

  @Override
  public int getLayoutId() {
    return R.layout.layout_near;
  }

  @Override
  protected int getItemLayoutRes() {
    return R.layout.item_near3;
  }

  @Override
  protected void bindView(VH holder, int position, UserCache item) {
    // An empty nick falls back to the contact id.
    holder.setText(R.id.item_group_name, StringUtil.isEmpty(item.getNick()) ? item.getContactId() : item.getNick());
    // The distance is read from DiskCache under the contact id followed by the word distance, so
    // id 123 uses the key 123distance.
    holder.setText(R.id.item_group_distance, DiskCache.getInstance(getAppContext()).get(item.getContactId() + "distance"));

    ILoader.Options options = ILoader.Options.defaultOptions();
    options.loadErrorResId = R.mipmap.ic_avatar_default;
    new GlideLoader().loadCorner(item.getFace(), (ImageView) holder.getView(R.id.item_near_img), 200, options);
    // Holders are reused, so both branches set text, background and listener. Clearing the
    // listener in the else branch stops a recycled row from keeping an add action for someone who
    // is already a friend.
    if (!NIMClient.getService(FriendService.class).isMyFriend(item.getContactId())) {
      holder.setText(R.id.add_friend, "添加");
      holder.setBackgroundRes(R.id.add_friend, R.drawable.tn_button_shape13);
      holder.setOnClickListener(R.id.add_friend, view -> {
        // 发起添加
        getP().addFriend(item.getId());
      });
    } else {
      holder.setText(R.id.add_friend, "已添加");
      holder.setBackgroundRes(R.id.add_friend, R.drawable.tn_button_shape12);
      holder.getView(R.id.add_friend).setOnClickListener(null);
    }

    holder.setOnClickListener(R.id.send_ad, view -> {
      // When isDoubleClick(1000) returns true this click is dropped, so a quick second tap does
      // not open SendADActivity twice.
      if (DoubleClickUtil.isDoubleClick(1000)) {
        return;
      }
      Router.newIntent(getAppContext()).to(SendADActivity.class).putString("group_id", item.getContactId()).launch();
    });
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    refreshLayout.setOnRefreshListener(this);
    refreshLayout.setOnLoadMoreListener(this);
    // Load-more stays off until setData sees a full first page.
    refreshLayout.setEnableLoadMore(false);
    page = 1;
    getP().nearFriendByApi3(page);
  }

  @Override
  public void setData(List<UserCache> friendEntity) {
    refreshLayout.finishRefresh();
    refreshLayout.finishLoadMore();
    // 30 is treated as a full page: 30 results enable load-more, while 29 or null disable it.
    if (friendEntity != null && friendEntity.size() >= 30) {
      refreshLayout.setEnableLoadMore(true);
    } else {
      refreshLayout.setEnableLoadMore(false);
    }
    // Page 1 means a fresh load, so old rows are cleared before the new ones are filled in.
    if (page == 1) {
      cleanData();
    }

    LogUtils.e("friendEntity" + (friendEntity == null ? 0 : friendEntity.size()));

    fillData(friendEntity);
  }

  @Override
  public IMPresenter newP() {
    return new IMPresenter();
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    page++;
    getP().nearFriendByApi3(page);
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    page = 1;
    getP().nearFriendByApi3(page);
  }
}
