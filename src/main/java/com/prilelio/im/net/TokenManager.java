/*
 * Hands the stored login token to a callback. Every request overload fills in defaults and ends in
 * the four-argument form, which calls the callback at once on the calling thread with an empty key
 * and the token. The token is empty when no user, user info or data is stored. The instance fields
 * and constructor only hold a Request and are not used by the static methods.
 */
package com.prilelio.im.net;

import com.prilelio.im.entity.LoginResult;
import com.prilelio.im.entity.UserInfo;
import com.prilelio.im.view.BaseView;

import okhttp3.Request;

public class TokenManager {
    public static final String REQUEST_METHOD_GET = "GET";

    private Request interceptRequest;
    private Request recordRequest;

    /**
     * Forwards with no view.
     */
    public static void request(String key, BaseTokenCallBack baseTokenCallBack) {
        request(key, baseTokenCallBack, null);
    }

    public static void request(String key, String api_version, BaseTokenCallBack baseTokenCallBack) {
        request(key, api_version, baseTokenCallBack, null);
    }

    public static void request(String key, BaseTokenCallBack baseTokenCallBack, BaseView iView) {
        request(key, null, baseTokenCallBack, iView);
    }

    /**
     * Ignores key, api_version and iView, makes no network call, and does not wait: the callback
     * runs before this method returns.
     */
    public static void request(String key, String api_version, BaseTokenCallBack baseTokenCallBack, BaseView iView) {
        // The stored data is cast to LoginResult.DataEntity, so data of any other type throws
        // ClassCastException.
        baseTokenCallBack.action("", UserInfo.get() == null || UserInfo.get().getUserInfo() == null || UserInfo.get().getUserInfo().data==null
                ? "" : ((LoginResult.DataEntity) UserInfo.get().getUserInfo().data).token);
    }

    /**
     * Receives the key, always empty here, and the token value.
     */
    public interface BaseTokenCallBack {
        void action(String key, String value);
    }

    public TokenManager(Request recordRequest) {
        this.recordRequest = recordRequest;
    }

}
