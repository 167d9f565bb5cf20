/*
 * Drives the order detail screen: loading one order, then cancelling it, changing its address,
 * accepting it or hiding it. Each method asks TokenManager.request for tokens with the same path
 * and "V1.", passing the view as the last argument. In that callback it sends a MallService
 * request through APIMall with version "v2" and only imToken. Every ApiResponse is built with
 * getV(), and onFail defers to the superclass handling. setOrderAddress chains into getOrderInfo,
 * so the view is refreshed after a successful address change.
 */
package com.prilelio.mall.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.NetError;

import com.alibaba.fastjson.JSONObject;
import com.prilelio.im.entity.BaseResult;
import com.prilelio.im.entity.BaseResult2;
import com.prilelio.im.net.API;
import com.prilelio.im.net.APIMall;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.net.TokenManager;
import com.prilelio.im.net.request.MallService;
import com.prilelio.mall.dialog.ToastDialog;
import com.prilelio.mall.entity.OrderData;
import com.prilelio.mall.view.OrderDetailsView;

public class OrderDetailsPresenter extends XPresent<OrderDetailsView> {


    /**
     * Delivers the order to setOrders only when the view, result, result.data and result.data.data
     * are all non-null; otherwise the response is dropped without notifying the view.
     */
    public void getOrderInfo(String order_num) {

        TokenManager.request("apicloud/Group/has_groups", "V1.", new TokenManager.BaseTokenCallBack() {

            @Override

            public void action(String token, String imToken) {

                API.assembleComponent(APIMall.prepare(MallService.class).getOrderInfo("v2", imToken, order_num), new ApiResponse<BaseResult2<OrderData>>(getV()) {

                    @Override

                    protected void onSuccess(BaseResult2<OrderData> result) {

                        if (getV() != null && result != null && result.data != null && result.data.data != null) {

                            getV().setOrders(result.data.data);

                        }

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
     * On success getV().orderCancel() is called directly with no null check, so the view must
     * still be attached when the response arrives.
     */
    public void setOrderCancel(String order_num) {

        TokenManager.request("apicloud/Group/has_groups", "V1.", new TokenManager.BaseTokenCallBack() {

            @Override

            public void action(String token, String imToken) {

                API.assembleComponent(APIMall.prepare(MallService.class).setOrderCancel("v2", imToken, order_num), new ApiResponse<BaseResult<JSONObject>>(getV()) {

                    @Override

                    protected void onSuccess(BaseResult<JSONObject> result) {

                        getV().orderCancel();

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
     * Nothing is sent to the view on success. Instead the order is fetched again by its number, so
     * setOrders receives the order with the new address.
     */
    public void setOrderAddress(String order_num, String address) {

        TokenManager.request("apicloud/Group/has_groups", "V1.", new TokenManager.BaseTokenCallBack() {

            @Override

            public void action(String token, String imToken) {

                API.assembleComponent(APIMall.prepare(MallService.class).setOrderAddress("v2", imToken, order_num, address), new ApiResponse<BaseResult<JSONObject>>(getV()) {

                    @Override

                    protected void onSuccess(BaseResult<JSONObject> result) {

                        getOrderInfo(order_num);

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
     * Shows the loading indicator before requesting tokens, so getV() must be non-null at call
     * time. Both success and failure dismiss the indicator, and success reports through
     * orderCancel, the same view callback the cancel action uses.
     */
    public void setOrderAccept(String order_num) {
        getV().showLoading();

        TokenManager.request("apicloud/Group/has_groups", "V1.", new TokenManager.BaseTokenCallBack() {

            @Override

            public void action(String token, String imToken) {

                API.assembleComponent(APIMall.prepare(MallService.class).setOrderAccept("v2", imToken, order_num), new ApiResponse<BaseResult<JSONObject>>(getV()) {

                    @Override

                    protected void onSuccess(BaseResult<JSONObject> result) {


                        getV().orderCancel();

                        getV().dismissLoading();

                    }

                    @Override

                    protected void onFail(NetError error) {

                        super.onFail(error);
                        getV().dismissLoading();

                    }

                });

            }

        }, getV());

    }


    /**
     * On success a toast built from the view's app context is shown before setOrderHideSucceed, so
     * the view must be attached when the response arrives.
     */
    public void setOrderHide(String order_num) {

        TokenManager.request("apicloud/Group/has_groups", "V1.", new TokenManager.BaseTokenCallBack() {

            @Override

            public void action(String token, String imToken) {

                API.assembleComponent(APIMall.prepare(MallService.class).setOrderHide("v2", imToken, order_num), new ApiResponse<BaseResult<JSONObject>>(getV()) {

                    @Override

                    protected void onSuccess(BaseResult<JSONObject> result) {

                        ToastDialog.show(getV().getAppContext(), "删除成功");

                        getV().setOrderHideSucceed();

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
