/* Stand-in for the NetEase NIM UI kit (not served by any registry): its generic parts, as the app uses them. */
package com.netease.nim.uikit.business.session.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.widget.KitViews;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/** The chat with one other account. */
public class P2PMessageActivity extends FragmentActivity {
    public static final String EXTRA_ACCOUNT = "account";

    public static void start(Context context, String account) {
        // Unlike the kit, no clear-top or single-top flag is added, so opening a chat that is
        // already open stacks a second screen.
        Intent intent = new Intent(context, P2PMessageActivity.class).putExtra(EXTRA_ACCOUNT, account);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String account = getIntent().getStringExtra(EXTRA_ACCOUNT);
        LinearLayout root = KitViews.column(this);
        setTitle(UserInfoHelper.getUserName(account));
        root.addView(KitViews.text(this, getTitle()));
        KitViews.button(root, "个人资料", v -> MessageFragment.openProfile(this, account, null));
        MessageFragment.show(this, root, account, SessionTypeEnum.P2P, savedInstanceState);
    }
}
