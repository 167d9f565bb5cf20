/*
 * Shows the signed-in user's groups as a list and lets the user create a new group from the title
 * bar. Each time the screen resumes, the presenter reloads the group list and hands it back
 * through setData, which replaces the rows. A successful return from the create screen opens a
 * dialog for the new group, and tapping a row opens that group's chat.
 */
package com.prilelio.im.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import cn.droidlover.xdroidmvp.router.Router;

import com.prilelio.im.R;
import com.prilelio.im.base.BaseListActivity;
import com.prilelio.im.cache.UserCache;
import com.prilelio.im.entity.ApplicatListResponse;
import com.prilelio.im.fragment.CreateGroupDialog;
import com.prilelio.im.presenter.IMPresenter;
import com.prilelio.im.utils.Constant;
import com.prilelio.im.utils.Image;
import com.prilelio.im.utils.TalkUtil;
import com.prilelio.im.view.IMView;
import com.prilelio.im.widget.VH;
import com.netease.nim.uikit.common.util.DoubleClickUtil;
import com.netease.nim.uikit.common.util.string.StringUtil;

import java.util.List;

public class GroupChatActivity extends BaseListActivity<UserCache, IMPresenter> implements IMView<UserCache> {

    @Override
    protected String title() {
        return "我的社群";
    }

    @Override
    protected void initView() {
        super.initView();
        setRightBtn("创建社群", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request code must match the check in onActivityResult, or the post-creation
                // dialog never appears.
                Router.newIntent(GroupChatActivity.this)
                        .to(CreateGroupActivity.class)
                        .requestCode(Constant.ResultCode.CREATE_GROUP)
                        .launch();
            }
        });
    }

    /**
     * Only a RESULT_OK reply to the create-group request gets a dialog; a cancelled or unrelated
     * result passes through to the superclass unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constant.ResultCode.CREATE_GROUP && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                // A missing "group_type" extra falls back to 0, while a missing "group_id" reaches
                // the dialog as null.
                new CreateGroupDialog().show(getAppContext(),
                        bundle.getString("group_id"),
                        bundle.getInt("group_type", 0),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        });
            }
        }
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_frient_layout;
    }

    /**
     * Rows without a nickname show the raw contact id instead, so an item with nick "" and contact
     * id "123" displays "123".
     */
    @Override
    protected void bindView(VH vh, int position, UserCache item) {
        vh.setText(R.id.item_friend_name, StringUtil.isEmpty(item.getNick() )? item.getContactId() : item.getNick());

        vh.setText(R.id.item_friend_last_msg, item.getInfo());
        Image.load((ImageView) vh.getView(R.id.item_friend_img), item.getFace());

    }

    @Override
    protected void clickItem(View view, int position, UserCache data) {
        super.clickItem(view, position, data);
        // Taps that land within 1000 ms of the previous one are dropped, so a fast double tap
        // cannot open the same group chat twice.
        if (DoubleClickUtil.isDoubleClick(1000)) {
            return;
        }
        TalkUtil.talkGroup(GroupChatActivity.this, data.getContactId());
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_group_chat;
    }


    /**
     * The list is reloaded on every resume, not only on first start, so a group created on the
     * create screen appears when the user comes back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getP().getGroupListCache();
    }

    /**
     * Clearing and refilling inside one lock keeps two overlapping deliveries from interleaving
     * and appending their rows twice.
     */
    @Override
    public void setData(List<UserCache> entity) {
        synchronized (this) {
            cleanData();
            fillData(entity);
        }
    }

    @Override
    public void setApplicatListData(ApplicatListResponse.ApplicatListBean entity) {

    }

    @Override
    public IMPresenter newP() {
        return new IMPresenter();
    }
}
