/*
 * Shows one category's groups in a paged list, fetched fifteen at a time through
 * GroupClassifyPresenter, with the category id taken from the fragment arguments. Each row's
 * buttons depend on whether the user already belongs to that group. That is judged against the
 * teams list, which onResume reloads from the NIM TeamService and bindView reads through is_exist.
 * The page field ties the loading calls together: initData and pullRefresh request page 1,
 * pushLoadMore advances it, and setGroupData reads it to choose between replacing and appending
 * rows. GroupClassifyView callbacks outside group loading are left empty.
 */
package com.prilelio.im.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.prilelio.im.R;
import com.prilelio.im.entity.BankEntity;
import com.prilelio.im.entity.RankingEntity;
import com.prilelio.im.entity.UserInfoEntity;
import com.prilelio.im.presenter.GroupClassifyPresenter;
import com.prilelio.im.utils.Image;
import com.prilelio.im.utils.TalkUtil;
import com.prilelio.im.view.GroupClassifyView;
import com.prilelio.im.widget.VH;
import com.prilelio.im.widget.pullrefresh.PullToRefreshView;
import com.prilelio.mall.entity.OrderData;
import com.netease.nim.uikit.common.util.DoubleClickUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.ArrayList;
import java.util.List;

public class GroupClassifyListFragment extends BaseListFragment<RankingEntity.Entity,GroupClassifyPresenter> implements GroupClassifyView{

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_rank2;
    }

    /**
     * Snapshot of the teams the current account is in, replaced wholesale on each successful
     * onResume query; until the first answer it is empty, so rows bound earlier show the join
     * button until mAdapterNotifyDataSetChanged rebinds them.
     */
    private List<Team> teams = new ArrayList<>();

    /**
     * Stores the category id under the "id" argument key, which initData reads back through
     * getArguments() without a null check.
     */
    public static GroupClassifyListFragment newInstance(String id){
        Bundle bundle = new Bundle();
        bundle.putString("id",id);
        GroupClassifyListFragment fragment = new GroupClassifyListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Each branch sets the button text and both click listeners, so a recycled row never keeps the
     * previous group's actions. Non-members get two buttons that both call joinGroup; members get
     * a chat shortcut on send_ad and a no-op on add_friend.
     */
    @Override
    protected void bindView(VH holder, int position, RankingEntity.Entity data) {
        holder.setText(R.id.item_group_name,data.group_name);
        holder.setText(R.id.item_group_num,"在线"+data.people_num);

        if(!is_exist(data.yunxin_id)){
            holder.setText(R.id.add_friend,"添加");
            holder.setOnClickListener(R.id.send_ad,(v)->{
                getP().joinGroup(data.yunxin_id);
            });
            holder.setOnClickListener(R.id.add_friend,(v)->{
                getP().joinGroup(data.yunxin_id);
            });
        }else{
            holder.setText(R.id.add_friend,"已添加");
            holder.setOnClickListener(R.id.send_ad,(v)->{
                sendad(data.yunxin_id);
            });
            holder.setOnClickListener(R.id.add_friend,(v)->{
            });
        }

        Image.load((ImageView) holder.getView(R.id.item_img),data.group_image);

        // The badge and name icon are reset before the asynchronous lookup, so a recycled row does
        // not show the previous group's VIP state while it waits.
        holder.setVisible(R.id.tv_vip,false);
        ((TextView)holder.getView(R.id.item_group_name)).setCompoundDrawables(null,null,null,null);
        // searchTeam answers asynchronously. Success, failure and exception each set the badge, so
        // the row always ends in a defined state; an answer for a row since bound to another group
        // is ignored.
        final View nameView = holder.getView(R.id.item_group_name);
        // The entity itself is the tag and the callbacks compare by reference, so a later bind of
        // the same row counts as a different row even if its data looks equal.
        nameView.setTag(R.id.item_group_name, data);
        NIMClient.getService(TeamService.class).searchTeam(data.yunxin_id).setCallback(new RequestCallback<Team>() {
            @Override
            public void onSuccess(Team team) {
                if (nameView.getTag(R.id.item_group_name) != data) return;
                // groups with a member limit of 2000 or more are marked as VIP
                holder.getView(R.id.tv_vip).setVisibility(team!=null && team.getMemberLimit()>=2000?View.VISIBLE:View.GONE);
                TextView tv_group_name = holder.getView(R.id.item_group_name);
                if(team!=null && team.getMemberLimit()>=2000){
                    holder.setVisible(R.id.tv_vip,true);
                    Drawable img = ContextCompat.getDrawable(tv_group_name.getContext(),R.mipmap.ic_group_vip);
                    // Bounds are set by hand because setCompoundDrawables, unlike the
                    // WithIntrinsicBounds variant, draws a drawable with empty bounds as nothing.
                    img.setBounds(0,0,img.getMinimumWidth(),img.getMinimumHeight());
                    tv_group_name.setCompoundDrawables(null,null,img,null);
                }else{
                    holder.setVisible(R.id.tv_vip,false);
                    tv_group_name.setCompoundDrawables(null,null,null,null);
                }
            }

            @Override
            public void onFailed(int i) {
                if (nameView.getTag(R.id.item_group_name) != data) return;
                holder.setVisible(R.id.tv_vip,false);
                ((TextView)holder.getView(R.id.item_group_name)).setCompoundDrawables(null,null,null,null);
            }

            @Override
            public void onException(Throwable throwable) {
                if (nameView.getTag(R.id.item_group_name) != data) return;
                holder.setVisible(R.id.tv_vip,false);
                ((TextView)holder.getView(R.id.item_group_name)).setCompoundDrawables(null,null,null,null);
            }
        });
    }

    /**
     * Opens the chat of a joined group; a tap that DoubleClickUtil reports as a repeat within 1000
     * ms is dropped, so the chat is not opened twice.
     */
    private void sendad(String yunxin_id) {
        if (DoubleClickUtil.isDoubleClick(1000)) {
            return;
        }
        TalkUtil.talkGroup(getAppContext(),yunxin_id);
    }

    /**
     * Linear search of the joined-teams snapshot by id, run once per bound row; a null gId gives
     * false because equals(null) is false.
     */
    public boolean is_exist(String gId){
        for(Team team:teams){
            if(team.getId().equals(gId)){
                return true;
            }
        }
        return false;
    }

    /**
     * Tapping the row opens the group chat whether or not the user has joined, after the base
     * handling and the same 1000 ms repeat-tap guard as sendad.
     */
    @Override
    protected void clickItem(View v, int position, RankingEntity.Entity data) {
        super.clickItem(v, position, data);
        if (DoubleClickUtil.isDoubleClick(1000)) {
            return;
        }
        if(data!=null){
            TalkUtil.talkGroup(getAppContext(),data.yunxin_id);
        }
    }

    /**
     * filter is the category id sent with every page request; page is 1-based and is what
     * setGroupData checks to tell a first page from an appended one.
     */
    String filter;
    int page = 1;

    @Override
    public void initData(Bundle savedInstanceState) {
        filter = getArguments().getString("id");
        // The first load asks for page 1 with 15 items per page; the same 15 is the end-of-list
        // threshold in setGroupData.
        getP().getClassifyGroups(filter,page,15);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Re-queried on every resume, so a group joined elsewhere shows as added on return; on
        // success the whole list is rebound against the new snapshot.
        NIMClient.getService(TeamService.class).queryTeamList().setCallback(new RequestCallback<List<Team>>() {
            @Override
            public void onSuccess(List<Team> team) {
                teams.clear();
                if(team!=null && team.size()>0){
                    teams.addAll(team);
                }
                mAdapterNotifyDataSetChanged();
            }

            // On failure or exception the previous snapshot is kept and rows are not rebound.
            @Override
            public void onFailed(int i) {

            }

            @Override
            public void onException(Throwable throwable) {

            }
        });
    }

    @Override
    public GroupClassifyPresenter newP() {
        return new GroupClassifyPresenter();
    }

    /**
     * A page shorter than 15 items, or null, marks the end and turns load more off: 15 items keep
     * it on, 9 turn it off. Page 1 replaces the rows; later pages append.
     */
    @Override
    public void setGroupData(List<RankingEntity.Entity> data) {
        refreshComplete();
        if(data==null || data.size()<15){
            disableLoadMore();
        }
        if(page ==1){
            cleanData();
        }
        fillData(data);
    }

    @Override
    protected boolean enablePullRefresh() {
        return true;
    }

    @Override
    protected boolean enableLoadMore() {
        return true;
    }


    @Override
    public int getLayoutId() {
        return R.layout.layout_classify_group_list;
    }

    @Override
    protected void pullRefresh(PullToRefreshView refreshView) {
        super.pullRefresh(refreshView);
        // Load more is re-enabled because an earlier short page may have turned it off; page goes
        // back to 1 so setGroupData clears the old rows.
        enableMore();
        page = 1;
        getP().getClassifyGroups(filter,page,15);
    }

    @Override
    protected void pushLoadMore(PullToRefreshView refreshView) {
        super.pushLoadMore(refreshView);
        // page advances before the request, so setGroupData treats the answer as a later page and
        // appends it.
        page++;
        getP().getClassifyGroups(filter,page,15);
    }

    /**
     * The remaining GroupClassifyView callbacks are left empty; this list reacts only to
     * setGroupData.
     */
    @Override
    public void onWithdrawSuccess() {

    }

    @Override
    public void getBank(BankEntity.Entity result) {

    }

    @Override
    public void onPay(int type, Boolean result) {

    }

    @Override
    public void getOrders(List<OrderData> result) {

    }

    @Override
    public void onGetUserInfo(UserInfoEntity.Entity data) {

    }
}
