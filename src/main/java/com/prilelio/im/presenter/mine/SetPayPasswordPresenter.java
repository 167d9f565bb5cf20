/*
 * Sets the payment password in two steps. sendPhoneCaptcha asks the server for a verification
 * code, and when the response's data status is 200 it shows the server message and calls
 * countDown(60) on the view. submit then encrypts the password with SymmetricEncoder and sends it
 * with the code, calling success on the view once the request succeeds.
 */
package com.prilelio.im.presenter.mine;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.prilelio.im.entity.BaseResult;
import com.prilelio.im.entity.SendCodeEntity;
import com.prilelio.im.net.API;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.net.TokenManager;
import com.prilelio.im.net.request.BaseService;
import com.prilelio.im.utils.SymmetricEncoder;
import com.prilelio.im.utils.toast.ToastUtils;
import com.prilelio.im.view.mine.SetPayPasswrodView;

import io.reactivex.Flowable;

public class SetPayPasswordPresenter extends XPresent<SetPayPasswrodView> {


    public SetPayPasswordPresenter() {

    }

    public void sendPhoneCaptcha() {
        getV().showLoading();
        //发送验证码
        TokenManager.request("apicloud/Comwallet/set_paypwd_code", (token, timestamp) -> {
            Flowable<SendCodeEntity> flow = API.prepare(BaseService.class).sendCodeAPI3(token, timestamp);
            Flowable res = API.assembleComponent(flow, new ApiResponse<SendCodeEntity>(getV()) {
                @Override
                protected void onSuccess(SendCodeEntity result) {
                    // Any status other than 200 shows no toast and starts no countdown, but
                    // loading is still dismissed below whatever status came back.
                    if (result.data.status == 200) {
                        ToastUtils.showShortSafe(result.mess);
                        getV().countDown(60);
                    }
                    getV().dismissLoading();
                }
            });
        }, getV());
    }

    public void submit(String passwrod, String code) throws Exception {
        // Encryption runs before any request is built. An exception it throws leaves submit
        // through its throws clause, so nothing is sent.
        final String encode = SymmetricEncoder.encrypt(passwrod);

        TokenManager.request("apicloud/Comwallet/set_paypwd", (token, timeStamp) -> {
            Flowable<BaseResult> flow = API.prepare(BaseService.class).setPayPassword(token, timeStamp, code, encode);
            Flowable res = API.assembleComponent(flow, new ApiResponse<BaseResult>(getV()) {
                @Override
                protected void onSuccess(BaseResult result) {
                    getV().success();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }
            });
        }, getV());

    }

}
