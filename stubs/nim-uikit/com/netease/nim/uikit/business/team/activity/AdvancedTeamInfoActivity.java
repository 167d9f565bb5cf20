/* Stand-in for the NetEase NIM UI kit (not served by any registry): its generic parts, as the app uses them. */
package com.netease.nim.uikit.business.team.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.business.contact.selector.activity.ContactSelectActivity;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.http.event.Beans;
import com.netease.nim.uikit.common.http.event.EventInterface;
import com.netease.nim.uikit.common.ui.widget.KitViews;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.ArrayList;
import java.util.List;

/**
 * A team's information and what its members can do with it: members, QR code, name, introduction
 * and announcement, inviting friends, complaining, leaving; the owner also sets the category and
 * the join mode, hands the team over, or dismisses it. Each goes to the app through its hook.
 */
public class AdvancedTeamInfoActivity extends Activity {
    private static final String EXTRA_ID = "EXTRA_ID";
    private static final int REQUEST_INVITE = 1;

    private static TeamEvents.GroupQrcode groupQrcodeEvent;
    private static TeamEvents.Screen complaintEvent;
    private static TeamEvents.Call2 changeGroupOwnerEvent;
    private static TeamEvents.Call1 removeGroupEvent;
    private static TeamEvents.Call1 outGroupEvent;
    private static TeamEvents.Call2 inviteGroupEvent;
    private static TeamEvents.Call1 eachYunxinIdEvent;
    private static TeamEvents.Fetch groupInfoEvent;
    private static TeamEvents.Screen userProfileEvent;
    private static TeamEvents.Screen changeGroupClassifyEvent;
    private static TeamEvents.Call2 updateGroupJoinmodeEvent;
    private static TeamEvents.Main mainEvent;

    public static void setGroupQrcodeEvent(TeamEvents.GroupQrcode hook) {
        groupQrcodeEvent = hook;
    }

    public static void setComplaintEvent(TeamEvents.Screen hook) {
        complaintEvent = hook;
    }

    public static void setChangeGroupOwnerEvent(TeamEvents.Call2 hook) {
        changeGroupOwnerEvent = hook;
    }

    public static void setRemoveGroupEvent(TeamEvents.Call1 hook) {
        removeGroupEvent = hook;
    }

    public static void setOutGroupEvent(TeamEvents.Call1 hook) {
        outGroupEvent = hook;
    }

    public static void setInviteGroupEvent(TeamEvents.Call2 hook) {
        inviteGroupEvent = hook;
    }

    public static void setEachYunxinIdEvent(TeamEvents.Call1 hook) {
        eachYunxinIdEvent = hook;
    }

    public static void getGroupInfoEvent(TeamEvents.Fetch hook) {
        groupInfoEvent = hook;
    }

    public static void setUserProfileEventEvent(TeamEvents.Screen hook) {
        userProfileEvent = hook;
    }

    public static void setChangeGroupClassifyEvent(TeamEvents.Screen hook) {
        changeGroupClassifyEvent = hook;
    }

    public static void setUpdateGroupJoinmodeEvent(TeamEvents.Call2 hook) {
        updateGroupJoinmodeEvent = hook;
    }

    public static void startMainEvent(TeamEvents.Main hook) {
        mainEvent = hook;
    }

    /** The app server's numeric id of the team, asked for through the eachYunxinId hook. */
    static void groupId(String teamId, EventInterface.ApiResponse<Object> answer) {
        if (eachYunxinIdEvent != null) {
            eachYunxinIdEvent.call(teamId, answer);
        }
    }

    public static void start(Context context, String teamId) {
        context.startActivity(new Intent(context, AdvancedTeamInfoActivity.class).putExtra(EXTRA_ID, teamId));
    }

