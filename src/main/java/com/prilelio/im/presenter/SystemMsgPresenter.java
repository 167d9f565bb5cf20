/*
 * Loads one page of system messages for a SystemMsgView. It shows a loading indicator, gets a
 * token and user id through TokenManager for the get_messages endpoint, then calls
 * BaseService.getSystemMsg and reports the outcome. Each outcome path hides the loader. A success
 * delivers the inner message list, while a failure or error delivers null, so the view can treat
 * both as no data.
 */
package com.prilelio.im.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.NetError;

import com.prilelio.im.entity.BaseResult;
import com.prilelio.im.entity.SystemMsgResponse;
import com.prilelio.im.net.API;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.net.TokenManager;
import com.prilelio.im.net.request.BaseService;
import com.prilelio.im.view.SystemMsgView;

public class SystemMsgPresenter extends XPresent<SystemMsgView> {

    /**
     * page is sent as given, and the page size is fixed at 10 items per request.
     */
    public void getSystemMsg(int page) {
        // The view is checked on every path because it can be null by the time the asynchronous
        // reply arrives.
        if(getV() != null) {
            getV().showLoading();
        }
        TokenManager.request("apicloud/Message/get_messages", "V1.", (token, userId) -> {

            API.assembleComponent(API.prepare(BaseService.class)
                            .getSystemMsg("v1", token, userId, page, 10)
                    , new ApiResponse<BaseResult<SystemMsgResponse>>() {

                        @Override
                        protected void onSuccess(BaseResult<SystemMsgResponse> result) {
                            if(getV() != null) {
                                getV().dismissLoading();
                                // A successful reply with a missing result or data leaves the
                                // displayed list untouched instead of clearing it; only the
                                // failure and error paths send null.
                                if(result != null && result.data != null) {
                                    getV().msgData(result.data.data);
                                }
                            }

                        }

                        @Override
                        protected void onFail(NetError error) {
                            super.onFail(error);
                            if(getV() != null) {
                                getV().dismissLoading();
                                getV().msgData(null);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (getV() != null) {
                                getV().dismissLoading();
                                getV().msgData(null);
                            }
                        }
                    });
        });
    }
}
