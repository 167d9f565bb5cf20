/*
 * Shows a community found by search and lets the user join it. initData takes the team id from the
 * SearchEntity extra. loadTeamInfo then fills the name, member count and intro from the cached or
 * fetched team, and asks the server for the community's numeric id to show. The commit tap
 * branches on add_way: join at once, open the application screen, or refuse. When the presenter
 * reports a successful join, joinGroupOnSuccess opens the group chat and closes the screen.
 */
package com.prilelio.im.activity;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import aom.ju.ss.R;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.imageloader.GlideLoader;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.router.Router;

import com.gyf.immersionbar.ImmersionBar;
import com.prilelio.im.BaseActivity;
import com.prilelio.im.entity.BaseResult;
import com.prilelio.im.entity.GroupIdEntity;
import com.prilelio.im.entity.SearchEntity;
import com.prilelio.im.net.API;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.net.TokenManager;
import com.prilelio.im.net.request.IMService;
import com.prilelio.im.presenter.AddGroupFriendsPresenter;
import com.prilelio.im.utils.TalkUtil;
import com.prilelio.im.utils.toast.ToastUtils;
import com.prilelio.im.view.AddGroupFriendsView;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nim.uikit.common.util.DoubleClickUtil;
import com.netease.nimlib.sdk.team.model.Team;

public class AddGroupActivity extends BaseActivity<AddGroupFriendsPresenter> implements AddGroupFriendsView {

    /**
     * Points at the live instance and is cleared in onDestroy only while it still points at this
     * one.
     */
    public static Activity activity;
    private ImageView iv_head_img_vip;
    private FrameLayout fl_head_img;
    private TextView tv_mine_setup_anme;
    TextView tv_mine_setup_account;
    private ImageView head_img;
    private RelativeLayout setup_head_click;
    private TextView tv_group_desc;
    private TextView btn_commit;
    private SearchEntity mSearchEntity;
    /**
     * The yunxin id from the search result. It is used both for the team lookup and for the server
     * id request.
     */
    private String teamId;
    /**
     * Filled from the server reply in loadTeamInfo and shown in the account label.
     */
    String groupId;
    @BindView(R.id.v_status_bar)
    View vStatusBar;
    @Override
    public void initData(Bundle savedInstanceState) {
        mSearchEntity = (SearchEntity) getIntent().getSerializableExtra("SearchEntity");
        teamId =mSearchEntity.getYunxin_id() ;
        // Shows the search result's name first. updateTeamInfo later replaces it with the team
        // name and member count once the team is known.
        tv_mine_setup_anme.setText(mSearchEntity.getName());
        ILoader.Options options = ILoader.Options.defaultOptions();
        options.loadErrorResId = com.prilelio.im.R.mipmap.ic_avatar_default;
        new GlideLoader().loadCorner(mSearchEntity.getHeadimgurl(), head_img, 10, options);
        loadTeamInfo();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .titleBar(vStatusBar)
                .init();
        setToolBarTitle("添加社群");
        activity = this;

    }

    @Override
    public void onDestroy() {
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
        iv_head_img_vip = findViewById(com.prilelio.im.R.id.iv_head_img_vip);
        fl_head_img = findViewById(com.prilelio.im.R.id.fl_head_img);
        tv_mine_setup_anme = findViewById(com.prilelio.im.R.id.tv_mine_setup_anme);
        tv_mine_setup_account = findViewById(com.prilelio.im.R.id.tv_mine_setup_account);
        setup_head_click = findViewById(R.id.setup_head_click);
        tv_group_desc = findViewById(com.prilelio.im.R.id.tv_group_desc);
        btn_commit = findViewById(com.prilelio.im.R.id.btn_commit);
        btn_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DoubleClickUtil.isDoubleClick(1000)) {
                    return;
                }
                // add_way 0 joins directly and closes this screen, 1 opens the application screen
                // with type 1, and 2 shows a toast refusing any request. Other values do nothing.
                if (0 == mSearchEntity.add_way ) {
                    getP().joinGroup(mSearchEntity.getYunxin_id());
                    finish();
                }  else if (1 == mSearchEntity.add_way ) {
                    Router.newIntent(getAppContext()).to(SendAddGroupFriendActivity.class).putSerializable("SearchEntity", mSearchEntity).putInt("type",1)
                            .launch();
                }  else if (2 == mSearchEntity.add_way ) {
                    ToastUtils.showShort("该群不允许任何人申请加入");
                }
            }
        });
    }

    private void loadTeamInfo() {
        // Only the server request's callbacks dismiss the loading indicator. The team lookup below
        // never touches it.
        showLoading();
        // Tries the local team cache first and fetches the team only when it is absent. A failed
        // or empty fetch leaves the search-result name in place.
        Team team = NimUIKit.getTeamProvider().getTeamById(teamId);
        if (team != null) {
            updateTeamInfo(team);
        } else {
            NimUIKit.getTeamProvider().fetchTeamById(teamId, new SimpleCallback<Team>() {
                @Override
                public void onResult(boolean success, Team team, int code) {
                    if (success && team != null) {
                        updateTeamInfo(team);
                    }
                }
            });
        }
        // Obtains the tokens and then calls each_yunxin_id with version "v1", the two tokens, this
        // team id and an empty last argument.
        TokenManager.request("apicloud/Group/each_yunxin_id", "V1.", (apiToken, token) -> {
            API.assembleComponent(API.prepare(IMService.class)
                    .eachYunxinId("v1", token, apiToken, teamId, ""), new ApiResponse<BaseResult<GroupIdEntity>>() {
                @Override
                protected void onSuccess(BaseResult<GroupIdEntity> result) {
                    // Converts the numeric id from the nested reply to text for the label.
                    groupId =  String.valueOf(result.data.getData().getId());
                    tv_mine_setup_account.setText("社群ID: "+groupId);
                    dismissLoading();
                }

                @Override
                protected void onFail(NetError error) {
                    dismissLoading();
                }

                @Override
                public void onError(Throwable e) {
                    // Runs the base error handling first, then clears the loading indicator as the
                    // other two callbacks do.
                    super.onError(e);
                    dismissLoading();
                }
            });
        });

    }

    private void updateTeamInfo(Team team) {
        if (team != null){
            // Appends the member count, so a team named "Club" with 12 members reads "Club(12)".
            tv_mine_setup_anme.setText(team.getName()+"("+team.getMemberCount()+")");
            // A member limit of 2000 or more marks a large group: a limit of 2000 adds the icon,
            // 500 does not. setCompoundDrawables draws the icon at exactly the given bounds, so
            // they are set first.
            if (team.getMemberLimit()>=2000) {
                Drawable drawable = getResources().getDrawable( com.prilelio.im.R.mipmap.ic_group_vip);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv_mine_setup_anme.setCompoundDrawables(null, null, drawable, null);
                iv_head_img_vip.setVisibility(View.VISIBLE);
            }
        }
        tv_group_desc.setText("群介绍："+team.getIntroduce());
    }

    @Override
    protected int bgColor() {
        return com.prilelio.im.R.drawable.tn_button_shape9;
    }

    @Override
    public int getLayoutId() {
        return com.prilelio.im.R.layout.layout_add_group;
    }


    @Override
    public void sendAddFriendOnSuccess() {

    }

    @Override
    public void joinGroupOnSuccess() {
        // Opens the chat for the joined team's yunxin id and then closes this screen.
        TalkUtil.talkGroup(getAppContext(), mSearchEntity.getYunxin_id());
        finish();
    }
}
