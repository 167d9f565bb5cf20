/*
 * Shows three group lists: groups the user owns, groups the user manages and groups the user has
 * joined. initData seeds each list from its JSON entry in DiskCache and builds an adapter over it.
 * onResume then asks the presenter for fresh data. Each result callback replaces its list in
 * place, refreshes the adapter and writes the list back to the cache, so the next start shows the
 * last known groups at once. Each row fetches its group name from the NIM team service.
 */
package com.prilelio.im.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.DiskCache;

import com.prilelio.im.R;
import com.prilelio.im.adapter.BaseNormalRecyclerViewAdapter;
import com.prilelio.im.entity.GroupBean;
import com.prilelio.im.presenter.GroupChatPresenter;
import com.prilelio.im.utils.GsonUtils;
import com.prilelio.im.utils.Image;
import com.prilelio.im.utils.TalkUtil;
import com.prilelio.im.view.GroupChatView;
import com.prilelio.im.widget.BaseRecyclerView;
import com.prilelio.im.widget.VH;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.ArrayList;
import java.util.List;

public class GroupChatFragment extends BaseFragment<GroupChatPresenter> implements GroupChatView {

    @BindView(R.id.ll_list1)
    LinearLayout llList1;
    @BindView(R.id.ll_list2)
    LinearLayout llList2;
    @BindView(R.id.ll_list3)
    LinearLayout llList3;
    @BindView(R.id.iv_list1)
    ImageView ivList1;
    @BindView(R.id.iv_list2)
    ImageView ivList2;
    @BindView(R.id.iv_list3)
    ImageView ivList3;
    @BindView(R.id.rv_list1)
    BaseRecyclerView rvList1;
    @BindView(R.id.rv_list2)
    BaseRecyclerView rvList2;
    @BindView(R.id.rv_list3)
    BaseRecyclerView rvList3;

    /**
     * Each adapter wraps the matching entityList instance, so updates must change that list in
     * place rather than assign a new list.
     */
    private BaseNormalRecyclerViewAdapter<GroupBean> adapter;
    private BaseNormalRecyclerViewAdapter<GroupBean> adapter2;
    private BaseNormalRecyclerViewAdapter<GroupBean> adapter3;

    private boolean list1Visible = true;
    private boolean list2Visible = true;
    private boolean list3Visible = true;

