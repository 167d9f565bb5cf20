/*
 * Runs the wallet screen's network calls and a WeChat payment hand-off. Each server call gets
 * request values from TokenManager for a server path, builds a call on a service interface and
 * attaches an ApiResponse whose callbacks clear the loading state and report back to RechargeView.
 * Most of these calls pass the data, or null on failure, to the view. getJubiTrades2 skips
 * TokenManager and uses the stored user token instead. weChatPay makes no server call: it fills a
 * WeChat PayReq from an already fetched PayEntity and sends it through the SDK. getV() is checked
 * before each use because the view can be gone by the time a response arrives.
 */
package com.prilelio.im.presenter.mine;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.NetError;

import com.alibaba.fastjson.JSONObject;
import com.prilelio.im.entity.AddGoodsSpreadResponse;
import com.prilelio.im.entity.BaseResult;
import com.prilelio.im.entity.JubiTradesResponse;
import com.prilelio.im.entity.PayEntity;
import com.prilelio.im.entity.UserInfo;
import com.prilelio.im.entity.UserInfoEntity;
import com.prilelio.im.net.API;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.net.TokenManager;
import com.prilelio.im.net.request.BaseService;
import com.prilelio.im.net.request.OrderListService;
import com.prilelio.im.view.mine.RechargeView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import io.reactivex.Flowable;

public class RechargePresenter extends XPresent<RechargeView> {

