/*
 * Holds the server base URL, fixed page URLs and shared request parameter names, and builds
 * Retrofit services with the current token, app version and channel. The providers in this package
 * read CommonParams when adding fields to form bodies.
 */
package com.prilelio.im.net;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.IModel;
import cn.droidlover.xdroidmvp.net.XApi;

import com.prilelio.im.BaseApplication;
import com.prilelio.im.entity.UserInfo;
import com.prilelio.lpUtils.utils.SpUtils;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class API {
    /**
     * Not final, so it can be changed at runtime; the page URLs below are computed once at class
     * load and keep the initial value.
     */
    public static String API_BASE_URL = "https://api3.example/";
    public static final String API_PROTOCOL_URL = API_BASE_URL + "share/protocol.html";
    public static final String API_PRIVACY_URL = API_BASE_URL + "share/privacy.html";
    public static final String API_RECHARGE_URL = API_BASE_URL + "share/recharge.html";
    public static final String API_MERCHANT_URL = API_BASE_URL + "share/shop_settled.html";
    public static final String serverGroupYunxinId = "2851880281";

    /**
     * Names and values of fields the net providers append to every form request.
     */
    public static class CommonParams {
        public static final String PLATFORM_KEY = "platform";
        public static final String PLATFORM = "android";
        public static final String OS_KEY = "client_id";
        public static final String API_VERSION_KEY = "api_version";
        public static final String API_VERSION_v1 = "v1";
        public static final String API_VERSION_V1 = "V1.";
        public static final String API_VERSION_V2 = "v2";

    }

    public static <T> T prepare(Class<T> clazz) {
        return getRetrofit().create(clazz);
    }

    public static Retrofit getRetrofit() {
        // An empty stored CHANNEL value falls back to channel "1"; the token and version are read
        // on each call, so services built later pick up a new login.
        return XApi.getInstance().getRetrofit(API_BASE_URL, true, UserInfo.getToken(), BaseApplication.getInstance().getAppVersion() + "", SpUtils.getString("CHANNEL").equals("") ? "1" : SpUtils.getString("CHANNEL"));
    }

    /**
     * Applies the framework's response transformer and scheduler, then subscribes right away;
     * subscribing again to the returned Flowable runs the chain a second time.
     */
    public static <T extends IModel> Flowable<T> assembleComponent(Flowable<T> service, ApiSubscriber<T> apiSubscriber) {
        Flowable<T> flowable = service.compose(XApi.<T>getApiTransformer())
                .compose(XApi.<T>getScheduler());
        flowable.subscribe(apiSubscriber);
        return flowable;
    }

}
