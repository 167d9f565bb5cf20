/* Stand-in for the NetEase NIM UI kit (not served by any registry): its generic parts, as the app uses them. */
package com.netease.nim.uikit.business.session.actions;

import android.app.Activity;
import android.content.Intent;

import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.Serializable;

/** An entry of the session's more-panel (red packet, collection ...), supplied by the app. */
public abstract class BaseAction implements Serializable {
    private final String title;
    private transient MessageFragment container;
    private int index;

    protected BaseAction(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setContainer(MessageFragment container, int index) {
        this.container = container;
        this.index = index;
    }

    protected Activity getActivity() {
        return container.getActivity();
    }

    protected String getAccount() {
        return container.getAccount();
    }

    protected SessionTypeEnum getSessionType() {
        return container.getSessionType();
    }

    protected void sendMessage(IMMessage message) {
        container.sendMessage(message);
    }

    /** Request codes of one action are its own: they carry its place in the panel. */
    protected int makeRequestCode(int code) {
        return ((index + 1) << 8) + (code & 0xff);
    }

    protected void startActivityForResult(Intent intent, int code) {
        container.startActivityForResult(intent, makeRequestCode(code));
    }

    /** Gets back the code given to makeRequestCode, or -1 for another action's result. */
    public int ownRequestCode(int requestCode) {
        return (requestCode >> 8) == index + 1 ? requestCode & 0xff : -1;
    }

    public abstract void onClick();

    /** The result of a screen the action opened; requestCode as given to startActivityForResult. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
