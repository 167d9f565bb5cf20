/*
 * A more-panel action that hands the chat to the collection screen configured in the UIKit
 * options. onClick starts that screen for a result, and onActivityResult sends the message it
 * returns into the current session. When no collection screen is configured, a click does nothing.
 */
package com.netease.nim.demo.session.action;

import android.app.Activity;
import android.content.Intent;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * 收藏: opens the app's collection with this session ("msgType" its type value, "session" its id);
 * the message it returns under "IMMessage" is sent here.
 */
public class CollectAction extends BaseAction {
    /**
     * Checked in onActivityResult so that results of other requests are ignored.
     */
    private static final int REQUEST_COLLECT = 1;

    public CollectAction() {
        super("收藏");
    }

    @Override
    public void onClick() {
        Class<? extends Activity> entrance = NimUIKitImpl.getOptions().collectEntrance;
        if (entrance == null) {
            return;
        }
        Intent intent = new Intent(getActivity(), entrance)
                .putExtra("msgType", getSessionType().getValue())
                .putExtra("session", getAccount());
        startActivityForResult(intent, REQUEST_COLLECT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_COLLECT || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        // The message is passed to sendMessage unchanged, so the collection screen must build it
        // for this session from the extras given in onClick.
        IMMessage message = (IMMessage) data.getSerializableExtra("IMMessage");
        if (message != null) {
            sendMessage(message);
        }
    }
}
