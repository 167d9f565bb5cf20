/*
 * Backs the ship-order screen. getLogistics fetches the logistics entries for an order, and
 * setOrderSend submits an order as sent with lo_id and lo_num. Both obtain credentials through
 * TokenManager with a callback object, pass the view into ApiResponse and report their results
 * back to DeliverGoodsView.
 */
package com.prilelio.merchant.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.NetError;

import com.alibaba.fastjson.JSONObject;
import com.prilelio.im.entity.BaseArrayResult2;
import com.prilelio.im.entity.BaseResult;
import com.prilelio.im.net.API;
import com.prilelio.im.net.APIMall;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.net.TokenManager;
import com.prilelio.im.net.request.MallService;
import com.prilelio.lpUtils.utils.NewToastUtilsKt;
import com.prilelio.merchant.entity.LogisticsEntity;
import com.prilelio.merchant.view.DeliverGoodsView;

public class DeliverGoodsPresenter extends XPresent<DeliverGoodsView> {

    /**
     * Only the token argument of the callback is used and the signature is ignored; the result is
     * handed straight to setLogistics from data.data.data, and a failure shows its error message
     * as a toast.
     */
    public void getLogistics(String orderNum, String shop_id) {
        TokenManager.request("apicloud/Group/has_groups", "V1.", new TokenManager.BaseTokenCallBack() {
            @Override
            public void action(String signature, String token) {
                API.assembleComponent(APIMall.prepare(MallService.class)
                                .getLogistics("v2", token, orderNum, shop_id),
                        new ApiResponse<BaseArrayResult2<LogisticsEntity>>(getV()) {
                            @Override
                            protected void onSuccess(BaseArrayResult2<LogisticsEntity> data) {
                                getV().setLogistics(data.data.data);
                            }

                            @Override
                            protected void onFail(NetError error) {
                                super.onFail(error);
                                NewToastUtilsKt.show(error.getMessage());
                            }
                        });
            }
        }, getV());
    }

    /**
     * Shows loading before the token request and dismisses it on both success and failure;
     * orderSendSucceed fires only when the "status" field inside data equals 200.
     */
    public void setOrderSend(String order_num, String shopid, String lo_id, String lo_num) {
        getV().showLoading();
        TokenManager.request("apicloud/Group/has_groups", "V1.", new TokenManager.BaseTokenCallBack() {
            @Override
            public void action(String signature, String token) {
                API.assembleComponent(APIMall.prepare(MallService.class)
                                .setOrderSend("v2", token, order_num, shopid, lo_id, lo_num),
                        new ApiResponse<BaseResult<JSONObject>>(getV()) {
                            @Override
                            protected void onSuccess(BaseResult<JSONObject> data) {
                                getV().dismissLoading();
                                JSONObject json = data.data;
                                if (json != null) {
                                    // A non-200 status ends here with the indicator already
                                    // dismissed and no further callback.
                                    int status = json.getInteger("status");
                                    if (status == 200) {

                                        getV().orderSendSucceed();
                                    }
                                }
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

}
