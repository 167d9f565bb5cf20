/*
 * Lets the user choose one of three message reminder modes, held in msgTipId as 0 (all), 1 (team
 * managers) or 2 (none). The starting value comes from msg_way in the user_info extra. Each row
 * click changes msgTipId and shows only that row's check mark. onResume loads the user's teams
 * into teams. The confirm button applies the chosen mode through NIM, returns msgTipId to the
 * caller and finishes.
 */
package com.prilelio.im.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.prilelio.im.BaseActivity;
import com.prilelio.im.R;
import com.prilelio.im.entity.CertificateBean;
import com.prilelio.im.entity.GroupCategoryEntity;
import com.prilelio.im.entity.UserInfoEntity;
import com.prilelio.im.presenter.MineSetUpPresenter;
import com.prilelio.im.view.MineSetupView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>消息提醒</p>
 */

public class MsgTipSelectActivity extends BaseActivity<MineSetUpPresenter> implements MineSetupView {
    @BindView(aom.ju.ss.R.id.v_status_bar)
    View vStatusBar;
    @BindView(aom.ju.ss.R.id.right_btn)
    TextView rightBtn;
    @BindView(R.id.iv_selected_all)
    ImageView iv_selected_all;
    @BindView(R.id.iv_selected_noall)
    ImageView iv_selected_noall;
    @BindView(R.id.iv_selected_manage)
    ImageView iv_selected_manage;
    private UserInfoEntity.Entity data;

    @Override
    protected int bgColor() {
        return R.drawable.tn_button_shape9;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBar(vStatusBar).init();
        // The user_info extra is required; its msg_way is read right away, so a missing extra
        // throws here.
        data = getIntent().getParcelableExtra("user_info");
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setText("完成");
        // Value 0 shows the "all" mark, 1 the "manager" mark and 2 the "none" mark. Any other
        // value leaves the three marks as the layout set them.
        int msg_way = data.msg_way;
        // Seeding the pending choice means confirming without touching a row applies the current
        // mode again.
        msgTipId = msg_way;
        if (msg_way == 0) {
            iv_selected_all.setVisibility(View.VISIBLE);
            iv_selected_noall.setVisibility(View.GONE);
            iv_selected_manage.setVisibility(View.GONE);

        } else if (msg_way == 1) {
            iv_selected_all.setVisibility(View.GONE);
            iv_selected_noall.setVisibility(View.GONE);
            iv_selected_manage.setVisibility(View.VISIBLE);

        } else if (msg_way == 2) {
            iv_selected_all.setVisibility(View.GONE);
            iv_selected_noall.setVisibility(View.VISIBLE);
            iv_selected_manage.setVisibility(View.GONE);

        }
    }

    /**
     * The pending choice, using the same 0, 1 and 2 codes as msg_way. Nothing is applied to NIM
     * until right_btn runs.
     */
    private int msgTipId;

    @Override
    protected String title() {
        return "消息提醒";
    }

    @Override
    public MineSetUpPresenter newP() {
        return new MineSetUpPresenter();
    }

    @Override
    public void onResume() {
        super.onResume();
        showLoading();
        // The team list is queried every time the screen resumes. On success teams is replaced. On
        // failure or exception teams keeps its earlier contents, which is empty on first resume.
        NIMClient.getService(TeamService.class).queryTeamList().setCallback(new RequestCallback<List<Team>>() {
            @Override
            public void onSuccess(List<Team> team) {
                teams.clear();
                if (team != null && team.size() > 0) {
                    teams.addAll(team);
                }
                dismissLoading();
            }

            @Override
            public void onFailed(int code) {
                dismissLoading();
            }

            @Override
            public void onException(Throwable exception) {
                dismissLoading();
            }
        });
    }

    /**
     * Filled only by the query callback in onResume, so a confirm pressed before that callback
     * returns finds no teams and changes no team settings.
     */
    private List<Team> teams = new ArrayList<>();

    @OnClick(aom.ju.ss.R.id.right_btn)
    public void right_btn(View view) {
        if (msgTipId == 0) {
            // Mode 0 turns global notifications back on and then sets each team's notify type to
            // All.
            NIMClient.toggleNotification(true);
            showLoading();
            if (teams != null && teams.size() > 0) {
                for (Team team : teams) {
                    TeamMessageNotifyTypeEnum notifyType = TeamMessageNotifyTypeEnum.All;
                    // Each muteTeam call is asynchronous and its outcome is ignored.
                    // dismissLoading runs as soon as all calls are issued, not when they finish.
                    NIMClient.getService(TeamService.class).muteTeam(team.getId(), notifyType).setCallback(new RequestCallback<Void>() {
                        @Override
                        public void onSuccess(Void param) {

                        }

                        @Override
                        public void onFailed(int code) {

                        }

                        @Override
                        public void onException(Throwable exception) {

                        }
                    });

                }
                dismissLoading();
            }
        } else if (msgTipId == 2) {
            // Mode 2 only turns off global notifications and leaves each team's notify type as it
            // was.
            NIMClient.toggleNotification(false);

        } else if (msgTipId == 1) {
            showLoading();
            System.out.println("----1-设置管理员提醒成功teams=" + teams);
            if (teams != null && teams.size() > 0) {
                for (Team team : teams) {
                    System.out.println("----2设置管理员提醒成功teams=" + team.getId());
                    TeamMessageNotifyTypeEnum notifyType = TeamMessageNotifyTypeEnum.Manager;
                    NIMClient.getService(TeamService.class).muteTeam(team.getId(), notifyType).setCallback(new RequestCallback<Void>() {
                        @Override
                        public void onSuccess(Void param) {

                        }

                        @Override
                        public void onFailed(int code) {

                        }

                        @Override
                        public void onException(Throwable exception) {

                        }
                    });

                }
                dismissLoading();
            }
        }
        // The caller always gets RESULT_OK with the chosen code under "msgTipId", whatever
        // happened to the NIM calls.
        Intent intent = new Intent();

        intent.putExtra("msgTipId", msgTipId);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Row clicks only change the pending choice and the check marks. For example, tapping this row
     * sets 0 and hides the other two marks.
     */
    @OnClick(R.id.rl_msgtip_all)
    public void rl_msgtip_all(View view) {
        msgTipId = 0;
        iv_selected_all.setVisibility(View.VISIBLE);
        iv_selected_noall.setVisibility(View.GONE);
        iv_selected_manage.setVisibility(View.GONE);
    }

    @OnClick(R.id.rl_msgtip_noall)
    public void rl_msgtip_noall(View view) {
        msgTipId = 2;
        iv_selected_all.setVisibility(View.GONE);
        iv_selected_noall.setVisibility(View.VISIBLE);
        iv_selected_manage.setVisibility(View.GONE);

    }

    @OnClick(R.id.rl_msgtip_manage)
    public void rl_msgtip_manage(View view) {
        msgTipId = 1;
        iv_selected_all.setVisibility(View.GONE);
        iv_selected_noall.setVisibility(View.GONE);
        iv_selected_manage.setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_mine_msgtip;
    }

    @Override
    public void setRealnameAuthDataState(CertificateBean listBeen) {

    }

    @Override
    public void setGroupImg(String result) {

    }

    @Override
    public void showCategory(GroupCategoryEntity categoryEntity) {

    }
}
