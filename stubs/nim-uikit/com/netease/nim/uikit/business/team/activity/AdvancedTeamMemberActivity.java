/* Stand-in for the NetEase NIM UI kit (not served by any registry): its generic parts, as the app uses them. */
package com.netease.nim.uikit.business.team.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.widget.KitViews;
import com.netease.nimlib.sdk.team.model.Team;

/** The members of a team; a tap opens a member's profile, 管理 the member's team card. */
public class AdvancedTeamMemberActivity extends Activity {
    private static final String EXTRA_ID = "EXTRA_ID";
    private static TeamEvents.Screen userProfileEvent;

    public static void setUserProfileEventEvent(TeamEvents.Screen hook) {
        userProfileEvent = hook;
    }

    public static void start(Context context, String teamId) {
        context.startActivity(new Intent(context, AdvancedTeamMemberActivity.class).putExtra(EXTRA_ID, teamId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String teamId = getIntent().getStringExtra(EXTRA_ID);
        LinearLayout column = KitViews.screen(this, "群成员");
        Team team = NimUIKit.getTeamProvider().getTeamById(teamId);
        if (team == null) {
            return;
        }
        for (String member : team.getMembers()) {
            LinearLayout row = new LinearLayout(this);
            KitViews.button(row, UserInfoHelper.getUserName(member), v -> {
                if (userProfileEvent != null) {
                    userProfileEvent.open(this, member);
                }
            });
            KitViews.button(row, "管理", v -> AdvancedTeamMemberInfoActivity.startActivityForResult(this, member, teamId));
            column.addView(row);
        }
    }
}
