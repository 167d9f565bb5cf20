/*
 * Shows a ranked list of nearby groups, each row offering to join or open the group chat. onResume
 * first loads the user's joined teams into teams, then asks the presenter for nearby groups, and
 * setData replaces the list with what it receives. bindView checks each row against teams to
 * choose its button, and runs a team lookup per row to pick a VIP or member label, guarded by a
 * per-binding token. getLocation is a static helper that returns a location only when
 * fine-location permission is already held.
 */
package com.prilelio.im.fragment;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.prilelio.im.R;
import com.prilelio.im.entity.NearGroupEntity;
import com.prilelio.im.presenter.IMPresenter;
import com.prilelio.im.utils.Image;
import com.prilelio.im.utils.SystemUtil;
import com.prilelio.im.utils.TalkUtil;
import com.prilelio.im.view.IMView;
import com.prilelio.im.widget.VH;
import com.netease.nim.uikit.common.util.DoubleClickUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class NearGroupFragment extends BaseListFragment<NearGroupEntity.Entity, IMPresenter> implements IMView<NearGroupEntity.Entity> {

    /**
     * Groups the user has already joined, as last returned by queryTeamList in onResume; empty
     * until that query first succeeds.
     */
    private List<Team> teams = new ArrayList<>();

    @Override
    protected void bindView(VH vh, int position, NearGroupEntity.Entity data) {
        vh.setText(R.id.item_group_name, data.group_name);
        Image.load((ImageView) vh.getView(R.id.item_near_img), data.group_image);
        vh.setVisible(R.id.send_ad, true);
        //判断是否已加入群聊
        if (!is_exist(data.yunxin_id)) {
            vh.setText(R.id.add_friend, "添加");
            vh.setOnClickListener(R.id.add_friend, v -> {
                getP().joinGroup(data.yunxin_id, () -> {
                    vh.setText(R.id.add_friend, "进入群聊");
                    vh.setOnClickListener(R.id.add_friend, t -> {
                        // Clicks within 1000 ms of the previous one are ignored, so one tap cannot
                        // open the chat twice.
                        if (DoubleClickUtil.isDoubleClick(1000)) return;
                        TalkUtil.talkGroup(getAppContext(), data.yunxin_id);
                    });
                    vh.setVisible(R.id.send_ad, false);
                });
            });
            vh.setOnClickListener(R.id.send_ad, v -> {
                getP().joinGroup(data.yunxin_id, () -> {
                    vh.setText(R.id.add_friend, "进入群聊");
                    vh.setOnClickListener(R.id.add_friend, t -> {
                        if (DoubleClickUtil.isDoubleClick(1000)) return;
                        TalkUtil.talkGroup(getAppContext(), data.yunxin_id);
                    });
                    vh.setVisible(R.id.send_ad, false);
                });
            });
            vh.setVisible(R.id.send_ad, true);
        } else {
            vh.setText(R.id.add_friend, "进入群聊");
            vh.setOnClickListener(R.id.add_friend, v -> {
                if (DoubleClickUtil.isDoubleClick(1000)) return;
                TalkUtil.talkGroup(getAppContext(), data.yunxin_id);
            });
            vh.setVisible(R.id.send_ad, false);
        }


        // The first three positions show medal images with no text. From position 3 on, the
        // background is cleared with 0 and the text shows the 1-based rank, so position 3 reads
        // "4". Every branch sets both background and text because rows are reused.
        switch (position) {
            case 0:
                vh.setBackgroundRes(R.id.tv_index, R.mipmap.ic_rank_first);
                vh.setText(R.id.tv_index, "");
                break;
            case 1:
                vh.setBackgroundRes(R.id.tv_index, R.mipmap.ic_rank_second);
                vh.setText(R.id.tv_index, "");
                break;
            case 2:
                vh.setBackgroundRes(R.id.tv_index, R.mipmap.ic_rank_third);
                vh.setText(R.id.tv_index, "");
                break;
            default:
                vh.setBackgroundRes(R.id.tv_index, 0);
                vh.setText(R.id.tv_index, String.valueOf(position + 1));
                break;
        }

        // A member limit of 2000 or more marks the group as VIP. A null team, a failure or an
        // exception falls back to the plain member label and hides the VIP icon.
        // The token ties the callback to this binding; a recycled row carries a newer token.
        final View distanceView = vh.getView(R.id.item_group_distance);
        final Object bindToken = new Object();
        distanceView.setTag(R.id.item_group_distance, bindToken);
        NIMClient.getService(TeamService.class).searchTeam(data.yunxin_id).setCallback(new RequestCallback<Team>() {
            @Override
            public void onSuccess(Team team) {
                if (distanceView.getTag(R.id.item_group_distance) != bindToken) return;
                // With people_num 35 and a member limit of 2000, the label is the distance
                // followed by " VIP(35人)". A limit of 1999 gives " 成员(35人)" instead.
                vh.setText(R.id.item_group_distance, data.distance + (team != null && team.getMemberLimit() >= 2000 ? " VIP(" : " 成员(") + data.people_num + "人)");
                vh.getView(R.id.iv_vip).setVisibility(team != null && team.getMemberLimit() >= 2000 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailed(int i) {
                if (distanceView.getTag(R.id.item_group_distance) != bindToken) return;
                vh.setText(R.id.item_group_distance, data.distance + " 成员(" + data.people_num + "人)");
                vh.getView(R.id.iv_vip).setVisibility(View.GONE);
            }

            @Override
            public void onException(Throwable throwable) {
                if (distanceView.getTag(R.id.item_group_distance) != bindToken) return;
                vh.setText(R.id.item_group_distance, data.distance + " 成员(" + data.people_num + "人)");
                vh.getView(R.id.iv_vip).setVisibility(View.GONE);
            }
        });
    }

    /**
     * Linear scan comparing team ids with equals. It returns false for an empty list, and a null
     * gId never matches because equals(null) is false.
     */
    public boolean is_exist(String gId) {
        for (Team t : teams) {
            if (t.getId().equals(gId))
                return true;
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The nearby-group request is made only after the joined-team list arrives, so each row's
        // join or enter state is computed against fresh data. On failure or exception nothing is
        // requested and the list keeps its previous contents.
        NIMClient.getService(TeamService.class).queryTeamList().setCallback(new RequestCallback<List<Team>>() {
            @Override
            public void onSuccess(List<Team> team) {
                // Cleared before refilling so groups left since the last resume no longer count as
                // joined. A null or empty result leaves the list empty.
                teams.clear();
                if (team != null && team.size() > 0)
                    teams.addAll(team);
                getP().getNearGroup(2);
            }

            @Override
            public void onFailed(int i) {

            }

            @Override
            public void onException(Throwable throwable) {

            }
        });
    }

    /**
     * When ACCESS_FINE_LOCATION is granted, returns SystemUtil's location. Otherwise it starts a
     * permission request with request code 2 and the community-creation rationale, then returns
     * null, so callers must treat null as "not available yet".
     */
    public static String getLocation(Activity context) {
        String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION};
        if (EasyPermissions.hasPermissions(context, perms)) {
            // 已经获取了权限
            return SystemUtil.getLocation(context);
        } else {
            // 没有获取权限
            EasyPermissions.requestPermissions(context,
                    "创建社群需要以下权限:\n\n1.获取您的位置", 2, perms);

            return null;
        }
    }

    @Override
    public void setData(List<NearGroupEntity.Entity> friendEntity) {
        dismissLoading();
        cleanData();
        fillData(friendEntity);
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_near2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_near;
    }

    @Override
    public IMPresenter newP() {
        return new IMPresenter();
    }
}
