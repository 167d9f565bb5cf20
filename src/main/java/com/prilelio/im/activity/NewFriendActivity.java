/*
 * Shows two lists of pending applications, group join requests and friend requests, and lets the
 * user accept them. initData creates both adapters over member lists before calling applyListNew
 * on IMPresenter. The reply comes back through setApplicatListData, which refills each list and
 * notifies its adapter. Each row's button shows the request's state, and a tap on a pending row
 * calls passFriendNew or passJoinGroupNew. passFriend then places a local "we are now friends" tip
 * message in the P2P session with that user.
 */
package com.prilelio.im.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.router.Router;

import com.prilelio.im.R;
import com.prilelio.im.adapter.BaseNormalRecyclerViewAdapter;
import com.prilelio.im.base.BaseListActivity;
import com.prilelio.im.entity.ApplicatListResponse;
import com.prilelio.im.entity.ApplyInfoBean;
import com.prilelio.im.entity.FriendEntity;
import com.prilelio.im.presenter.IMPresenter;
import com.prilelio.im.utils.Image;
import com.prilelio.im.view.IMView;
import com.prilelio.im.widget.BaseRecyclerView;
import com.prilelio.im.widget.VH;
import com.netease.nim.uikit.common.util.DoubleClickUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewFriendActivity extends BaseListActivity<FriendEntity, IMPresenter> implements IMView<FriendEntity> {
    @BindView(R.id.rv_group)
    BaseRecyclerView rv_group;
    @BindView(R.id.rv_friends)
    BaseRecyclerView rv_friends;
    @BindView(R.id.ll_friends)
    LinearLayout ll_friends;
    @BindView(R.id.ll_group)
    LinearLayout ll_group;

    /**
     * Both lists are handed to their adapters by reference, so setApplicatListData refills them in
     * place instead of replacing them.
     */
    private List<ApplyInfoBean> entityListGroup = new ArrayList<>();
    private List<ApplyInfoBean> entityListFriends = new ArrayList<>();
    private BaseNormalRecyclerViewAdapter<ApplyInfoBean> adapterGroup;
    private BaseNormalRecyclerViewAdapter<ApplyInfoBean> adapterFriends;

    @Override
    protected String title() {
        return "新朋友";
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_new_friend;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_new_friend;
    }

    @Override
    public void setData(List<FriendEntity> friendEntity) {
        // The base list's data is cleared before the new friends are filled in, so each call
        // replaces the rows rather than adding to them.
        cleanData();
        fillData(friendEntity);
    }

    /**
     * 申请列表
     */
    @Override
    public void setApplicatListData(ApplicatListResponse.ApplicatListBean data) {
        if (data != null) {
            // A list that comes back null or empty is skipped, so the rows already shown stay as
            // they are.
            if (data.friend_apply != null && data.friend_apply.size() > 0) {
                entityListFriends.clear();
                entityListFriends.addAll(data.friend_apply);
                adapterFriends.notifyDataSetChanged();
            }
            if (data.group_apply != null && data.group_apply.size() > 0) {
                entityListGroup.clear();
                entityListGroup.addAll(data.group_apply);
                adapterGroup.notifyDataSetChanged();
            }
        }
    }

    @Override
    public IMPresenter newP() {
        return new IMPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        // The right title button opens the screen for adding friends or groups, behind a 1000 ms
        // double-tap guard.
        setRightBtn("添加", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This DoubleClickUtil comes from the NIM UI kit, not from com.prilelio.im.utils.
                if (DoubleClickUtil.isDoubleClick(1000))
                    return;
                Router.newIntent(NewFriendActivity.this.getAppContext()).to(AddGroupFriendActivity.class).launch();
            }
        });
    }

    @Override
    protected void bindView(VH vh, int position, FriendEntity item) {
    }

    @Override
    protected void clickItem(View view, int position, FriendEntity data) {
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // The adapters must exist before applyListNew is called, because setApplicatListData
        // notifies them when the reply arrives.
        adapterGroup = configRecyclerView2(rv_group, entityListGroup);
        adapterFriends = configRecyclerView(rv_friends, entityListFriends);
        getP().applyListNew();
    }

    private BaseNormalRecyclerViewAdapter<ApplyInfoBean> configRecyclerView(BaseRecyclerView rv,
                                                                            List<ApplyInfoBean> list) {
        // Friend requests are keyed on type: 3 is pending and can be accepted, 2 is refused, 1 is
        // added.
        BaseNormalRecyclerViewAdapter adapter = new BaseNormalRecyclerViewAdapter<ApplyInfoBean>(getAppContext(), list) {
            @Override
            protected void bind(VH vh, int position, ApplyInfoBean item) {
                vh.setText(R.id.item_name, item.user_name);
                vh.setText(R.id.item_desc, item.meno);
                // The avatar is loaded from headimgurl into the row's image view.
                Image.load((ImageView) vh.getView(R.id.item_img), item.headimgurl);
                if (item.type == 3) {
                    vh.setText(R.id.apply_assent, "同意");
                    vh.setBackgroundRes(R.id.apply_assent, R.mipmap.btn_bg_add_friends);
                    vh.setTextColorRes(R.id.apply_assent, R.color.tc29);
                } else if (item.type == 2) {
                    vh.setText(R.id.apply_assent, "已拒绝");
                    vh.setBackgroundRes(R.id.apply_assent, R.mipmap.btn_bg_add_friends);
                    vh.setTextColorRes(R.id.apply_assent, R.color.tc29);
                } else if (item.type == 1) {
                    vh.setText(R.id.apply_assent, "已添加");
                    vh.setBackgroundRes(R.id.apply_assent, R.mipmap.btn_bg_added);
                    vh.setTextColorRes(R.id.apply_assent, R.color.tc3);
                }
                // Only a pending request with type 3 triggers the call; taps on refused or added
                // rows do nothing. The request id aid and the user's IM account are both sent.
                vh.setOnClickListener(R.id.apply_assent, v -> {
                    if (DoubleClickUtil.isDoubleClick(1000))
                        return;
                    if (item.type == 3)
                        getP().passFriendNew(String.valueOf(item.aid), item.easemob_username);
                });
            }

            @Override
            protected int getLayoutRes() {
                return R.layout.item_apply_add;
            }
        };
        LinearLayoutManager manager = new LinearLayoutManager(getAppContext());
        // Auto-measure lets each list size itself to its rows, since two lists share one layout.
        manager.setAutoMeasureEnabled(true);
        rv.setLayoutManager(manager);
        rv.setAdapter(adapter);
        return adapter;
    }

    private BaseNormalRecyclerViewAdapter<ApplyInfoBean> configRecyclerView2(BaseRecyclerView rv,
                                                                             List<ApplyInfoBean> list) {
        // Group requests use status instead of type: 0 is pending, 2 is refused, 1 is added. The
        // name line joins applicant and note, e.g. "Li:hi", and the second line joins group name
        // and id, e.g. "TeamID:88".
        BaseNormalRecyclerViewAdapter adapter = new BaseNormalRecyclerViewAdapter<ApplyInfoBean>(getAppContext(), list) {
            @Override
            protected void bind(VH vh, int position, ApplyInfoBean item) {
                vh.setText(R.id.item_name, item.user_name + ":" + item.meno);
                vh.setText(R.id.item_desc, item.group_name + "ID:" + item.group_id);
                Image.load((ImageView) vh.getView(R.id.item_img), item.headimgurl);
                if (item.status == 0) {
                    vh.setText(R.id.apply_assent, "同意");
                    vh.setBackgroundRes(R.id.apply_assent, R.mipmap.btn_bg_add_friends);
                    vh.setTextColorRes(R.id.apply_assent, R.color.tc29);
                } else if (item.status == 2) {
                    vh.setText(R.id.apply_assent, "已拒绝");
                    vh.setBackgroundRes(R.id.apply_assent, R.mipmap.btn_bg_add_friends);
                    vh.setTextColorRes(R.id.apply_assent, R.color.tc29);
                } else if (item.status == 1) {
                    vh.setText(R.id.apply_assent, "已添加");
                    vh.setBackgroundRes(R.id.apply_assent, R.mipmap.btn_bg_added);
                    vh.setTextColorRes(R.id.apply_assent, R.color.tc3);
                }
                // Only a status 0 row sends the join approval, passing the request id and the
                // group id.
                vh.setOnClickListener(R.id.apply_assent, v -> {
                    if (DoubleClickUtil.isDoubleClick(1000))
                        return;
                    if (item.status == 0)
                        getP().passJoinGroupNew(String.valueOf(item.id), item.group_id);
                });
            }

            @Override
            protected int getLayoutRes() {
                return R.layout.item_apply_add;
            }
        };
        LinearLayoutManager manager = new LinearLayoutManager(getAppContext());
        manager.setAutoMeasureEnabled(true);
        rv.setLayoutManager(manager);
        rv.setAdapter(adapter);
        return adapter;
    }

    @Override
    public void passFriend(String easemob_username) {
        // The map holds only the tip text, which travels in the message's remote extension rather
        // than as a body.
        Map<String, Object> content = new HashMap<>(1);
        content.put("content", "我们已经成为好友");
        // A tip message in the P2P session addressed to easemob_username shows the notice inside
        // that chat.
        IMMessage message = MessageBuilder.createTipMessage(easemob_username, SessionTypeEnum.P2P);
        message.setRemoteExtension(content);
        CustomMessageConfig config = new CustomMessageConfig();
        // Unread counting is turned on so the tip raises the unread badge of that conversation.
        config.enableUnreadCount = true;
        message.setConfig(config);
        // Marked as successful before sending so it does not show as pending or failed in the
        // chat.
        message.setStatus(MsgStatusEnum.success);
        NIMClient.getService(MsgService.class).sendMessage(message, true);
    }
}
