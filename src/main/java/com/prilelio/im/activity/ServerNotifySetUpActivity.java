/*
 * Lets the user pick one of two reminder modes for service notifications and saves the choice on
 * the device. initData reads the stored mode (0 or 1) and shows the matching check mark. The two
 * row handlers change the in-memory choice and swap the marks. Only the right-hand "完成" button
 * writes the choice back to shared preferences, then closes the screen. Each onResume also loads
 * the user's team list from the NIM team service into teams while a loading indicator is shown.
 */
package com.prilelio.im.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;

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
import com.netease.nimlib.sdk.team.model.Team;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务通知消息提醒设置
 */
public class ServerNotifySetUpActivity extends BaseActivity<MineSetUpPresenter> implements MineSetupView {

    @BindView(aom.ju.ss.R.id.v_status_bar)
    View vStatusBar;
    @BindView(R.id.iv_selected_all)
    ImageView iv_selected_all;
    @BindView(R.id.iv_selected_noall)
    ImageView iv_selected_noall;
    @BindView(aom.ju.ss.R.id.right_btn)
    TextView rightBtn;

    /**
     * Only 0 and 1 are ever assigned here. The value stays in memory until right_btn saves it, so
     * leaving by the back key drops any change.
     */
    private int msgTipId; //0 选中全部提醒，1 选中非全部提醒
    private UserInfoEntity.Entity data;
    private List<Team> teams = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.layout_mine_server_notify;
    }

    @Override
    protected String title() {
        return "服务通知消息提醒";
    }

    @Override
    protected int bgColor() {
        return R.drawable.tn_button_shape9;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBar(vStatusBar).init();
        data = getIntent().getParcelableExtra("user_info");
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setText("完成");
        // Falls back to 0 when nothing has been saved. A stored value other than 0 or 1 leaves
        // both marks at their layout visibility.
        msgTipId = SharedPref.getInstance(getAppContext()).getInt("server_notify_setup", 0);
        if (msgTipId == 0) {
            iv_selected_all.setVisibility(View.VISIBLE);
            iv_selected_noall.setVisibility(View.GONE);
        } else if (msgTipId == 1) {
            iv_selected_all.setVisibility(View.GONE);
            iv_selected_noall.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The indicator is shown on every resume, and each of the three callback paths below
        // dismisses it, so it cannot stay up after the query ends.
        showLoading();
        NIMClient.getService(TeamService.class).queryTeamList()
                .setCallback(new RequestCallback<List<Team>>() {
                    @Override
                    public void onSuccess(List<Team> teamEntities) {
                        // Clearing first makes each resume replace the list instead of appending
                        // duplicates. A null or empty result leaves the list empty.
                        teams.clear();
                        if (teamEntities != null && teamEntities.size() > 0) {
                            teams.addAll(teamEntities);
                        }
                        dismissLoading();
                    }

                    @Override
                    public void onFailed(int i) {
                        //获取失败
                        dismissLoading();
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        // 获取失败
                        dismissLoading();
                    }
                });
    }

    /**
     * This is the only place the choice is persisted, under the same "server_notify_setup" key
     * that initData reads.
     */
    @OnClick(aom.ju.ss.R.id.right_btn)
    public void right_btn(View view) {
        //保存数据
        SharedPref.getInstance(getAppContext()).putInt("server_notify_setup", msgTipId);
        finish();
    }

    @OnClick(R.id.rl_msgtip_all)
    public void rl_msgtip_all(View view) {
        msgTipId = 0;
        iv_selected_all.setVisibility(View.VISIBLE);
        iv_selected_noall.setVisibility(View.GONE);
    }

    @OnClick(R.id.rl_msgtip_noall)
    public void rl_msgtip_noall(View view) {
        msgTipId = 1;
        iv_selected_all.setVisibility(View.GONE);
        iv_selected_noall.setVisibility(View.VISIBLE);
    }

    @Override
    public MineSetUpPresenter newP() {
        return new MineSetUpPresenter();
    }

    @Override
    public void setGroupImg(String faceAttr) {

    }

    @Override
    public void setRealnameAuthDataState(CertificateBean authBean) {

    }

    @Override
    public void showCategory(GroupCategoryEntity response) {

    }
}
