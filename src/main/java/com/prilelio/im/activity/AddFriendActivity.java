/*
 * Shows the profile of a user found by search and starts a friend request for them. The
 * SearchEntity arrives as a serializable extra; initData puts its name, avatar and phone into the
 * views found in initView. Tapping commit opens SendAddGroupFriendActivity with the same entity
 * and, if the user typed one, a trimmed "mark" note. A static field keeps the live instance
 * reachable from elsewhere until it is destroyed.
 */
package com.prilelio.im.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import aom.ju.ss.R;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.imageloader.GlideLoader;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.router.Router;

import com.gyf.immersionbar.ImmersionBar;
import com.prilelio.im.BaseActivity;
import com.prilelio.im.entity.SearchEntity;
import com.prilelio.im.presenter.AddGroupFriendsPresenter;
import com.prilelio.im.view.AddGroupFriendsView;
import com.netease.nim.uikit.common.util.DoubleClickUtil;

public class AddFriendActivity extends BaseActivity<AddGroupFriendsPresenter> implements AddGroupFriendsView {

    /**
     * Static handle to the most recently created instance, set in onCreate. It is cleared when
     * that instance is destroyed.
     */
    public static Activity activity;
    private TextView tv_mine_setup_anme;
    private TextView tv_mine_setup_account;
    private ImageView head_img;
    /**
     * Read from the intent in initData and passed on unchanged by the commit click.
     */
    private SearchEntity mSearchEntity;
    private EditText tv_friend_mark;
    @BindView(R.id.v_status_bar)
    View vStatusBar;



    @Override
    public void initData(Bundle savedInstanceState) {
        mSearchEntity = (SearchEntity) getIntent().getSerializableExtra("SearchEntity");
        tv_mine_setup_anme.setText(mSearchEntity.getName());
        ILoader.Options options = ILoader.Options.defaultOptions();
        // Shows the default avatar if the image fails to load. The image is drawn with a corner
        // radius of 10.
        options.loadErrorResId = com.prilelio.im.R.mipmap.ic_avatar_default;
        new GlideLoader().loadCorner(mSearchEntity.getHeadimgurl(), head_img, 10, options);
        tv_mine_setup_account.setText("账号：" +mSearchEntity.getPhone());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets up the status bar using vStatusBar, which the generated binding fills from
        // R.id.v_status_bar.
        ImmersionBar.with(this)
                .titleBar(vStatusBar)
                .init();
        setToolBarTitle("添加好友");
        activity = this;

    }

    @Override
    protected void onDestroy() {
        // Clears the handle only if it still points at this instance, so an older instance being
        // destroyed does not wipe a newer one's handle.
        if (activity == this) {
            activity = null;
        }
        super.onDestroy();
    }

    @Override
    public AddGroupFriendsPresenter newP() {
        return new AddGroupFriendsPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        head_img = findViewById(R.id.head_img);
        ImageView iv_head_img_vip = findViewById(com.prilelio.im.R.id.iv_head_img_vip);
        FrameLayout fl_head_img = findViewById(com.prilelio.im.R.id.fl_head_img);
        tv_mine_setup_anme = findViewById(com.prilelio.im.R.id.tv_mine_setup_anme);
        tv_mine_setup_account = findViewById(com.prilelio.im.R.id.tv_mine_setup_account);
        RelativeLayout setup_head_click = findViewById(R.id.setup_head_click);
        tv_friend_mark = findViewById(com.prilelio.im.R.id.tv_friend_mark);
        TextView btn_commit = findViewById(com.prilelio.im.R.id.btn_commit);
        btn_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores a second tap within 1000 ms, so one request screen opens per burst of
                // taps.
                if (DoubleClickUtil.isDoubleClick(1000)) {
                    return;
                }
                String mark = tv_friend_mark.getText().toString().trim();
                // An empty or whitespace-only note sends no "mark" extra at all instead of an
                // empty string.
                if (!TextUtils.isEmpty(mark)) {
                    Router.newIntent(getAppContext()).to(SendAddGroupFriendActivity.class).putSerializable("SearchEntity", mSearchEntity)
                            .putString("mark", mark)
                            .launch();
                } else {
                    Router.newIntent(getAppContext()).to(SendAddGroupFriendActivity.class).putSerializable("SearchEntity", mSearchEntity)
                            .launch();
                }
            }
        });
    }

    @Override
    protected int bgColor() {
        // Returns a drawable resource id even though the method is named for a colour.
        return com.prilelio.im.R.drawable.tn_button_shape9;
    }

    @Override
    public int getLayoutId() {
        return com.prilelio.im.R.layout.layout_add_friends;
    }


    @Override
    public void sendAddFriendOnSuccess() {

    }

    @Override
    public void joinGroupOnSuccess() {

    }
}
