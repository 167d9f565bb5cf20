/*
 * Loads the user profile, pages the lottery index, and starts a lottery draw for a LotteryView.
 * Each request goes through TokenManager.request, and its callback builds the BaseService call
 * from the token and sign it receives. The two lottery calls use the overload that takes an extra
 * "V1." argument and no view, and they pass "v1" as the first service argument. Results reach the
 * view through setters, and each step checks first that the view is still attached.
 */
package com.prilelio.im.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.NetError;

import com.prilelio.im.entity.BaseResult;
import com.prilelio.im.entity.LotteryResponse;
import com.prilelio.im.entity.LotteryStartResponse;
import com.prilelio.im.entity.UserInfoEntity;
import com.prilelio.im.net.API;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.net.TokenManager;
import com.prilelio.im.net.request.BaseService;
import com.prilelio.im.utils.toast.ToastUtils;
import com.prilelio.im.view.BaseView;
import com.prilelio.im.view.LotteryView;

public class LotteryPresenter extends XPresent<LotteryView> {
    /**
     * Loading is shown only if a view is attached, and every response path dismisses it again.
     */
    public void getUserInfo() {
        if (getV() != null) {
            getV().showLoading();
        }
        // The userInfo call takes sign first and token second, the reverse of the lottery calls
        // below.
        TokenManager.request("apicloud/MemberInfo/readprofile", (token, sign) ->
                API.assembleComponent(API.prepare(BaseService.class).userInfo(sign, token),
                        new ApiResponse<UserInfoEntity>(getV()) {
                            @Override
                            protected void onSuccess(UserInfoEntity result) {
                                if (getV() != null) {
                                    getV().dismissLoading();
                                    // result.data is passed to onGetUserInfo without a null check,
                                    // unlike the lottery handlers.
                                    getV().onGetUserInfo(result.data);
                                }
                            }

                            @Override
                            protected void onFail(NetError error) {
                                super.onFail(error);
                                if (getV() != null) {
                                    getV().dismissLoading();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                if (getV() != null) {
                                    getV().dismissLoading();
                                }
                            }
                        }), getV());
    }


    public void lotteryGetIndex(int page) {
        if (getV() != null) {
            getV().showLoading();
        }

        // Requests page `page` with a page size of 9999.
        TokenManager.request("apicloud/Lottery/get_index", "V1.", (token, sign) ->
                        API.assembleComponent(
                                API.prepare(BaseService.class).lotteryGetIndex("v1", token, sign, 9999, page),
                                new ApiResponse<BaseResult<LotteryResponse>>() {
                                    @Override
                                    protected void onSuccess(BaseResult<LotteryResponse> result) {
                                        if (getV() != null) {
                                            getV().dismissLoading();

                                            // Loading has already been dismissed at this point, so
                                            // a null result or null data leaves the view without
                                            // an update but not stuck on loading.
                                            if (result != null) {
                                                if (result.data != null) {
                                                    // The view receives the inner list at
                                                    // result.data.data, not the wrapper.
                                                    getV().setLotteryData(result.data.data);
                                                }
                                            }
                                        }
                                    }

                                    @Override
                                    protected void onFail(NetError error) {
                                        super.onFail(error);
                                        if (getV() != null) {
                                            getV().dismissLoading();
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);

                                        if (getV() != null) {
                                            getV().dismissLoading();
                                        }
                                    }
                                }
                        )
        );

    }


    /**
     * No loading is shown for the draw; the view learns the outcome only through setLotteryStart
     * or setLotteryStartonFail.
     */
    public void lotterystart() {
        TokenManager.request("apicloud/Lottery/start_lottery", "V1.",

                (token, sign) ->
                        API.assembleComponent(
                                API.prepare(BaseService.class).lotteryStart("v1", token, sign),
                                new ApiResponse<BaseResult<LotteryStartResponse>>() {
                                    @Override
                                    protected void onSuccess(BaseResult<LotteryStartResponse> result) {
                                        if (getV() != null) {
                                            if (result != null) {
                                                if (result.data != null) {
                                                    // As in lotteryGetIndex, the view is updated only
                                                    // when both the result and result.data are present.
                                                    getV().setLotteryStart(result.data.data);
                                                }
                                            }
                                        }
                                    }

                                    @Override
                                    protected void onFail(NetError error) {
                                        super.onFail(error);
                                        if (getV() != null) {
                                            // The view is told the draw failed, and a toast shows
                                            // the error message; appending "" turns a null message
                                            // into the text "null" rather than passing null.
                                            getV().setLotteryStartonFail();
                                            ToastUtils.showShort(error.getMessage()+"");
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // Only the base handling runs here; the view is not told
                                        // about the error.
                                        super.onError(e);
                                    }
                                }
                        )
        );

    }

}
