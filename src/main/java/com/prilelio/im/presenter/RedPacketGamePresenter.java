/*
 * Presenter for the red-packet rain screen: it fetches the game's home data and later submits the
 * result of a round, handing each reply to the attached RedPacketRainView. Both requests go
 * through TokenManager.request, whose callback receives a time and token that are forwarded with
 * "v1" into the matching BaseService call. API.assembleComponent then ties that call to an
 * ApiResponse handler. Every handler re-checks getV() before touching the view, since the view may
 * be gone when the reply arrives, and every outcome dismisses the loading indicator.
 */
package com.prilelio.im.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.NetError;

import com.prilelio.im.entity.BaseResult;
import com.prilelio.im.entity.PickUpMoneyResponse;
import com.prilelio.im.entity.PickUpMoneyStartResponse;
import com.prilelio.im.net.API;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.net.TokenManager;
import com.prilelio.im.net.request.BaseService;
import com.prilelio.im.view.RedPacketRainView;
import com.prilelio.lpUtils.utils.LpUserUtils;

public class RedPacketGamePresenter extends XPresent<RedPacketRainView> {
    /**
     * 红包雨主页
     */
    public void pickGetIndex(boolean showLoading) {
        // With showLoading false no spinner is shown, yet the handlers below still call
        // dismissLoading on every outcome.
        if (getV() != null && showLoading) {
            getV().showLoading();
        }
        TokenManager.request("apicloud/Pick/get_index", "V1.", (time, token) -> API.assembleComponent(API.prepare(BaseService.class).pickGetIndex("v1", time, token),
                new ApiResponse<BaseResult<PickUpMoneyResponse>>() {
                    @Override
                    protected void onSuccess(BaseResult<PickUpMoneyResponse> bean) {
                        if (getV() != null) {
                            getV().dismissLoading();
                            // A null body or null data leaves the view untouched; only the inner
                            // data field is handed over, not the BaseResult wrapper.
                            if (bean != null && bean.data != null) {
                                getV().setPickData(bean.data.data);
                            }
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // Failures only close the spinner, so the view keeps whatever pick data it
                        // already had.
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
                }));
    }

    /**
     * 抽奖接口
     */
    public void pickOver(int pick_num, int total_num) {
        // pick_num and total_num go to start_pick unchanged; this method does not call showLoading
        // itself, but every handler still dismisses loading.
        TokenManager.request("apicloud/Pick/start_pick", "V1.", (time, token) -> API.assembleComponent(API.prepare(BaseService.class).pickStart("v1", time, token, pick_num, total_num),
                new ApiResponse<BaseResult<PickUpMoneyStartResponse>>() {
                    @Override
                    protected void onSuccess(BaseResult<PickUpMoneyStartResponse> bean) {
                        if (getV() != null) {
                            getV().dismissLoading();
                            if (bean != null && bean.data != null) {
                                // Only on a usable reply is LpUserUtils.Companion.getNow called
                                // with the application context, and it runs before the result
                                // reaches the view.
                                LpUserUtils.Companion.getNow(getV().getAppContext(), null);
                                getV().setPickOverData(bean.data.data);
                            }

                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // Unlike pickGetIndex, failure still calls the view, passing null, so
                        // setPickOverData has to accept null as "no result".
                        super.onFail(error);
                        if (getV() != null) {
                            getV().dismissLoading();
                            getV().setPickOverData(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A thrown error ends the round the same way onFail does, with a null
                        // result.
                        super.onError(e);
                        if (getV() != null) {
                            getV().dismissLoading();
                            getV().setPickOverData(null);
                        }
                    }
                }));
    }
}
