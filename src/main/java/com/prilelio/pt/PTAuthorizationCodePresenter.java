/*
 * Submits an authorization code. It first gets a token pair from TokenManager for a fixed path and
 * version prefix, then calls the mall service's addAuthCode with both tokens, the type "1", the
 * code and the mobile number. On success it shows a toast and passes result.data to the view's
 * authCodeAccepted. Every failure reaching onFail shows the same invalid-code dialog, whose ok
 * handler does nothing.
 */
package com.prilelio.pt;

import android.app.Activity;
import android.view.View;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.NetError;

import com.alibaba.fastjson.JSONObject;
import com.prilelio.im.entity.BaseResult;
import com.prilelio.im.net.API;
import com.prilelio.im.net.APIMall;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.net.TokenManager;
import com.prilelio.im.net.request.MallService;
import com.prilelio.im.view.BaseView;
import com.prilelio.lpUtils.dialog.TitleDialog;
import com.prilelio.lpUtils.interFace.TitleDialogInterface;
import com.prilelio.mall.dialog.ToastDialog;

public class PTAuthorizationCodePresenter extends XPresent<PTAuthorizationCodeView>{

    public void addAuthCode(Activity activity,String authCode,String mobile) {
        // The request runs only inside this callback, once tk and token are available. The view is
        // passed as the second argument.
        TokenManager.request("apicloud/Group/has_groups", "V1.", (tk, token) -> {
            API.assembleComponent(
                    APIMall.prepare(MallService.class).addAuthCode(token,tk,"1",authCode, mobile), new ApiResponse<BaseResult<JSONObject>>((BaseView) getV()) {
                        @Override
                        protected void onSuccess(BaseResult<JSONObject> result) {
                            // The toast uses the view's application context, so it is shown before
                            // the activity finishes during navigation.
                            ToastDialog.show(PTAuthorizationCodePresenter.this.getV().getAppContext(),"授权成功~");
                            //授权成功，跳到积分商城
                            PTAuthorizationCodePresenter.this.getV().authCodeAccepted(result.data);
                        }


                        @Override
                        protected void onFail(NetError error) {
                           // The dialog needs the Activity passed in by the caller rather than the
                           // application context.
                           new TitleDialog().show(activity, new TitleDialogInterface() {
                               @Override
                               public void ok(View v,boolean IsDetermine) {

                               }

                            }).setConnect("授权码无效").gosntvCancel();
                        }
                    });
        },(BaseView) getV());
    }
}
