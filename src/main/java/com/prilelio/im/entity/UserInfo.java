/*
 * Process-wide holder of the logged-in LoginResult. It is cached in memory and loaded lazily from
 * the "user_info" shared preference when the cache is empty.
 */
package com.prilelio.im.entity;

import cn.droidlover.xdroidmvp.cache.SharedPref;

import com.alibaba.fastjson.JSON;
import com.prilelio.im.BaseApplication;

public class UserInfo {

    private LoginResult result;

    private static UserInfo instance;

    public synchronized static UserInfo get() {
        if (instance == null) {
            instance = new UserInfo();
        }
        return instance;
    }

    private UserInfo(){

    }

    /**
     * Returns "" without loading anything when get() has never run, and also when no login data
     * exists. Otherwise it yields data.token, which may itself be null.
     */
    public synchronized static String getToken(){
        if(instance==null||instance.getUserInfo()==null||instance.getUserInfo().data==null){
            return "";
        }
        return instance.getUserInfo().data.token;
    }

    public LoginResult getUserInfo(){
        // An empty stored string leaves result null, so this returns null and reads the preference
        // again on the next call.
        if (result == null){
            String userInfo = SharedPref.getInstance(BaseApplication.getInstance()).getString("user_info", "");
            if (!userInfo.equals("")) {
                LoginResult.DataEntity dataEntity = JSON.parseObject(userInfo, LoginResult.DataEntity.class);
                LoginResult loginResult = new LoginResult();
                loginResult.data = dataEntity;
                result = loginResult;
            }
        }
        return result;
    }

    public void setUserInfo(LoginResult result){
        // Changes only the in-memory copy. Passing null makes the next getUserInfo reload from the
        // preference.
        this.result = result;
    }
}
