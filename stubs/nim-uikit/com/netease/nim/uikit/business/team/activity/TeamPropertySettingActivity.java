/* Stand-in for the NetEase NIM UI kit (not served by any registry): its generic parts, as the app uses them. */
package com.netease.nim.uikit.business.team.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.netease.nim.uikit.common.ui.widget.KitViews;

/** Edits a team's name or introduction through the app's server. */
public class TeamPropertySettingActivity extends Activity {
    public static final String NAME = "name";
    public static final String INTRODUCE = "introduce";
    private static final String EXTRA_ID = "EXTRA_ID";
    private static final String EXTRA_FIELD = "EXTRA_FIELD";
    private static TeamEvents.Call4 updateGroupEvent;

    public static void setUpdateGroupEvent(TeamEvents.Call4 hook) {
        updateGroupEvent = hook;
    }

    public static void start(Context context, String teamId, String field) {
        context.startActivity(new Intent(context, TeamPropertySettingActivity.class).putExtra(EXTRA_ID, teamId).putExtra(EXTRA_FIELD, field));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String teamId = getIntent().getStringExtra(EXTRA_ID);
        boolean name = NAME.equals(getIntent().getStringExtra(EXTRA_FIELD));
        LinearLayout column = KitViews.screen(this, name ? "群名称" : "群介绍");
        EditText input = new EditText(this);
        column.addView(input);
        KitViews.button(column, "保存", v -> {
            String text = input.getText().toString();
            if (updateGroupEvent != null && !text.trim().isEmpty()) {
                updateGroupEvent.call(teamId, name ? text : null, name ? null : text, null, TeamEvents.answer(this, this::finish));
            }
        });
    }
}
