/* Stand-in for the NetEase NIM IM SDK (not served by any registry): an in-process replacement, see NimCloud. */
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.LoginInfo;

import java.util.HashMap;
import java.util.Map;

/** Entry point of the SDK: set-up and the services. */
public final class NIMClient {
    private static final Map<Class<?>, Object> services = new HashMap<>();

    private NIMClient() {
    }

    /** Sets the SDK up for the app; with saved login info it logs that account in again. */
    public static void init(Context context, LoginInfo loginInfo, StatusBarNotificationConfig config) {
        NimCloud.init(context.getApplicationContext());
        NimCloud.setNotificationConfig(config);
        if (loginInfo != null) {
            NimCloud.login(loginInfo.getAccount(), loginInfo.getToken());
        }
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> T getService(Class<T> service) {
        Object instance = services.get(service);
        if (instance == null) {
            try {
                instance = service.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("no such service: " + service, e);
            }
            services.put(service, instance);
        }
        return (T) instance;
    }

    public static StatusCode getStatus() {
        return NimCloud.getStatus();
    }

    /** Turns the status-bar notices for received messages on or off. */
    public static void toggleNotification(boolean on) {
        NimCloud.toggleNotification(on);
    }

    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
        NimCloud.setNotificationConfig(config);
    }
}
