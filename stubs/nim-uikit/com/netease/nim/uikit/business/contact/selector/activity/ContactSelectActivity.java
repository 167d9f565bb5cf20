/* Stand-in for the NetEase NIM UI kit (not served by any registry): its generic parts, as the app uses them. */
package com.netease.nim.uikit.business.contact.selector.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.widget.KitViews;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Picks friends or teams; the result holds their ids under RESULT_DATA. */
public class ContactSelectActivity extends Activity {
    public static final String RESULT_DATA = "RESULT_DATA";
    private static final String EXTRA_OPTION = "option";

    public enum ContactSelectType {
        BUDDY, TEAM
    }

    public static class Option implements Serializable {
        public String title = "选择联系人";
        public ContactSelectType type = ContactSelectType.BUDDY;
        /** Several may be chosen; otherwise a tap on one ends the choice. */
        public boolean multi = true;
        /** Marks the VIP teams (a member limit of 2000 or more) in the list. */
        public boolean isVipTeam;
    }

    private final Map<CheckBox, String> choices = new LinkedHashMap<>();
    private Option option;
    private LinearLayout column;

    public static Intent intent(Context context, Option option) {
        return new Intent(context, ContactSelectActivity.class).putExtra(EXTRA_OPTION, option);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        option = (Option) getIntent().getSerializableExtra(EXTRA_OPTION);
        if (option == null) {
            option = new Option();
        }
        column = KitViews.screen(this, option.title);
        if (option.type == ContactSelectType.TEAM) {
            NIMClient.getService(TeamService.class).queryTeamList().setCallback(new RequestCallback<List<Team>>() {
                @Override
                public void onSuccess(List<Team> teams) {
                    for (Team team : teams) {
                        boolean vip = option.isVipTeam && team.getMemberLimit() >= 2000;
                        addChoice(team.getId(), (vip ? "VIP " : "") + team.getName());
                    }
                    addDone();
                }

                @Override
                public void onFailed(int code) {
                    addDone();
                }

                @Override
                public void onException(Throwable exception) {
                    addDone();
                }
            });
        } else {
            for (String account : NIMClient.getService(FriendService.class).getFriendAccounts()) {
                addChoice(account, UserInfoHelper.getUserName(account));
            }
            addDone();
        }
    }

    private void addChoice(String id, String name) {
        CheckBox box = new CheckBox(this);
        box.setText(name);
        column.addView(box);
        choices.put(box, id);
        if (!option.multi) {
            box.setOnClickListener(v -> done());
        }
    }

    private void addDone() {
        if (option.multi) {
            KitViews.button(column, "确定", v -> done());
        }
    }

    private void done() {
        ArrayList<String> ids = new ArrayList<>();
        for (Map.Entry<CheckBox, String> choice : choices.entrySet()) {
            if (choice.getKey().isChecked()) {
                ids.add(choice.getValue());
            }
        }
        if (ids.isEmpty()) {
            return;
        }
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(RESULT_DATA, ids));
        finish();
    }
}
