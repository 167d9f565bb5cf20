/* Stand-in for the NetEase NIM UI kit (not served by any registry): its generic parts, as the app uses them. */
package com.netease.nim.uikit.business.team.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.http.event.EventInterface;
import com.netease.nim.uikit.common.ui.widget.KitViews;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.team.model.Team;

/**
 * One member as seen in a team: add or delete as friend, complain; the owner may remove the
 * member from the team, which ends the screen with RESULT_OK.
 */
public class AdvancedTeamMemberInfoActivity extends Activity {
    public static final int REQ_CODE_REMOVE_MEMBER = 11;
    public static final String EXTRA_ID = "EXTRA_ID";
    public static final String EXTRA_TID = "EXTRA_TID";

    private static TeamEvents.Fetch userInfoEvent;
    private static TeamEvents.Call2 kickGroupEvent;
    private static TeamEvents.Screen complaintUserEvent;
    private static TeamEvents.Call1 deleteFriendEvent;
    private static TeamEvents.Call2 addFriendEvent;

    public static void getUserInfoEvent(TeamEvents.Fetch hook) {
        userInfoEvent = hook;
    }

    public static void setKickGroupEvent(TeamEvents.Call2 hook) {
        kickGroupEvent = hook;
    }

    public static void setComplaintUserEvent(TeamEvents.Screen hook) {
        complaintUserEvent = hook;
    }

    public static void setDeleteFriendEvent(TeamEvents.Call1 hook) {
        deleteFriendEvent = hook;
    }

    public static void setAddFriendEvent(TeamEvents.Call2 hook) {
        addFriendEvent = hook;
    }

    public static void startActivityForResult(Activity activity, String account, String teamId) {
        Intent intent = new Intent(activity, AdvancedTeamMemberInfoActivity.class).putExtra(EXTRA_ID, account).putExtra(EXTRA_TID, teamId);
        activity.startActivityForResult(intent, REQ_CODE_REMOVE_MEMBER);
    }

    /** The member's profile as the app's server returned it; null until it answers. */
    private Object profile;

    public Object getProfile() {
        return profile;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String account = getIntent().getStringExtra(EXTRA_ID);
        String teamId = getIntent().getStringExtra(EXTRA_TID);
        Team team = NimUIKit.getTeamProvider().getTeamById(teamId);
        LinearLayout column = KitViews.screen(this, UserInfoHelper.getUserName(account));
        KitViews.button(column, "个人资料", v -> AdvancedTeamInfoActivity.openProfile(this, account));
        if (!account.equals(NimUIKit.getAccount())) {
            if (NIMClient.getService(FriendService.class).isMyFriend(account)) {
                KitViews.button(column, "删除好友", v -> {
                    if (deleteFriendEvent != null) {
                        deleteFriendEvent.call(account, TeamEvents.answer(this, null));
                    }
                });
            } else {
                KitViews.button(column, "加好友", v -> {
                    if (addFriendEvent != null) {
                        addFriendEvent.call(account, "", TeamEvents.answer(this, null));
                    }
                });
            }
            KitViews.button(column, "投诉", v -> {
                if (complaintUserEvent != null) {
                    complaintUserEvent.open(this, account);
                }
            });
            if (team != null && team.getCreator().equals(NimUIKit.getAccount())) {
                KitViews.button(column, "移出群", v -> kick(teamId, account));
            }
        }
        if (userInfoEvent != null) {
            userInfoEvent.fetch(account, new EventInterface.ApiResponse<Object>() {
                @Override
                public void onSuccess(Object result) {
                    profile = result;
                }

                @Override
                public void onFail(int code) {
                }
            });
        }
    }

    private void kick(String teamId, String account) {
        AdvancedTeamInfoActivity.groupId(teamId, new EventInterface.ApiResponse<Object>() {
            @Override
            public void onSuccess(Object groupId) {
                if (kickGroupEvent != null) {
                    kickGroupEvent.call(String.valueOf(groupId), account, TeamEvents.answer(AdvancedTeamMemberInfoActivity.this, () -> {
                        setResult(RESULT_OK, new Intent().putExtra(EXTRA_ID, account));
                        finish();
                    }));
                }
            }

            @Override
            public void onFail(int code) {
            }
        });
    }
}
