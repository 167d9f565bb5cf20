package com.netease.nim.demo;

import android.app.Activity;
import android.content.Context;

import com.netease.nim.demo.config.preference.Preferences;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.emoji.StickerManager;
import com.netease.nim.uikit.common.http.event.EventInterface;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

/**
 * The app's way into IM: login, the screens it hands the chat screens, how a red packet is opened
 * and who hears of changes to the session list.
 */
public class NimUtils {
    public interface LoginCallback {
        void onResult(boolean success);
    }

    /** Opens a red packet through the app's server; answers onSuccess once it is taken. */
    public interface RedPacketEvent {
        void getRedPacket(String sessionId, String rpId, Context context, EventInterface.ApiResponse<Object> apiResponse);
    }

    public interface RecentContactChangedObserver {
        void onRecentContactChanged();
    }

    private static final NimUtils instance = new NimUtils();
    private static RedPacketEvent redPacketEvent;
    private static RecentContactChangedObserver recentContactChangedObserver;
    private static final Observer<List<RecentContact>> recentContactObserver = recents -> {
        if (recentContactChangedObserver != null) {
            recentContactChangedObserver.onRecentContactChanged();
        }
    };

    public static NimUtils getInstance() {
        return instance;
    }

    /**
     * Logs in to IM with the account and token the app's server gave; on success the account is
     * kept for the next start. loginType 0 is the app's own login.
     */
    public void login(Context context, String account, String token, int loginType, LoginCallback callback) {
        NIMClient.getService(AuthService.class).login(new LoginInfo(account, token)).setCallback(new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo info) {
                DemoCache.setAccount(account);
                NimUIKit.setAccount(account);
                Preferences.saveUserAccount(account);
                Preferences.saveUserToken(token);
                StickerManager.getInstance().init();
                callback.onResult(true);
            }

            @Override
            public void onFailed(int code) {
                callback.onResult(false);
            }

            @Override
            public void onException(Throwable exception) {
                callback.onResult(false);
            }
        });
    }

    public static void setNotificationConfig(StatusBarNotificationConfig config) {
        NIMClient.updateStatusBarNotificationConfig(config);
    }

    /** The screen listing a team's advertisements, opened from the team chat's more-panel. */
    public static void setADEntrance(Class<? extends Activity> entrance) {
        NimUIKitImpl.getOptions().adEntrance = entrance;
    }

    /** The screen that sends a red packet, opened from the chat's more-panel. */
    public static void setRedPacketEntrance(Class<? extends Activity> entrance) {
        NimUIKitImpl.getOptions().redPacketEntrance = entrance;
    }

    /** The screen of collected messages, opened from the chat's more-panel to send one. */
    public static void setCollectEntrance(Class<? extends Activity> entrance) {
        NimUIKitImpl.getOptions().collectEntrance = entrance;
    }

    /** The profile screen a tap on a sender opens. */
    public static void setPersonInfo(Class<? extends Activity> entrance) {
        NimUIKitImpl.getOptions().personInfoEntrance = entrance;
    }

    public static void setRedPacket(RedPacketEvent event) {
        redPacketEvent = event;
    }

    /** A tap on a red packet in a session; opened runs once the user took it. */
    public static void openRedPacket(String sessionId, String rpId, Activity activity, Runnable opened) {
        if (redPacketEvent == null) {
            return;
        }
        redPacketEvent.getRedPacket(sessionId, rpId, activity, new EventInterface.ApiResponse<Object>() {
            @Override
            public void onSuccess(Object result) {
                opened.run();
            }

            @Override
            public void onFail(int code) {
            }
        });
    }

    public static void setRecentContactChangedObserver(RecentContactChangedObserver observer) {
        recentContactChangedObserver = observer;
    }

    /** Starts or stops telling the observer of changes to the session list. */
    public static void registerRecentContactChangedObserver(boolean register) {
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentContactObserver, register);
    }
}
