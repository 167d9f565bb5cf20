/*
 * On process start, reads the saved IM account and token, and initialises the IM SDK with them, or
 * with null when none is saved. It then sets up the UI kit, the custom attachment parser and the
 * session handlers, and records the account in DemoCache and the UI kit. The context has to be
 * stored first, because the saved login is read through it.
 */
package com.netease.nim.demo;

import android.app.Application;
import android.text.TextUtils;

import com.netease.nim.demo.config.preference.Preferences;
import com.netease.nim.demo.session.SessionHelper;
import com.netease.nim.demo.session.extension.CustomAttachParser;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.emoji.StickerManager;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;

/**
 * Sets IM up for the app: the SDK (logging the saved account in again), the chat screens, and the
 * parser of the app's own message attachments.
 */
public class NimApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // This must come before getLoginInfo(), because Preferences reads its file through
        // DemoCache.getContext(), which is null until this line runs.
        DemoCache.setContext(this);
        LoginInfo saved = getLoginInfo();
        NIMClient.init(this, saved, null);
        NimUIKit.init(this);
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
        SessionHelper.init();
        String account = saved != null ? saved.getAccount() : null;
        DemoCache.setAccount(account);
        NimUIKit.setAccount(account);
        // Stickers load here only for a saved login; a fresh login loads them in NimUtils.login
        // instead.
        if (account != null) {
            StickerManager.getInstance().init();
        }
    }

    private LoginInfo getLoginInfo() {
        String account = Preferences.getUserAccount();
        String token = Preferences.getUserToken();
        // If either value is null or empty, there is no saved login and the SDK starts logged out.
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(token)) {
            return null;
        }
        return new LoginInfo(account, token);
    }
}
