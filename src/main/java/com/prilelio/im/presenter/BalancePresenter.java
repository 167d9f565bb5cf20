/*
 * Presenter for a wallet view: it lists balance trades and their details, loads member info and
 * the default bank card, checks whether a payment password is set before a withdrawal, submits
 * bank and Alipay withdrawals, and launches WeChat Pay from an order's payment data. The network
 * calls share one pattern: TokenManager.request yields a token and s256, a service call is wrapped
 * by API.assembleComponent, and an ApiResponse pushes results to BalanceView after a null check on
 * getV(). is_pay keeps a per-user flag in DiskCache under easemob_username plus "_pay", so once a
 * set password has been seen, later calls answer from the cache.
 */
package com.prilelio.im.presenter;

import android.content.Context;

import cn.droidlover.xdroidmvp.cache.DiskCache;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.NetError;

import com.prilelio.im.BaseApplication;
import com.prilelio.im.entity.BalanceBillDetailResponse;
import com.prilelio.im.entity.BankEntity;
import com.prilelio.im.entity.BaseResult;
import com.prilelio.im.entity.JubiTradesResponse;
import com.prilelio.im.entity.LoginResult;
import com.prilelio.im.entity.PayEntity;
import com.prilelio.im.entity.UserInfo;
import com.prilelio.im.entity.UserInfoEntity;
import com.prilelio.im.net.API;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.net.TokenManager;
import com.prilelio.im.net.request.BaseService;
import com.prilelio.im.net.request.OrderListService;
import com.prilelio.im.utils.toast.ToastUtils;
import com.prilelio.im.view.BalanceView;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * @describe 钱包的Presenter
 */
public class BalancePresenter extends XPresent<BalanceView> {


