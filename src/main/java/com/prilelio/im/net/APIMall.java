/*
 * Builds Retrofit services with the same base URL, token, app version and channel fallback as API,
 * so the two give the same client setup.
 */
package com.prilelio.im.net;

import cn.droidlover.xdroidmvp.net.XApi;

import com.prilelio.im.BaseApplication;
import com.prilelio.im.entity.UserInfo;
import com.prilelio.lpUtils.utils.SpUtils;

import retrofit2.Retrofit;

public class APIMall {

    public static <T> T prepare(Class<T> clazz) {
        return getRetrofit().create(clazz);
    }

    public static Retrofit getRetrofit() {
        return XApi.getInstance().getRetrofit(API.API_BASE_URL, true, UserInfo.getToken(), BaseApplication.getInstance().getAppVersion() + "", SpUtils.getString("CHANNEL").equals("") ? "1" : SpUtils.getString("CHANNEL"));
    }

}