    /**
     * Backing lists for the owned, managed and joined groups. They start empty, so a missing cache
     * entry just shows an empty list.
     */
    private List<GroupBean> entityList = new ArrayList<>();
    private List<GroupBean> entityList2 = new ArrayList<>();
    private List<GroupBean> entityList3 = new ArrayList<>();

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume. joinGroups with "1" and "2" fill the managed and joined lists
        // through getJoinGroups, whose handling relies on the adapters built in initData.
        getP().ownerGroups();
        getP().joinGroups("1");
        getP().joinGroups("2");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        List<GroupBean> cacheList = GsonUtils.fromJsonByList(
                DiskCache.getInstance(getAppContext()).get("owner_groups"), GroupBean.class);
        List<GroupBean> cacheList2 = GsonUtils.fromJsonByList(
                DiskCache.getInstance(getAppContext()).get("owner_manage_groups"), GroupBean.class);
        List<GroupBean> cacheList3 = GsonUtils.fromJsonByList(
                DiskCache.getInstance(getAppContext()).get("owner_join_groups"), GroupBean.class);
        // A null or empty parse result leaves the matching list empty.
        if (cacheList != null && !cacheList.isEmpty()) {
            entityList.addAll(cacheList);
        }
        if (cacheList2 != null && !cacheList2.isEmpty()) {
            entityList2.addAll(cacheList2);
        }
        if (cacheList3 != null && !cacheList3.isEmpty()) {
            entityList3.addAll(cacheList3);
        }
        adapter = configRecyclerView(rvList1, entityList);
        adapter2 = configRecyclerView(rvList2, entityList2);
        adapter3 = configRecyclerView(rvList3, entityList3);
    }

    private BaseNormalRecyclerViewAdapter<GroupBean> configRecyclerView(BaseRecyclerView rv, List<GroupBean> data) {
        // Image and click are bound at once, while the name and the iv_vip badge wait for an
        // asynchronous searchTeam lookup.
        BaseNormalRecyclerViewAdapter<GroupBean> adapter = new BaseNormalRecyclerViewAdapter<GroupBean>(getAppContext(), data) {

            @Override
            protected void bind(VH holder, int position, GroupBean item) {
                Image.load((ImageView) holder.getView(R.id.item_friend_img), item.getGroup_image());
                holder.setOnClickListener(R.id.rl_content, view -> TalkUtil.talkGroup(GroupChatFragment.this.getAppContext(), item.getYunxin_id()));
                final View nameView = holder.getView(R.id.item_friend_name);
                // Tags the name view with its item. A late callback returns early when the tag no
                // longer matches, because the recycled row then shows another group.
                nameView.setTag(R.id.item_friend_name, item);
                NIMClient.getService(TeamService.class).searchTeam(item.getYunxin_id()).setCallback(new RequestCallback<Team>() {
                    @Override
                    public void onSuccess(Team team) {
                        if (nameView.getTag(R.id.item_friend_name) != item) {
                            return;
                        }
                        holder.setText(R.id.item_friend_name, team != null ? team.getName() : "");
                        // The badge shows only for teams whose member limit is at least 2000. A
                        // null team leaves a blank name and hides the badge.
                        holder.getView(R.id.iv_vip).setVisibility(team != null && team.getMemberLimit() >= 2000 ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFailed(int i) {
                        if (nameView.getTag(R.id.item_friend_name) != item) {
                            return;
                        }
                        // On failure or exception, the row shows the cached group_name, or the
                        // yunxin id when that name is empty, and clears the vip count and badge.
                        holder.setText(R.id.item_friend_name, StringUtil.isEmpty(item.getGroup_name()) ? item.getYunxin_id() : item.getGroup_name());
                        holder.setText(R.id.tv_vip_num, "");
                        holder.getView(R.id.iv_vip).setVisibility(View.GONE);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        if (nameView.getTag(R.id.item_friend_name) != item) {
                            return;
                        }
                        holder.setText(R.id.item_friend_name, StringUtil.isEmpty(item.getGroup_name()) ? item.getYunxin_id() : item.getGroup_name());
                        holder.setText(R.id.tv_vip_num, "");
                        holder.getView(R.id.iv_vip).setVisibility(View.GONE);
                    }
                });
            }

            @Override
            protected int getLayoutRes() {
                return R.layout.item_frient_layout3;
            }
        };
        LinearLayoutManager layoutManager = new LinearLayoutManager(getAppContext());
        layoutManager.setAutoMeasureEnabled(true);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(adapter);
        return adapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_group_chat2;
    }

    @Override
    public GroupChatPresenter newP() {
        return new GroupChatPresenter();
    }

    /**
     * Replaces the owned list in place and stores it under owner_groups. initData must already
     * have created the adapter, and data must be non-null for addAll.
     */
    @Override
    public void getOwnerGroups(List<GroupBean> data) {
        entityList.clear();
        entityList.addAll(data);
        adapter.notifyDataSetChanged();
        DiskCache.getInstance(getAppContext()).put("owner_groups", GsonUtils.toJson(entityList));
    }

    @Override
    public void getJoinGroups(String join_manage, List<GroupBean> data) {
        // "1" fills the managed list and "2" the joined list, each with its own cache key. Any
        // other value is ignored.
        if ("1".equals(join_manage)) {
            entityList2.clear();
            entityList2.addAll(data);
            adapter2.notifyDataSetChanged();
            DiskCache.getInstance(getAppContext()).put("owner_manage_groups", GsonUtils.toJson(entityList2));
        } else if ("2".equals(join_manage)) {
            entityList3.clear();
            entityList3.addAll(data);
            adapter3.notifyDataSetChanged();
            DiskCache.getInstance(getAppContext()).put("owner_join_groups", GsonUtils.toJson(entityList3));
        }
    }
}
