/* Stand-in for the NetEase NIM UI kit (not served by any registry): its generic parts, as the app uses them. */
package com.netease.nim.uikit.business.team.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.netease.nim.uikit.common.ui.widget.KitViews;

/** Writes a team's announcement through the app's server. */
public class AdvancedTeamCreateAnnounceActivity extends Activity {
    private static final String EXTRA_ID = "EXTRA_ID";
    private static TeamEvents.Call4 updateGroupEvent;

    public static void setUpdateGroupEvent(TeamEvents.Call4 hook) {
        updateGroupEvent = hook;
    }

    public static void start(Context context, String teamId) {
        context.startActivity(new Intent(context, AdvancedTeamCreateAnnounceActivity.class).putExtra(EXTRA_ID, teamId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String teamId = getIntent().getStringExtra(EXTRA_ID);
        LinearLayout column = KitViews.screen(this, "群公告");
        // Only the announcement's text is asked for, where the kit's screen also has a field for
        // its title.
        EditText input = new EditText(this);
        column.addView(input);
        KitViews.button(column, "发布", v -> {
            String text = input.getText().toString();
            if (updateGroupEvent != null && !text.trim().isEmpty()) {
                updateGroupEvent.call(teamId, null, null, text, TeamEvents.answer(this, this::finish));
            }
        });
    }
}