    private String teamId;
    private Team team;
    /** The app server's numeric id of the group; empty until it answers. */
    private String groupId = "";
    private TextView nameView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        teamId = getIntent().getStringExtra(EXTRA_ID);
        team = NimUIKit.getTeamProvider().getTeamById(teamId);
        LinearLayout column = KitViews.screen(this, "群资料");
        nameView = KitViews.text(this, team == null ? teamId : team.getName());
        column.addView(nameView);
        column.addView(KitViews.text(this, "成员 " + (team == null ? 0 : team.getMemberCount())));
        // Members open on a separate screen, where the kit's team info screen shows their avatars
        // in a grid on the page itself.
        KitViews.button(column, "群成员", v -> AdvancedTeamMemberActivity.start(this, teamId));
        KitViews.button(column, "群二维码", v -> {
            if (groupQrcodeEvent != null) {
                groupQrcodeEvent.open(this, groupId.isEmpty() ? 0 : Integer.parseInt(groupId), teamId, team != null && team.getMemberLimit() >= 2000 ? 1 : 0);
            }
        });
        KitViews.button(column, "群名称", v -> TeamPropertySettingActivity.start(this, teamId, TeamPropertySettingActivity.NAME));
        KitViews.button(column, "群介绍", v -> TeamPropertySettingActivity.start(this, teamId, TeamPropertySettingActivity.INTRODUCE));
        KitViews.button(column, "群公告", v -> AdvancedTeamCreateAnnounceActivity.start(this, teamId));
        KitViews.button(column, "邀请好友", v -> {
            ContactSelectActivity.Option option = new ContactSelectActivity.Option();
            option.title = "邀请好友";
            startActivityForResult(ContactSelectActivity.intent(this, option), REQUEST_INVITE);
        });
        KitViews.button(column, "投诉", v -> {
            if (complaintEvent != null) {
                complaintEvent.open(this, groupId);
            }
        });
        if (team != null && team.getCreator().equals(NimUIKit.getAccount())) {
            KitViews.button(column, "群分类", v -> {
                if (changeGroupClassifyEvent != null) {
                    changeGroupClassifyEvent.open(this, teamId);
                }
            });
            KitViews.button(column, "入群方式", v -> chooseJoinMode());
            KitViews.button(column, "广告管理", v -> toApp(TYPE_AD_MANAGE));
            KitViews.button(column, "管理员", v -> toApp(TYPE_ADMINISTRATORS));
            KitViews.button(column, "转让群", v -> chooseNewOwner());
            KitViews.button(column, "解散群", v -> {
                if (removeGroupEvent != null) {
                    removeGroupEvent.call(groupId, TeamEvents.answer(this, this::backToMain));
                }
            });
        } else {
            KitViews.button(column, "退出群", v -> {
                if (outGroupEvent != null) {
                    outGroupEvent.call(groupId, TeamEvents.answer(this, this::backToMain));
                }
            });
        }
        groupId(teamId, new EventInterface.ApiResponse<Object>() {
            @Override
            public void onSuccess(Object id) {
                groupId = String.valueOf(id);
            }

            @Override
            public void onFail(int code) {
            }
        });
        if (groupInfoEvent != null) {
            groupInfoEvent.fetch(teamId, new EventInterface.ApiResponse<Object>() {
                @Override
                public void onSuccess(Object group) {
                    String name = group == null ? null : Beans.string(Beans.json(group), "group_name");
                    if (name != null) {
                        nameView.setText(name);
                    }
                }

                @Override
                public void onFail(int code) {
                }
            });
        }
    }

    static void openProfile(Activity activity, String account) {
        if (userProfileEvent != null) {
            userProfileEvent.open(activity, account);
        }
    }

    /** "type" of the app's broadcast: manage the advertisements of the team in "group_id". */
    public static final int TYPE_AD_MANAGE = 6;
    /** "type" of the app's broadcast: manage the administrators of the team in "group_id". */
    public static final int TYPE_ADMINISTRATORS = 7;

    private void toApp(int type) {
        Intent intent = new Intent(MessageFragment.ACTION_APP).putExtra("type", type).putExtra("group_id", teamId);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    private void chooseJoinMode() {
        String[] modes = {"允许任何人加入", "需要验证", "不允许任何人加入"};
        new AlertDialog.Builder(this).setItems(modes, (d, which) -> {
            if (updateGroupJoinmodeEvent != null) {
                updateGroupJoinmodeEvent.call(teamId, String.valueOf(which), TeamEvents.answer(this, null));
            }
        }).show();
    }

    private void chooseNewOwner() {
        List<String> members = new ArrayList<>(team.getMembers());
        members.remove(team.getCreator());
        String[] names = new String[members.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = UserInfoHelper.getUserName(members.get(i));
        }
        new AlertDialog.Builder(this).setItems(names, (d, which) -> {
            if (changeGroupOwnerEvent != null) {
                changeGroupOwnerEvent.call(teamId, members.get(which), TeamEvents.answer(this, this::finish));
            }
        }).show();
    }

    private void backToMain() {
        if (mainEvent != null) {
            mainEvent.open(this);
        }
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_INVITE && resultCode == RESULT_OK && inviteGroupEvent != null) {
            List<String> accounts = data.getStringArrayListExtra(ContactSelectActivity.RESULT_DATA);
            inviteGroupEvent.call(groupId, String.join(",", accounts), TeamEvents.answer(this, null));
        }
    }
}
