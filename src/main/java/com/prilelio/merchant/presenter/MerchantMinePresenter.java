/*
 * Loads and updates data for a merchant's own page and pushes each result to the attached
 * MerchantMineView. The request methods first call TokenManager.request with a callback. Inside
 * that callback they build a MallService or BaseService call and hand it to API.assembleComponent,
 * together with an ApiResponse whose handlers feed the view. The view returned by getV() is the
 * only shared state, and handlers check it for null before touching it, so a reply that arrives
 * after the view is detached changes nothing. No method depends on another having run first.
 */
package com.prilelio.merchant.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.NetError;

import com.alibaba.fastjson.JSONObject;
import com.prilelio.im.entity.AddOrderResponse;
import com.prilelio.im.entity.BaseResult;
import com.prilelio.im.entity.BaseResult2;
import com.prilelio.im.net.API;
import com.prilelio.im.net.APIMall;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.net.TokenManager;
import com.prilelio.im.net.request.BaseService;
import com.prilelio.im.net.request.MallService;
import com.prilelio.im.utils.toast.ToastUtils;
import com.prilelio.lpUtils.dialog.TitleDialog;
import com.prilelio.lpUtils.utils.LogUtils;
import com.prilelio.merchant.entity.ApplyEntity;
import com.prilelio.merchant.entity.EarnestMoneyOrderResponse;
import com.prilelio.merchant.entity.ShopInfoBean;
import com.prilelio.merchant.view.MerchantMineView;

/**
 * Binding the presenter to MerchantMineView lets every handler call the view's setters and its
 * loading methods without casting.
 */
public class MerchantMinePresenter extends XPresent<MerchantMineView> {

    //获取用户保证金名称状态
    public void getApplyStatus(String mUserId) {
        getV();
        // Loads the application status for mUserId. The MallService call is built only inside
        // action, after TokenManager.request supplies imToken, and imToken is the only token this
        // endpoint receives.
        TokenManager.request("apicloud/Group/has_groups", "V1.", new TokenManager.BaseTokenCallBack() {
            @Override
            public void action(String token, String imToken) {
                // The view is passed to the ApiResponse constructor here. The two lambda-based
                // methods below use the no-argument constructor instead.
                API.assembleComponent(APIMall.prepare(MallService.class).getApplyStatus("v2", mUserId, imToken),
                        new ApiResponse<BaseResult2<ApplyEntity>>(getV()) {
                            @Override
                            protected void onSuccess(BaseResult2<ApplyEntity> result) {
                                // One guard covers a detached view and an empty outer body, and
                                // either case returns before dismissLoading. The view receives
                                // result.data.data, the payload nested inside the BaseResult2
                                // wrapper.
                                if (getV() == null || result == null || result.data == null) return;
                                getV().dismissLoading();
                                getV().setApplyStatus(result.data.data);
                            }

                            @Override
                            protected void onFail(NetError error) {
                                // super.onFail runs before the null check, so the base handling
                                // happens even when the view is gone; this override only adds
                                // hiding the loading indicator.
                                super.onFail(error);
                                if (getV() == null) return;
                                getV().dismissLoading();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                if (getV() == null) return;
                                getV().dismissLoading();
                            }
                        });
            }
        }, getV());
    }