    //钱包账单
    public void getBalanceTrades(String state, int limit) {
        if (getV() != null) {
            getV().showLoading();
        }
        // state and limit are passed straight to the trades query; the view receives
        // result.data.data or null.
        TokenManager.request("apicloud/Trades/get_price_trades", "V1.", (token, s256) ->
                API.assembleComponent(API.prepare(BaseService.class)
                        .getBalanceTrades("v1", token, s256, limit, state), new ApiResponse<BaseResult<JubiTradesResponse>>() {
                    @Override
                    protected void onSuccess(BaseResult<JubiTradesResponse> result) {
                        // A reply with no result or data is passed to the view as null, the same
                        // as a failed request.
                        if (getV() != null && result != null && result.data != null) {
                            getV().dismissLoading();
                            getV().setJubiTradesData(result.data.data);
                        } else {
                            if (getV() != null) {
                                getV().setJubiTradesData(null);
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
                }));
    }

    /**
     * @doc 调起微信支付
     */
    public void weChatPay(Context context, PayEntity result) {
        // The API is registered under the app id before sendReq. Every request field except
        // packageValue is copied from result.data.wxpayinfos, so that object must be present.
        final IWXAPI msgApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
        PayReq payReq = new PayReq();
        payReq.appId = result.data.wxpayinfos.appid;
        payReq.partnerId = result.data.wxpayinfos.partnerid;
        payReq.prepayId = result.data.wxpayinfos.prepayid;
        payReq.nonceStr = result.data.wxpayinfos.noncestr;
        payReq.timeStamp = result.data.wxpayinfos.timestamp;
        payReq.packageValue = "Sign=WXPay";  // 固定值
        payReq.sign = result.data.wxpayinfos.sign;
        // The boolean returned by sendReq is not checked here.
        msgApi.sendReq(payReq);
    }

    //会员信息
    public void getUserInfo() {
        if (getV() != null) {
            getV().showLoading();
        }
        // Unlike the trade calls, getV() is passed both to ApiResponse and as TokenManager's last
        // argument. On success result.data goes to onGetUserInfo.
        TokenManager.request("apicloud/MemberInfo/readprofile",   (token, s256) ->
                API.assembleComponent(API.prepare(BaseService.class)
                        .userInfo(s256, token), new ApiResponse<UserInfoEntity>(getV()) {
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

    //获取银行卡信息
    public void getBank() {
        // No loading is shown. An answer without a card (no default card) comes as NoDataError
        // and is passed to the view as null.
        TokenManager.request("apicloud/Comwallet/get_one_card", (token, s256) ->
                API.assembleComponent(API.prepare(OrderListService.class)
                        .getDefaultBank(token, s256), new ApiResponse<BaseResult<BankEntity.Entity>>() {
                    @Override
                    protected void onSuccess(BaseResult<BankEntity.Entity> result) {
                        // A non-null result is forwarded even when its data is null.
                        if (getV() != null && result != null) {
                            getV().getBank(result.data);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                        // Only NoDataError clears the card in the view; other failure types leave
                        // the view unchanged and rely on the base onFail.
                        if (getV() != null && error.getType() == NetError.NoDataError) {
                            getV().getBank(null);
                        }
                    }
                }));
    }

    //点击提现
    public void is_pay(int type) {
        // A logged-in user with a non-empty easemob_username is required; otherwise a toast is
        // shown and the app is sent to login.
        LoginResult userInfo = UserInfo.get().getUserInfo();
        if (userInfo.data != null && !StringUtil.isEmpty(userInfo.data.easemob_username)) {
            String is_pay = DiskCache.getInstance(getV().getAppContext()).get(userInfo.data.easemob_username + "_pay");
            // The cached value is a number string, and any non-zero value counts as a password
            // already set. For example, "1" calls onPay(type, true) with no request, while "0", an
            // empty value or a missing value asks the server.
            if (is_pay != null && !is_pay.equals("") && Integer.valueOf(is_pay) != 0) {
                getV().onPay(type, true);
            } else {
                TokenManager.request("apicloud/Comwallet/get_paypwd", (token, s256) ->
                        API.assembleComponent(API.prepare(BaseService.class)
                                .getPayPassword(token, s256), new ApiResponse<BaseResult<Map<String, Integer>>>() {
                            @Override
                            protected void onSuccess(BaseResult<Map<String, Integer>> result) {
                                // A reply without data ends here and onPay is not called.
                                if (result.data == null) {
                                    return;
                                }
                                if (getV() != null) {
                                    // An is_paypwd value of 1 means a password exists. The raw
                                    // value is then cached, so after an answer of 0 the next call
                                    // still goes to the server, while after 1 it uses the cache.
                                    int is_pay = result.data.get("is_paypwd");
                                    getV().onPay(type, is_pay == 1);
                                    DiskCache.getInstance(getV().getAppContext()).put(userInfo.data.easemob_username + "_pay", is_pay);
                                }
                            }

                        }));
            }
        } else {
            ToastUtils.showShortSafe("出错了！");
            BaseApplication.toLogin();
        }
    }

    //提现
    public void cash(String amount, int type, String password, int bank_id) {
        // Sends amount, password and bank_id with the "V1." prefix. No loading is shown, and only
        // success reaches the view, through onWithdrawSuccess.
        TokenManager.request("apicloud/Wallet/add_cash_bank", "V1.", (token, s256) ->
                API.assembleComponent(API.prepare(BaseService.class)
                        .addCash("v1", token, s256, amount, password, bank_id), new ApiResponse<BaseResult>() {
                    @Override
                    protected void onSuccess(BaseResult result) {
                        if (getV() != null) {
                            getV().onWithdrawSuccess();
                        }
                    }
                }));
    }


    //支付宝提现
    public void cashAlipay(String amount, String password, String card_numer, String zs_name) {
        // Same flow as cash, except that the account number and the name go to the Alipay
        // withdrawal endpoint instead of a bank id.
        TokenManager.request("apicloud/Wallet/add_cash_alipay", "V1.", (token, s256) ->
                API.assembleComponent(API.prepare(BaseService.class)
                        .addCashAlipay("v1", token, s256, amount, password, card_numer, zs_name), new ApiResponse<BaseResult>() {
                    @Override
                    protected void onSuccess(BaseResult result) {
                        if (getV() != null) {
                            getV().onWithdrawSuccess();
                        }
                    }
                }));
    }




//钱包账单详情

    public void getBalanceTradesDetail(String trade_id) {
        // Handled the same way as getBalanceTrades, but for a single trade_id: the view receives
        // result.data.data or null through setBalanceTradesDetail.
        if (getV() != null) {
            getV().showLoading();
        }
        TokenManager.request("apicloud/Trades/get_trade_info", "V1.", (token, s256) ->
                API.assembleComponent(API.prepare(BaseService.class)
                        .getBalanceTradesDetail("v1", token, s256, trade_id), new ApiResponse<BaseResult<BalanceBillDetailResponse>>() {
                    @Override
                    protected void onSuccess(BaseResult<BalanceBillDetailResponse> result) {
                        if (getV() != null && result != null && result.data != null) {
                            getV().dismissLoading();
                            getV().setBalanceTradesDetail(result.data.data);
                        } else {
                            if (getV() != null) {
                                getV().setBalanceTradesDetail(null);

                            }
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // Both failure handlers hide loading and set the detail to null, so the
                        // view does not keep showing an earlier record.
                        super.onFail(error);
                        if (getV() != null) {
                            getV().dismissLoading();
                            getV().setBalanceTradesDetail(null);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (getV() != null) {
                            getV().dismissLoading();
                            getV().setBalanceTradesDetail(null);
                        }
                    }
                }));
    }


}
