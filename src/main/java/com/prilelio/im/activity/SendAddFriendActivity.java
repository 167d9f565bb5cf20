/*
 * Sends a friend request to the user whose id arrives in the "userId" extra. initData fills in the
 * verification message with the signed-in user's name, read from a JSON profile cached under the
 * login token. The toolbar send button posts the trimmed message through the presenter's
 * addFriend. The success callback shows a toast and closes the screen.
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
import com.prilelio.im.entity.UserInfo;
import com.prilelio.im.entity.UserInfoEntity;
import com.prilelio.im.presenter.AddGroupFriendsPresenter;
import com.prilelio.im.utils.GsonUtils;
import com.prilelio.im.utils.toast.ToastUtils;
import com.prilelio.im.view.AddGroupFriendsView;
import com.netease.nim.uikit.common.util.DoubleClickUtil;

public class SendAddFriendActivity extends BaseActivity<AddGroupFriendsPresenter>
        implements AddGroupFriendsView {
    @BindView(R.id.v_status_bar)
    View vStatusBar;
    @Override
    public void initData(Bundle savedInstanceState) {
        // userId stays null if the extra is absent.
        userId = getIntent().getStringExtra("userId");
        if (UserInfo.get().getUserInfo() != null) {
            // The cached profile is keyed by the current token; a missing or unparsable entry
            // leaves the message box as it is.
            String json = DiskCache.getInstance(getAppContext()).get(
                    UserInfo.get().getUserInfo().data.token);
            UserInfoEntity userInfoEntity = GsonUtils.fromJson(json, UserInfoEntity.class);
            if (userInfoEntity == null || userInfoEntity.data == null) {
                return;
            }
            // et_content must already be assigned by initView for this to work; the message
            // becomes "我是" followed by the user name.
            et_content.setText("我是"+userInfoEntity.data.user_name);
        }
    }
    @Override
    public void joinGroupOnSuccess() {
    }

    private String userId;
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
        // Looked up by hand, not through the view binding.
        et_content = findViewById(R.id.et_content);
        setRightBtn("发送", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps within 1000 ms of the last one are dropped so the request is not sent
                // twice.
                if (DoubleClickUtil.isDoubleClick(1000)) {
                    return;
                }
                submit();
            }
        });

    }

    private void submit() {
        String apply = et_content.getText().toString().trim();

        // An empty or whitespace-only message only shows a prompt; nothing is sent.
        if (TextUtils.isEmpty(apply)) {
            ToastUtils.showShort("请填写验证信息");
        } else {
            // String.valueOf turns a null userId into the text "null".
            getP().addFriend(String.valueOf(userId),apply);
        }
    }

    @Override
    public void sendAddFriendOnSuccess() {
        ToastUtils.showShort("发起成功！等待对方同意");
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