    /**
     * 申请线下支付
     *
     */
    public void setApplyPayOffline(String mUserId, int name_bail_id, int name_id,
                                   int type_id, String isType) {
        // Creates the offline-payment order. isType is not sent to the server; it only travels
        // back to the view through applyPayOffline. The argument just before imToken is the
        // literal 2 on every call.
        TokenManager.request("apicloud/Group/has_groups", "V1.", new TokenManager.BaseTokenCallBack() {
            @Override
            public void action(String token, String imToken) {
                API.assembleComponent(APIMall.prepare(MallService.class)
                                .setApplyPayOffline("v2", mUserId, name_bail_id,
                                        name_id, type_id, 2, imToken),
                        new ApiResponse<BaseResult<EarnestMoneyOrderResponse>>(getV()) {
                            @Override
                            protected void onSuccess(BaseResult<EarnestMoneyOrderResponse> result) {
                                // The view is checked before dismissLoading and the body after it,
                                // so the indicator is hidden even when the reply carries no order.
                                if (getV() == null) return;
                                getV().dismissLoading();
                                if (result == null || result.data == null || result.data.data == null)
                                    return;
                                // The view callback depends on state. States 0 and 2 both call
                                // applyPayOffline with money for both amount arguments, so state 2
                                // with order_num A1 and money 50 gives applyPayOffline(isType, A1,
                                // 50, 50). State 1 sends only order_num to applyPayOfflineError.
                                // Any other state reaches no view callback.
                                if (result.data.data.state == 0) {//创建订单成功
                                    getV().applyPayOffline(isType, result.data.data.order_num,
                                            result.data.data.money, result.data.data.money);
                                } else if (result.data.data.state == 1) {//创建订单失败
                                    getV().applyPayOfflineError(result.data.data.order_num);
                                } else if (result.data.data.state == 2) {
                                    getV().applyPayOffline(isType, result.data.data.order_num,
                                            result.data.data.money, result.data.data.money);
                                }
                            }

                            @Override
                            protected void onFail(NetError error) {
                                super.onFail(error);

                                if (getV() == null) return;
                                getV().dismissLoading();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);

                                if (getV() == null) return;
                                getV().dismissLoading();
                            }
                        });
            }
        }, getV());
    }

    /**
     * 创建订单
     */
    public void attractInvestAddOrder(int id, int vid) {
        // The indicator is shown before the token request, so it covers both the token step and
        // order creation; each of the three handlers hides it if the view is still attached.
        if (getV() != null) getV().showLoading();

        // Uses the lambda form of the token callback with BaseService. Unlike the MallService
        // calls in this class, it sends both token and imToken along with id and vid.
        TokenManager.request("apicloud/Attract/add_order", "V1.", ((token, imToken) -> API.assembleComponent(
                API.prepare(BaseService.class).attractInvestAddOrder("v1", token, imToken, id, vid),
                new ApiResponse<BaseResult<AddOrderResponse>>() {

                    @Override
                    protected void onSuccess(BaseResult<AddOrderResponse> result) {
                        if (getV() == null) return;
                        getV().dismissLoading();
                        if (result == null || result.data == null || result.data.data == null)
                            return;
                        // States 0 and 1 both count as a created order and hand order_num and
                        // money, the latter twice, to orderInfo. State 2 shows a short toast
                        // instead. Any other state only leaves the indicator hidden by the
                        // dismissLoading call above.
                        if (result.data.data.state == 0 || result.data.data.state == 1) {//创建订单成功
                            getV().orderInfo(result.data.data.order_num,
                                    result.data.data.money, result.data.data.money);
                        } else if (result.data.data.state == 2) {//创建订单失败 您已购买过了
                            ToastUtils.showShort("您已经购买过了");
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                        if (getV() == null) return;
                        getV().dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (getV() == null) return;
                        getV().dismissLoading();
                    }
                })));
    }

    /**
     * 审核
     *
     */
    public void updateApplyState(int mValueId, String userId, String isType,
                                 int state) {
        // Loading is shown before the token fetch and hidden again by whichever handler runs, once
        // the view check passes.
        if (getV() != null) getV().showLoading();

        TokenManager.request("apicloud/Group/has_groups", "V1.", new TokenManager.BaseTokenCallBack() {
            @Override
            public void action(String token, String imToken) {
                // mValueId, userId and state are sent as given, while isType stays local and goes
                // back to the view only on success.
                API.assembleComponent(APIMall.prepare(MallService.class)
                                .updateApplyState("v2", mValueId, userId,
                                        state, imToken),
                        new ApiResponse<BaseResult<JSONObject>>(getV()) {
                            @Override
                            protected void onSuccess(BaseResult<JSONObject> result) {
                                if (getV() == null) return;
                                getV().dismissLoading();
                                // Success is read from the JSON body: only a status field equal to
                                // 200 triggers updateApplyState(isType), and a null body or any
                                // other status only hides loading.
                                JSONObject data = result.data;
                                if (data != null && data.getInteger("status") == 200) {
                                    getV().updateApplyState(isType);
                                }
                                getV().dismissLoading();
                            }

                            @Override
                            protected void onFail(NetError error) {
                                super.onFail(error);
                                if (getV() == null) return;
                                getV().dismissLoading();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                if (getV() == null) return;
                                getV().dismissLoading();
                            }
                        });
            }
        }, getV());
    }

    public void updateTransState(int mValueId, String userId, int state, String order_num) {
        TokenManager.request("apicloud/Group/has_groups", "V1.", new TokenManager.BaseTokenCallBack() {
            @Override
            public void action(String token, String imToken) {
            }
        }, getV());
    }

    /**
     * 获取商家信息 v2
     */
    public void getShopInfo(String goodsId) {
        getV();
        // Fetches the shop record for goodsId through getShop and passes the inner payload to
        // setShopInfo. No indicator is shown here; the handlers only dismiss one the view may
        // already be showing.
        TokenManager.request("apicloud/Group/has_groups", "V1.", new TokenManager.BaseTokenCallBack() {
            @Override
            public void action(String token, String imToken) {

                API.assembleComponent(APIMall.prepare(MallService.class)
                                .getShop("v2", imToken, goodsId),
                        new ApiResponse<BaseResult2<ShopInfoBean>>(getV()) {
                            @Override
                            protected void onSuccess(BaseResult2<ShopInfoBean> result) {
                                if (getV() == null) return;
                                getV().dismissLoading();
                                // A reply without a body reaches no view callback.
                                if (result == null || result.data == null) return;
                                getV().setShopInfo(result.data.data);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // On an exception the indicator is not dismissed here. Instead, a
                                // TitleDialog shows e.getMessage(), and its listener calls
                                // finish() on the object returned by getAppContext().
                                super.onError(e);
                                if (getV() == null) return;
                                new TitleDialog().show(getV().getAppContext(), (view, flag) -> {
                                    // getV() is called again when the dialog listener fires, not
                                    // when the dialog is shown. Any exception raised there,
                                    // including one from a view detached by then, is caught and
                                    // dropped.
                                    try {
                                        getV().getAppContext().finish();
                                    } catch (Exception e2) {

                                    }
                                })
                                        .setConnect(e.getMessage())
                                        .gosntvCancel()
                                        .setCanceledOnTouchOutside();
                            }

                            @Override
                            protected void onFail(NetError error) {
                                super.onFail(error);
                                LogUtils.e("");
                                if (getV() == null) return;
                                getV().dismissLoading();
                            }
                        });
            }
        }, getV());
    }

    /**
     * 商户个人 商品数量
     */
    public void getShopGoodsCount(String shop_id) {
        // Goods count for shop_id. The unparsed JSONObject payload goes to the view's
        // getShopGoodsCount. A failure only runs the base onFail, and no loading indicator is
        // involved.
        TokenManager.request("apicloud/Group/has_groups", "V1.", new TokenManager.BaseTokenCallBack() {
            @Override
            public void action(String token, String imToken) {
                API.assembleComponent(APIMall.prepare(MallService.class)
                                .getShopGoodsCount("v2", imToken, shop_id),
                        new ApiResponse<BaseResult2<JSONObject>>(getV()) {
                            @Override
                            protected void onSuccess(BaseResult2<JSONObject> result) {
                                if (getV() == null || result == null || result.data == null) return;
                                getV().getShopGoodsCount(result.data.data);
                            }

                            @Override
                            protected void onFail(NetError error) {
                                super.onFail(error);
                            }
                        });
            }
        }, getV());
    }

    /**
     * 获取商户数量统计
     */
    public void getShopsCount(String shop_id) {
        // Same flow as the goods count, but for the shop statistics endpoint; the JSONObject
        // payload goes to setShopsCount.
        TokenManager.request("apicloud/Group/has_groups", "V1.", new TokenManager.BaseTokenCallBack() {
            @Override
            public void action(String token, String imToken) {
                API.assembleComponent(APIMall.prepare(MallService.class)
                                .getShopsCount("v2", imToken, shop_id),
                        new ApiResponse<BaseResult2<JSONObject>>(getV()) {
                            @Override
                            protected void onSuccess(BaseResult2<JSONObject> result) {
                                if (getV() == null || result == null || result.data == null) return;
                                getV().setShopsCount(result.data.data);
                            }

                            @Override
                            protected void onFail(NetError error) {
                                super.onFail(error);
                            }
                        });
            }
        }, getV());
    }

    /**
     * 商户个人 订单数量
     */
    public void getShopOrderCount(String shop_id) {
        // Order count for shop_id, delivered to setShopOrderCount as an unparsed JSONObject. A
        // failure only runs the base onFail.
        TokenManager.request("apicloud/Group/has_groups", "V1.", new TokenManager.BaseTokenCallBack() {
            @Override
            public void action(String token, String imToken) {
                API.assembleComponent(APIMall.prepare(MallService.class)
                                .getShopOrderCount("v2", imToken, shop_id),
                        new ApiResponse<BaseResult2<JSONObject>>(getV()) {
                            @Override
                            protected void onSuccess(BaseResult2<JSONObject> result) {
                                if (getV() == null || result == null || result.data == null) return;
                                getV().setShopOrderCount(result.data.data);
                            }

                            @Override
                            protected void onFail(NetError error) {
                                super.onFail(error);
                            }
                        });
            }
        }, getV());
    }
}