    /**
     * Asks the server for a recharge order for amount, passing the literal 1 and type with it.
     * Every outcome ends in setApplyRecharge, so the view always gets an answer: the order number
     * and money on success, nulls otherwise, with amount echoed back in each case.
     */
    public void applyRecharge(final String amount, int type) {

        if (getV() != null) {
            getV().showLoading();
        }
        // getV() is given as the last argument here and in getUserInfo, getIsAnchor gives null,
        // and the Jubi calls use the overload without it.
        TokenManager.request("apicloud/Comwallet/add_recharge", (token1, sign1) -> {
            Flowable<BaseResult<Map<String, String>>> flow = API.prepare(OrderListService.class).recharge(token1, sign1, amount, 1, type);
            Flowable<BaseResult<Map<String, String>>> res = API.assembleComponent(flow, new ApiResponse<BaseResult<Map<String, String>>>() {
                @Override
                protected void onSuccess(BaseResult<Map<String, String>> result) {
                    // A missing body, missing data or an empty order_no are all treated as
                    // failure. Example: data {order_no: "", money: "10"} fails TextUtils.isEmpty,
                    // so the view gets setApplyRecharge(null, amount, null) and the money value is
                    // dropped.
                    if (result != null && result.data != null) {
                        String order_no = result.data.get("order_no");
                        String money1 = result.data.get("money");
                        if (!TextUtils.isEmpty(order_no)) {
                            if (getV() != null) {
                                getV().dismissLoading();
                                getV().setApplyRecharge(order_no, amount, money1);
                            }
                        } else {
                            if (getV() != null) {
                                getV().dismissLoading();
                                getV().setApplyRecharge(null, amount, null);
                            }
                        }
                    } else {
                        if (getV() != null) {
                            getV().dismissLoading();
                            getV().setApplyRecharge(null, amount, null);
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // The base handler runs first, and only then is the view taken out of its
                    // loading state and given the null result.
                    super.onError(e);
                    if (getV() != null) {
                        getV().dismissLoading();
                        getV().setApplyRecharge(null, amount, null);
                    }
                }

                @Override
                protected void onFail(NetError error) {
                    super.onFail(error);
                    if (getV() != null) {
                        getV().dismissLoading();
                        getV().setApplyRecharge(null, amount, null);
                    }
                }
            });
        }, getV());
    }

    /**
     * Sends amount to the trans_jubi_price path. On success the response body is not read and the
     * view only gets setTransJubiPriceSucceed. On fail or error the loading state is dismissed and
     * the view gets no other callback.
     */
    public void transJubiPrice(String amount) {
        if (getV() != null) {
            getV().showLoading();
        }
        // This overload takes an extra "V1." string, and the two values its callback receives are
        // passed after the literal "v1" argument.
        TokenManager.request("apicloud/Wallet/trans_jubi_price", "V1.", (v, time) -> {
            Flowable<BaseResult<AddGoodsSpreadResponse>> flow = API.prepare(BaseService.class).transJubiPrice("v1", v, time, amount);
            flow = API.assembleComponent(flow, new ApiResponse<BaseResult<AddGoodsSpreadResponse>>() {
                @Override
                protected void onSuccess(BaseResult<AddGoodsSpreadResponse> result) {
                    if (getV() != null) {
                        getV().dismissLoading();
                        getV().setTransJubiPriceSucceed();
                    }
                }

                // Unlike the other onFail handlers in this class, super.onFail is not called here,
                // so only the loading state is cleared.
                @Override
                protected void onFail(NetError error) {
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
            });
        });
    }

    /**
     * Loads trade records filtered by state, with limit passed to the service. The view receives
     * result.data.data, the list inside the JubiTradesResponse wrapper, or null when the call
     * fails or errors.
     */
    public void getJubiTrades(String state, int limit) {
        if (getV() != null) {
            getV().showLoading();
        }
        TokenManager.request("apicloud/Trades/get_jubi_trades", "V1.", (v, time) -> {
            Flowable<BaseResult<JubiTradesResponse>> flow = API.prepare(BaseService.class).getJubiTrades("v1", v, time, limit, state);
            flow = API.assembleComponent(flow, new ApiResponse<BaseResult<JubiTradesResponse>>() {
                @Override
                protected void onSuccess(BaseResult<JubiTradesResponse> result) {
                    if (getV() != null) {
                        getV().dismissLoading();
                        // When the body or its data is null, loading is dismissed but
                        // setJubiTradesData is not called at all, unlike the failure paths, which
                        // pass null.
                        if (result != null && result.data != null) {
                            getV().setJubiTradesData(result.data.data);
                        }
                    }
                }

                @Override
                protected void onFail(NetError error) {
                    super.onFail(error);
                    if (getV() != null) {
                        getV().dismissLoading();
                        getV().setJubiTradesData(null);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    if (getV() != null) {
                        getV().dismissLoading();
                        getV().setJubiTradesData(null);
                    }
                }
            });
        });
    }

    /**
     * Handles results the same way as getJubiTrades and feeds the same setJubiTradesData, but
     * sends page and type with "v3" as the first argument. It authenticates with
     * UserInfo.getToken() directly, so the call is built right away instead of inside a
     * TokenManager callback.
     */
    public void getJubiTrades2(String type, int page) {
        if (getV() != null) {
            getV().showLoading();
        }
        Flowable<BaseResult<JubiTradesResponse>> flow = API.prepare(BaseService.class).getJubiTrades2("v3", UserInfo.getToken(), page, type);
        flow = API.assembleComponent(flow, new ApiResponse<BaseResult<JubiTradesResponse>>() {
            @Override
            protected void onSuccess(BaseResult<JubiTradesResponse> result) {
                if (getV() != null) {
                    getV().dismissLoading();
                    if (result != null && result.data != null) {
                        getV().setJubiTradesData(result.data.data);
                    }
                }
            }

            @Override
            protected void onFail(NetError error) {
                super.onFail(error);
                if (getV() != null) {
                    getV().dismissLoading();
                    getV().setJubiTradesData(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (getV() != null) {
                    getV().dismissLoading();
                    getV().setJubiTradesData(null);
                }
            }
        });
    }

    /**
     * Copies the prepay fields from result.data.wxpayinfos into a PayReq and sends it to WeChat.
     * No loading state is shown and no response is handled here.
     */
    public void weChatPay(Context context, PayEntity result) {
        final IWXAPI msgApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        // The app is registered with the SDK, under the same id given to createWXAPI, before
        // sendReq is called.
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
        PayReq request = new PayReq();
        PayEntity.Entity.WxpayinfosBean entity = result.data.wxpayinfos;
        request.appId = entity.appid;
        request.partnerId = entity.partnerid;
        request.prepayId = entity.prepayid;
        request.nonceStr = entity.noncestr;
        request.timeStamp = entity.timestamp;
        // packageValue is fixed to "Sign=WXPay" and the other fields are copied unchanged, so sign
        // is sent exactly as it arrived with them.
        request.packageValue = "Sign=WXPay";
        request.sign = entity.sign;
        msgApi.sendReq(request);
    }

    /**
     * Fetches the profile and passes result.data to onGetUserInfo. On fail or error it logs the
     * path and only dismisses loading, so the view gets no data callback in those cases.
     */
    public void getUserInfo() {
        if (getV() != null) {
            getV().showLoading();
        }
        TokenManager.request("apicloud/MemberInfo/readprofile", (token, timeStamp) -> {
            Flowable<UserInfoEntity> flow = API.prepare(BaseService.class).userInfo(timeStamp, token);
            Flowable<UserInfoEntity> res = API.assembleComponent(flow, new ApiResponse<UserInfoEntity>(getV()) {
                @Override
                protected void onSuccess(UserInfoEntity result) {
                    if (getV() != null) {
                        getV().dismissLoading();
                        getV().onGetUserInfo(result.data);
                    }
                }

                @Override
                protected void onFail(NetError error) {
                    super.onFail(error);
                    Log.e("TAG", "\nonFail: \n+apicloud/MemberInfo/readprofile");
                    if (getV() != null) {
                        getV().dismissLoading();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    Log.e("TAG", "\nonError: \n+apicloud/MemberInfo/readprofile");
                    if (getV() != null) {
                        getV().dismissLoading();
                    }
                }
            });
        }, getV());
    }

    /**
     * 判断是否是要播主
     */
    public void getIsAnchor() {
        // Runs silently: it shows no loading indicator, gives null instead of the view to both
        // ApiResponse and TokenManager, and its failure handler only defers to the base class.
        TokenManager.request("apicloud/Alive/is_anchor", (token1, sign1) -> {
            Flowable<BaseResult<JSONObject>> flow = API.prepare(BaseService.class).getIsAnchor(token1, sign1,"1");
            Flowable<BaseResult<JSONObject>> res = API.assembleComponent(flow, new ApiResponse<BaseResult<JSONObject>>(null) {
                @Override
                protected void onSuccess(BaseResult<JSONObject> result) {
                    if (getV() != null && result != null && result.data != null) {
                        // The is_anchor field of the data object is read as an integer and passed
                        // unchanged to setIsAnchor.
                        int is_anchor = result.data.getInteger("is_anchor");
                        getV().setIsAnchor(is_anchor);
                    }
                }

                @Override
                protected void onFail(NetError error) {
                    super.onFail(error);
                }
            });
        }, null);
    }
}
