/*
 * Sends either a group join request or a friend request, chosen by the "type" extra, to the target
 * held in a SearchEntity extra. initData reads both extras and fills in the message with the
 * signed-in user's name from the profile cached under the login token. Sending posts the trimmed
 * message through the presenter. On success it finishes the search screen the user came from,
 * through the static activity field of AddGroupActivity or AddFriendActivity, and then itself.
 */
package com.prilelio.im.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import aom.ju.ss.R;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.DiskCache;

import com.gyf.immersionbar.ImmersionBar;
import com.prilelio.im.BaseActivity;
import com.prilelio.im.entity.SearchEntity;
import com.prilelio.im.entity.UserInfo;
import com.prilelio.im.entity.UserInfoEntity;
import com.prilelio.im.presenter.AddGroupFriendsPresenter;
import com.prilelio.im.utils.CheckTools;
import com.prilelio.im.utils.GsonUtils;
import com.prilelio.im.utils.toast.ToastUtils;
import com.prilelio.im.view.AddGroupFriendsView;
import com.netease.nim.uikit.common.util.DoubleClickUtil;

public class SendAddGroupFriendActivity extends BaseActivity<AddGroupFriendsPresenter>
        implements AddGroupFriendsView {
    @BindView(R.id.v_status_bar)
    View vStatusBar;
    @Override
    public void initData(Bundle savedInstanceState) {
        // Used at send time for the group's yunxin id or the user's id.
        mSearchEntity = (SearchEntity) getIntent().getSerializableExtra("SearchEntity");
        // 1 means a group request; 0, the default, or any other value means a friend request.
        type = getIntent().getIntExtra("type", 0);
        if (UserInfo.get().getUserInfo() != null) {
            String json = DiskCache.getInstance(getAppContext()).get(
                    UserInfo.get().getUserInfo().data.token);
            UserInfoEntity userInfoEntity = GsonUtils.fromJson(json, UserInfoEntity.class);
            if (userInfoEntity == null || userInfoEntity.data == null) {
                return;
            }
            // Relies on et_content having been assigned in initView.
            et_content.setText("我是"+userInfoEntity.data.user_name);
        }
    }
    @Override
    public void joinGroupOnSuccess() {
    }

    private SearchEntity mSearchEntity;
    private int type;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .titleBar(vStatusBar)
                .init();
        setToolBarTitle("");
    }

    @Override
    public AddGroupFriendsPresenter newP() {
        return new AddGroupFriendsPresenter();
    }
    private EditText et_content;
    @Override
    protected void initView() {
        super.initView();
        // Looked up directly; the view binding covers only the status bar.
        et_content = findViewById(R.id.et_content);
        setRightBtn("发送", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same 1000 ms guard against sending twice.
                if (DoubleClickUtil.isDoubleClick(1000)) {
                    return;
                }
                submit();
            }
        });

    }

    private void submit() {
        String apply = et_content.getText().toString().trim();

        // A blank message only prompts the user; nothing is sent.
        if (TextUtils.isEmpty(apply)) {
            ToastUtils.showShort("请填写验证信息");
        } else {
            // Group requests use the entity's yunxin id, while friend requests use its numeric id
            // as text.
            if (type == 1) {
                getP().addGroup(mSearchEntity.getYunxin_id(),apply);
            } else {
                // Optional "mark" extra. When CheckTools reports it empty, the plain friend
                // request is sent; otherwise addFriendNew carries the mark along.
                String mark=getIntent().getStringExtra("mark");
                if(CheckTools.isEmpty(mark)){
                    getP().addFriend(String.valueOf(mSearchEntity.getId()),apply);
                } else {
                    getP().addFriendNew(String.valueOf(mSearchEntity.getId()),apply,mark);
                }
            }
        }
    }

    @Override
    public void sendAddFriendOnSuccess() {
        ToastUtils.showShort("发起成功！等待对方同意");
        // The earlier search screen is finished too, so back navigation does not return to it; a
        // null static reference is skipped.
        if (type == 1) {
            if (AddGroupActivity.activity != null) {
                AddGroupActivity.activity.finish();
            }
        } else {
            if (AddFriendActivity.activity != null) {
                AddFriendActivity.activity.finish();
            }
        }
        finish();
    }

    @Override
    protected int bgColor() {
        return com.prilelio.im.R.drawable.tn_button_shape9;
    }

    @Override
    public int getLayoutId() {
        return com.prilelio.im.R.layout.layout_send_addgroupfriend;
    }
}
