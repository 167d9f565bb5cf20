/*
 * Runs a password reset in two steps. sendPhoneCaptcha requests a verification code for a phone
 * number, and submit then sends the phone, code and new password. Both show a loading indicator
 * first and hide it on success, failure and error, checking getV() each time because the view may
 * be detached when the response arrives. countDown and success are the only signals the view gets
 * that each step worked.
 */
package com.prilelio.im.presenter.mine;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.NetError;

import com.prilelio.im.entity.BaseResult;
import com.prilelio.im.entity.SendCodeEntity;
import com.prilelio.im.net.API;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.net.TokenManager;
import com.prilelio.im.net.request.BaseService;
import com.prilelio.im.utils.toast.ToastUtils;
import com.prilelio.im.view.mine.MofPasswordView;

public class MofPasswordPresenter extends XPresent<MofPasswordView> {

    public void sendPhoneCaptcha(String phone){
        if (getV()!=null){
            getV().showLoading();
        }

        TokenManager.request("apicloud/Comwallet/find_pwd_code", (signCode, signTIme) -> {
            API.assembleComponent(API.prepare(BaseService.class).sendCodePhone(signCode, phone), new ApiResponse<SendCodeEntity>(getV()) {
                @Override
                protected void onSuccess(SendCodeEntity bean) {

                    if (getV()!=null) {
                        // A successful response alone does not start the countdown. Only a status
                        // of 200 inside data does, and the server message is shown as a toast only
                        // in that case.
                        if (bean.data.status == 200) {
                            ToastUtils.showShortSafe(bean.mess);
                            // Starts the view's resend countdown with the value 60.
                            getV().countDown(60);
                        }
                        // Loading is hidden whatever the status, so a non-200 reply ends with no
                        // toast and no countdown.
                        getV().dismissLoading();
                    }
                }

                @Override
                protected void onFail(NetError error) {
                    super.onFail(error);
                    if (getV()!=null) {
                        getV().dismissLoading();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    if (getV()!=null) {
                        getV().dismissLoading();
                    }
                }
            });
        },getV());
    }

    public void submit(String phone,  String passwrod, String code){
        if (getV()!=null){
            getV().showLoading();
        }
        TokenManager.request("apicloud/Comwallet/find_pwd", (signCode, signTIme) -> {
            // The same password value is passed in two positions after phone and code. On success,
            // the view's success() ends the flow.
            API.assembleComponent(API.prepare(BaseService.class).setLoginPassword(signCode, phone, code, passwrod, passwrod), new ApiResponse<BaseResult>(getV()) {
                @Override
                protected void onSuccess(BaseResult bean) {
                    if (getV()!=null){
                        getV().dismissLoading();
                        getV().success();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    if (getV()!=null) {
                        getV().dismissLoading();
                    }
                }

                @Override
                protected void onFail(NetError error) {
                    super.onFail(error);
                    if (getV()!=null) {
                        getV().dismissLoading();
                    }
                }
            });
        },getV());
    }

}
