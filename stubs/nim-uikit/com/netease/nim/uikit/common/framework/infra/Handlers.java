/* Stand-in for the NetEase NIM UI kit (not served by any registry): its generic parts, as the app uses them. */
package com.netease.nim.uikit.common.framework.infra;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class Handlers {
    private static Handler shared;

    private Handlers() {
    }

    /** A handler on the main thread, shared by the whole app. */
    public static synchronized Handler sharedHandler(Context context) {
        if (shared == null) {
            shared = new Handler(Looper.getMainLooper());
        }
        return shared;
    }
}
