/*
 * Shows the user's friends as an index-bar list, with a header row that previews the newest
 * pending friend or group request. initData wires the search bar and asks the IMMainPresenter for
 * friends. onResume asks for the request summary every time the screen comes back. The MainView
 * callbacks setData and setApplicatListData take the friend list and the request summary, and the
 * latter rewrites the header texts. Rows are bound, sorted by initial and opened into a chat by
 * the overrides at the end.
 */
package com.prilelio.im.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.imageloader.GlideLoader;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.router.Router;

import com.prilelio.im.R;
import com.prilelio.im.activity.IndexBarController;
import com.prilelio.im.activity.NearFriendActivity;
import com.prilelio.im.activity.NewFriendActivity;
import com.prilelio.im.activity.SearchFriendActivity;
import com.prilelio.im.cache.FriendCache;
import com.prilelio.im.cache.UserCache;
import com.prilelio.im.entity.ApplicatListResponse;
import com.prilelio.im.entity.ApplyInfoBean;
import com.prilelio.im.entity.ClassifyBean;
import com.prilelio.im.entity.FriendEntity;
import com.prilelio.im.entity.NewGroupBean;
import com.prilelio.im.entity.RankingEntity;
import com.prilelio.im.presenter.IMMainPresenter;
import com.prilelio.im.utils.CheckTools;
import com.prilelio.im.utils.TalkUtil;
import com.prilelio.im.view.MainView;
import com.prilelio.im.widget.VH;
import com.netease.nim.uikit.common.util.DoubleClickUtil;

import java.util.List;

public class FriendFragment extends IndexBarController<FriendCache, IMMainPresenter> implements MainView {

    @BindView(R.id.ll_search)
    View searchView;

    /**
     * Header texts looked up in initHeadView. setApplicatListData writes to them, so initHeadView
     * must have run first or they are still null.
     */
    private TextView tv_name, tv_message;

    /**
     * Shared click handler for three views. iv_back closes the host activity, and both search
     * targets open SearchFriendActivity. A tap that DoubleClickUtil reports as a repeat within the
     * 1000 window is dropped, so rapid taps do not stack several search screens.
     */
    @OnClick({R.id.iv_back, R.id.rl_search, R.id.iv_search})
    public void goNewFriend(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                getActivity().finish();
                break;
            case R.id.iv_search:
            case R.id.rl_search:
                if (DoubleClickUtil.isDoubleClick(1000)) return;
                Router.newIntent(getAppContext()).to(SearchFriendActivity.class).launch();
                break;
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        searchViewInit();
        getP().getFriend();
    }

    /**
     * The request summary is fetched on every resume rather than once, so coming back from another
     * screen refreshes the header preview.
     */
    @Override
    public void onResume() {
        super.onResume();
        //获取好友请求数据
        getP().applyListNew();
    }

    /**
     * Sets up the list header inflated from getHeadView. It keeps the two text views for
     * setApplicatListData and makes the new-friend and nearby-friend rows open their activities.
     */
    @Override
    protected void initHeadView(View v) {
        tv_name = v.findViewById(R.id.item_friend_name);
        tv_message = v.findViewById(R.id.tv_message);

        v.findViewById(R.id.new_friend).setOnClickListener(view -> Router.newIntent(getAppContext()).to(NewFriendActivity.class).launch());

        v.findViewById(R.id.near_friend).setOnClickListener(view -> Router.newIntent(getAppContext()).to(NearFriendActivity.class).launch());
    }

    @Override
    public IMMainPresenter newP() {
        return new IMMainPresenter();
    }

    /**
     * This screen uses only the friend list and the request summary, so this callback and the
     * group, classify and friend-entity callbacks below are left empty.
     */
    @Override
    public void setSession(List<UserCache> entity) {

    }

    @Override
    public void setFriendData(List<FriendEntity> data) {

    }

    /**
     * Friend-list callback: the same list goes to the inherited fillData first and then to start.
     */
    @Override
    public void setData(List<FriendCache> entity) {
        fillData(entity);
        start(entity);
    }

    @Override
    public void setNewGroupData(List<NewGroupBean> data) {

    }

    @Override
    public void setClassifyData(List<ClassifyBean> data) {

    }

    @Override
    public void setGroupData(List<RankingEntity.Entity> data) {

    }

