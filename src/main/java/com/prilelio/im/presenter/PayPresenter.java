/*
 * Presenter for the pay screen. It starts three token-signed requests and routes each result to
 * its own callback, which reports back through getV(). getUserInfo and payPwdCheck show loading
 * first. eachYunxinId does not, yet its callback still dismisses loading.
 */
package com.prilelio.im.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.prilelio.im.net.API;
import com.prilelio.im.net.TokenManager;
import com.prilelio.im.net.request.BaseService;
import com.prilelio.im.net.request.IMService;
import com.prilelio.im.utils.SymmetricEncoder;
import com.prilelio.im.view.PayView;

public class PayPresenter extends XPresent<PayView> {
    public void getUserInfo(){
        if (getV()!=null){
            getV().showLoading();
        }

        TokenManager.request("apicloud/MemberInfo/readprofile",(first, second)-> API.assembleComponent(API.prepare(BaseService.class).userInfo(second, first),
                new PayUserInfoCallback(this,getV())),getV());
    }

    public void eachYunxinId(String groupid) {
        // An empty string is always sent between timestamp and groupid. Note that the token is
        // placed before the timestamp in this call.
        TokenManager.request("apicloud/Group/each_yunxin_id","V1.",
                (timestamp, token) -> API.assembleComponent(API.prepare(IMService.class).eachYunxinId("v1",token,timestamp,"",groupid),
                        new PayGroupIdCallback(this)));
    }

    /**
     * SymmetricEncoder.encrypt runs before any request is made. If it throws, the exception
     * reaches the caller after showLoading, and no callback runs to dismiss it.
     */
    public void payPwdCheck(String userId,String password) throws Exception {
        if (getV()!=null){
            getV().showLoading();
        }
        // Only the encrypted value is captured by the lambda, so the plain password is never part
        // of the request.
        String encode= SymmetricEncoder.encrypt(password);
        TokenManager.request("apicloud/Comwallet/payPwdCheck", (first, second) ->
                API.assembleComponent(API.prepare(BaseService.class)
                .payPwdCheck(first, second, encode), new PayPasswordCheckCallback(this,
                        getV())), getV());
    }
}
