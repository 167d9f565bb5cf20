/* Stand-in for the NetEase NIM IM SDK (not served by any registry): an in-process replacement, see NimCloud. */
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NimCloud;
import com.netease.nimlib.sdk.NimFuture;

public class AuthService {
    /** Logs this client in; the cloud takes any account that comes with a non-empty token. */
    public AbortableFuture<LoginInfo> login(LoginInfo info) {
        return NimFuture.of(NimCloud.login(info.getAccount(), info.getToken()), info);
    }

    public void logout() {
        NimCloud.logout();
    }
}
