package com.netease.nim.demo.login;

import com.netease.nim.demo.DemoCache;
import com.netease.nim.uikit.api.NimUIKit;

/** Forgets the logged-in IM account in the app's caches once the SDK has logged out. */
public class LogoutHelper {
    public static void logout() {
        DemoCache.clear();
        NimUIKit.setAccount(null);
    }
}
