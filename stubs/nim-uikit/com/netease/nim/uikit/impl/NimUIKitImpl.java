/* Stand-in for the NetEase NIM UI kit (not served by any registry): its generic parts, as the app uses them. */
package com.netease.nim.uikit.impl;

import android.app.Activity;
import android.content.Context;

/** The kit's settings and the hooks the app may plug in. */
public final class NimUIKitImpl {
    /** Opens a map at a place; the app may plug one in. */
    public interface LocationProvider {
        void openMap(Context context, double longitude, double latitude, String address);
    }

    public static class UIKitOptions {
        /** Longest voice message, in seconds. */
        public int audioRecordMaxTime = 60;
        /** Screens the app hands the kit for the session's more-panel and avatars. */
        public Class<? extends Activity> personInfoEntrance;
        public Class<? extends Activity> adEntrance;
        public Class<? extends Activity> redPacketEntrance;
        public Class<? extends Activity> collectEntrance;
    }

    private static final UIKitOptions options = new UIKitOptions();

    private NimUIKitImpl() {
    }

    public static UIKitOptions getOptions() {
        return options;
    }

    /** No map is plugged into this kit, so there is none to open. */
    public static LocationProvider getLocationProvider() {
        return null;
    }
}