    /**
     * Previews the newest pending request in the header. A friend request counts only if the first
     * friend_apply entry has type 3, and a group request only if the first group_apply entry has
     * status 0; later entries are never looked at. With neither request, the header shows the
     * default title and hides the message line. With both, the newer one wins. For example, fTime
     * 500 and gTime 300 show the friend request.
     */
    @Override
    public void setApplicatListData(ApplicatListResponse.ApplicatListBean entity) {
        if (entity != null) {//有数据
            String fTime = null;
            String gTime = null;
            if (entity.friend_apply != null && entity.friend_apply.size() > 0 && entity.friend_apply.get(0).type == 3) {
                fTime = entity.friend_apply.get(0).applicant_time;//好友请求时间
            }
            if (entity.group_apply != null && entity.group_apply.size() > 0 && entity.group_apply.get(0).status == 0) {
                gTime = entity.group_apply.get(0).addtime;//群请求时间
            }
            if (CheckTools.isEmpty(fTime)) {//没有好友请求
                if (CheckTools.isEmpty(gTime)) {//两个都不存在
                    tv_name.setText("新的朋友");
                    tv_message.setVisibility(View.GONE);
                } else {//没有好友请求，有群请求，按照群请求展示
                    ApplyInfoBean applyInfoBean = entity.group_apply.get(0);
                    if (applyInfoBean.status == 0) {
                        tv_name.setText(applyInfoBean.user_name + ":" + applyInfoBean.meno);
                        tv_message.setVisibility(View.VISIBLE);
                        tv_message.setText(applyInfoBean.group_name + "ID:" + applyInfoBean.group_id);
                    }
                }
            } else {//存在好友请求
                if (CheckTools.isEmpty(gTime)) {//没有群请求，有好友请求，按照好友请求展示
                    ApplyInfoBean applyInfoBean = entity.friend_apply.get(0);
                    if (applyInfoBean.type == 3) {
                        tv_name.setText(applyInfoBean.user_name);
                        tv_message.setVisibility(View.VISIBLE);
                        tv_message.setText(applyInfoBean.meno);
                    }
                } else {//均存在，按照时间对比，取较大值
                    // Both times must be decimal number strings for parseLong. Because the
                    // comparison is strict, equal times fall to the group branch.
                    if (Long.parseLong(fTime) > Long.parseLong(gTime)) {
                        ApplyInfoBean applyInfoBean = entity.friend_apply.get(0);
                        if (applyInfoBean.type == 3) {
                            tv_name.setText(applyInfoBean.user_name);
                            tv_message.setVisibility(View.VISIBLE);
                            tv_message.setText(applyInfoBean.meno);
                        }
                    } else {
                        ApplyInfoBean applyInfoBean = entity.group_apply.get(0);
                        if (applyInfoBean.status == 0) {
                            tv_name.setText(applyInfoBean.user_name + ":" + applyInfoBean.meno);
                            tv_message.setVisibility(View.VISIBLE);
                            tv_message.setText(applyInfoBean.group_name + "ID:" + applyInfoBean.group_id);
                        }
                    }
                }
            }
        } else {//没有数据
            tv_name.setText("新的朋友");
            tv_message.setVisibility(View.GONE);
        }
    }

    private void searchViewInit() {

        searchView.setOnClickListener(view -> Router.newIntent(getAppContext()).to(SearchFriendActivity.class).launch());
    }

    @Override
    protected void bindView(VH holder, int pos, FriendCache data) {
        // The avatar falls back to ic_avatar_default when loading fails, and 200 is passed to
        // loadCorner as the corner value.
        ILoader.Options options = ILoader.Options.defaultOptions();
        options.loadErrorResId = R.mipmap.ic_avatar_default;
        new GlideLoader().loadCorner(data.getAvatar(), ((ImageView) holder.getView(R.id.item_friend_img)), 200, options);
        holder.setText(R.id.item_friend_name, data.getName());
    }

    @Override
    protected void clickItem(View view, int pos, FriendCache data) {
        // Ignores a repeat tap within the 1000 window, then opens a chat with the friend's account
        // through TalkUtil.talkAssistant.
        if (DoubleClickUtil.isDoubleClick(1000)) return;
        TalkUtil.talkAssistant(getAppContext(), data.getAccount());
    }

    @Override
    protected int compareImpl(FriendCache lhs, FriendCache rhs) {
        return lhs.getInitial().compareTo(rhs.getInitial());
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_frient_layout2;
    }

    @Override
    protected int getHeadView() {
        return R.layout.header_friend;
    }

    @Override
    public int getLayoutId() {
        return R.layout.im_friend;
    }
}
