/* Stand-in for the NetEase NIM UI kit (not served by any registry): its generic parts, as the app uses them. */
package com.netease.nim.uikit.business.session.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.widget.KitViews;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Picks sessions from the recent list to forward to. The result holds RESULT_DATA, the chosen
 * contact ids, and RESULT_TYPE beside it: "1" for a P2P session, "2" for a team.
 */
public class SessionActivity extends Activity {
    public static final String RESULT_DATA = "RESULT_DATA";
    public static final String RESULT_TYPE = "RESULT_TYPE";

    private final Map<CheckBox, RecentContact> choices = new LinkedHashMap<>();

    public static void startActivityForResult(Context context, int requestCode) {
        ((Activity) context).startActivityForResult(new Intent(context, SessionActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout column = KitViews.screen(this, "选择会话");
        for (RecentContact recent : NIMClient.getService(MsgService.class).queryRecentContactsBlock()) {
            if (recent.getSessionType() != SessionTypeEnum.P2P && recent.getSessionType() != SessionTypeEnum.Team) {
                continue;
            }
            CheckBox box = new CheckBox(this);
            box.setText(UserInfoHelper.getUserTitleName(recent.getContactId(), recent.getSessionType()));
            column.addView(box);
            choices.put(box, recent);
        }
        KitViews.button(column, "确定", v -> done());
    }

    private void done() {
        ArrayList<String> ids = new ArrayList<>();
        ArrayList<String> types = new ArrayList<>();
        for (Map.Entry<CheckBox, RecentContact> choice : choices.entrySet()) {
            if (choice.getKey().isChecked()) {
                ids.add(choice.getValue().getContactId());
                types.add(choice.getValue().getSessionType() == SessionTypeEnum.P2P ? "1" : "2");
            }
        }
        if (ids.isEmpty()) {
            return;
        }
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(RESULT_DATA, ids).putStringArrayListExtra(RESULT_TYPE, types));
        finish();
    }
}
