/*
 * Runs the login and registration flows for a LoginView: requesting SMS codes, logging in by code
 * or by password, and registering. Each public method shows loading, then passes an endpoint path
 * and a callback to TokenManager.request; the callback builds the BaseService call with the token
 * it receives and hands it to API.assembleComponent along with an ApiResponse handler. A
 * successful login saves result.data under "user_info", sets UserInfo, and then chains into
 * nimLogin, which decides whether the view gets loginSuccess() or the saved user is cleared again.
 * Every view access after a response is guarded with getV() != null.
 */
package com.prilelio.im.presenter;

import android.app.Activity;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.NetError;

import com.prilelio.im.entity.BaseResult;
import com.prilelio.im.entity.LoginResult;
import com.prilelio.im.entity.SendCodeEntity;
import com.prilelio.im.entity.UserInfo;
import com.prilelio.im.net.API;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.net.TokenManager;
import com.prilelio.im.net.request.BaseService;
import com.prilelio.im.utils.UIUtils;
import com.prilelio.im.view.BaseView;
import com.prilelio.im.view.LoginView;
import com.prilelio.lpUtils.utils.LpUserUtils;
import com.netease.nim.demo.NimUtils;

public class LoginPresenter extends XPresent<LoginView> {
    /**
     * A single service proxy shared by the code-sending and login requests; submitRegister
     * prepares its own instance instead.
     */
    private BaseService baseService = API.prepare(BaseService.class);

    public void sendPhoneCaptcha(String phone) {
        // Loading is shown before the token request starts; onSuccess, onFail and onError each
        // dismiss it again.
        if (getV() != null) getV().showLoading();
        // The second lambda argument is not used here; only the token goes into the sendCode call.
        TokenManager.request("apicloud/Login/sendcode", (token, version) ->
                API.assembleComponent(baseService.sendCode(phone, token), new ApiResponse<SendCodeEntity>(getV()) {
                    @Override
                    protected void onSuccess(SendCodeEntity result) {
                        // The message toast and the 60 passed to countDown happen only when
                        // data.status equals 200; any other status skips them, but loading is
                        // still dismissed below.
                        if (result.data.status == 200 && getV() != null) {
                            UIUtils.showToastShort(getV().getRootView(), result.mess);
                            getV().countDown(60);
                        }
                        if (getV() != null) getV().dismissLoading();
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // The base handling runs first, and loading is dismissed after it.
                        super.onFail(error);
                        if (getV() != null) getV().dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (getV() != null) getV().dismissLoading();
                    }
                }), getV());
    }

    /**
     * Same flow as sendPhoneCaptcha, but it uses the register send-code path and sendCodeRegister.
     */
    public void sendPhoneRegister(String phone) {
        if (getV() != null) getV().showLoading();
        TokenManager.request("apicloud/Register/sendcode", (token, version) ->
                API.assembleComponent(baseService.sendCodeRegister(phone, token), new ApiResponse<SendCodeEntity>(getV()) {
                    @Override
                    protected void onSuccess(SendCodeEntity result) {
                        if (result.data.status == 200 && getV() != null) {
                            UIUtils.showToastShort(getV().getRootView(), result.mess);
                            getV().countDown(60);
                        }
                        if (getV() != null) getV().dismissLoading();
                    }

                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                        if (getV() != null) getV().dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (getV() != null) getV().dismissLoading();
                    }
                }), getV());
    }

    public void fastLogin(String phone, final String verifyCode) {
        // getV() is dereferenced without a null check, so the view must be attached when this is
        // called.
        getV().showLoading();
        TokenManager.request("apicloud/Login/duanxinlogin", (token, sign) ->
                API.assembleComponent(baseService.toLogin(phone, token, verifyCode), new ApiResponse<LoginResult>(getV()) {
                    @Override
                    protected void onSuccess(LoginResult result) {
                        if (getV() != null) {
                            // The user is persisted and set in memory before the NIM login, so
                            // that nimLogin's failure branch has both of them to roll back.
                            SharedPref.getInstance(getV().getAppContext()).put("user_info", result.data);
                            LoginResult.DataEntity data = result.data;
                            UserInfo.get().setUserInfo(result);
                            // Loading stays visible until nimLogin's callback dismisses it.
                            nimLogin(data, getV());
                        }
                    }
                }), getV());
    }

    /**
     * Logs into NIM with the easemob_username and easemob_password from the login response. The
     * context comes from getV(), so a view must be attached; the view parameter is used only to
     * dismiss loading on success.
     */
    public void nimLogin(LoginResult.DataEntity data, BaseView view) {
        NimUtils.getInstance().login(getV().getAppContext(), data.easemob_username, data.easemob_password, 0, success -> {
            if (success) {
                if (getV() != null) {
                    view.dismissLoading();
                    // loginSuccess() fires only after both the server login and the NIM login have
                    // succeeded.
                    getV().loginSuccess();
                }
            } else {
                if (getV() != null) {
                    // A failed NIM login rolls back both the saved "user_info" entry and the
                    // in-memory user. Loading is dismissed and the view does not receive loginSuccess().
                    SharedPref.getInstance(getV().getAppContext()).remove("user_info");
                    UserInfo.get().setUserInfo(null);
                    getV().dismissLoading();
                }
            }
        });
    }

    /**
     * Password variant of fastLogin: the same save-then-nimLogin sequence, using the denglu path
     * and toLoginByPwd.
     */
    public void fastLoginBy(Activity activity,String phone, final String pwd) {
        // As in fastLogin, there is no null check here, so the view must be attached.
        getV().showLoading();
        TokenManager.request("apicloud/Login/denglu", (token, sign) ->
                API.assembleComponent(baseService.toLoginByPwd(phone, token, pwd), new ApiResponse<LoginResult>(getV()) {
                    @Override
                    protected void onSuccess(LoginResult result) {
                        if (getV() != null) {
                            SharedPref.getInstance(getV().getAppContext()).put("user_info", result.data);
                            LoginResult.DataEntity data = result.data;
                            UserInfo.get().setUserInfo(result);

                            // getNow is given an empty callback, so whatever it returns is ignored
                            // here; nimLogin does not wait for it.
                            LpUserUtils.Companion.getNow(activity, data1 -> {});
                            nimLogin(data, getV());
                        }
                    }
                }), getV());
    }

    /**
     * 注册
     */
    public void submitRegister(String phone, String passwrod, String repwd, String code) {
        // setRegister receives token, phone, code, password, repeated password and the constant 1
        // in that order, which differs from this method's parameter order.
        if (getV() != null) getV().showLoading();
        TokenManager.request("apicloud/Register/zhuce", (token, version) ->
                API.assembleComponent(API.prepare(BaseService.class).setRegister(token, phone, code, passwrod, repwd, 1), new ApiResponse<BaseResult>(getV()) {
                    @Override
                    protected void onSuccess(BaseResult result) {
                        if (getV() != null) {
                            getV().dismissLoading();
                            // Registration only reports success; it does not log the user in or
                            // save any user data.
                            getV().registerSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (getV() != null) getV().dismissLoading();
                    }

                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                        if (getV() != null) getV().dismissLoading();
                    }
                }), getV());
    }
}
