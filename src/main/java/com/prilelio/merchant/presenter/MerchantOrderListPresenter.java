/*
 * Drives the merchant order list screen: getShopOrders pages through orders, setOrderBeizhu saves
 * an admin note, and setOrderSend sends an order's shipping request. The first two wait for
 * TokenManager.request to supply imToken and then call MallService. setOrderSend uses the lambda
 * callback with BaseService and sends both tokens. Results reach the attached
 * MerchantOrderListView, and the handlers that touch the view check it for null first.
 */
package com.prilelio.merchant.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.NetError;

import com.alibaba.fastjson.JSONObject;
import com.prilelio.im.entity.BaseArrayResult2;
import com.prilelio.im.entity.BaseResult;
import com.prilelio.im.entity.GetShareCountResponse;
import com.prilelio.im.net.API;
import com.prilelio.im.net.APIMall;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.net.TokenManager;
import com.prilelio.im.net.request.BaseService;
import com.prilelio.im.net.request.MallService;
import com.prilelio.merchant.entity.MerchantOrderList;
import com.prilelio.merchant.view.MerchantOrderListView;

public class MerchantOrderListPresenter extends XPresent<MerchantOrderListView> {

    /**
     * 获取商家订单列表
     */
    public void getShopOrders(String type,String shopid,int page,String isGoodsType) {
        // The page size is the fixed string 10 and page is turned into a string, so page 3 goes
        // out as "3". They are followed by type, isGoodsType and shopid, in the order
        // getShopOrders declares them.
        TokenManager.request("apicloud/Group/has_groups", "V1.", new TokenManager.BaseTokenCallBack() {
            @Override
            public void action(String token, String imToken) {
                API.assembleComponent(APIMall.prepare(MallService.class)
                                .getShopOrders("v2",imToken,"10", page+"", type, isGoodsType, shopid),
                        new ApiResponse<BaseArrayResult2<MerchantOrderList>>(getV()) {
                            @Override
                            protected void onSuccess(BaseArrayResult2<MerchantOrderList> result) {
                                if (getV() == null) return;
                                // The list payload is handed straight to setOrder, and paging
                                // state is left to the view.
                                getV().setOrder(result.data.data);
                            }

                            @Override
                            protected void onFail(NetError error) {
                                super.onFail(error);
                                if (getV() == null) return;
                                // A failure whose message is exactly 成功 is treated as an empty
                                // result and calls setOrder(null), so the view receives the same
                                // null it would get for an empty list. Any other failure leaves
                                // the list untouched.
                                if (error.getMessage().equals("成功"))
                                getV().setOrder(null);
                            }
                        });
            }
        }, getV());
    }

    /**
     * 管理员备注
     *
     */
    public void setOrderBeizhu(String orderNumber,String shopid,String beizhu) {
        TokenManager.request("apicloud/Group/has_groups", "V1.", new TokenManager.BaseTokenCallBack() {
            @Override
            public void action(String token, String imToken) {
                API.assembleComponent(APIMall.prepare(MallService.class)
                                .setOrderBeizhu("v2",imToken,orderNumber,shopid,beizhu),
                        new ApiResponse<BaseResult<JSONObject>>(getV()) {
                            @Override
                            protected void onSuccess(BaseResult<JSONObject> result) {
                                // Only a status of 200 inside the JSON body shows the confirmation
                                // message; any other status shows nothing.
                                if (result.data.getInteger("status") == 200) {
                                    showMsg("添加成功");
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
     * 发货
     */
    public void setOrderSend(String order_num) {
        // Loading is shown before the token fetch and is hidden by whichever of the three handlers
        // runs, provided the view is still attached.
        if (getV() != null) getV().showLoading();

        TokenManager.request("apicloud/UserOrder/setOrderSend", "V1.", ((token, imToken) -> API.assembleComponent(
                API.prepare(BaseService.class).setOrderSend("v2", token,imToken, order_num),
                new ApiResponse<BaseResult<GetShareCountResponse>>() {

                    @Override
                    protected void onSuccess(BaseResult<GetShareCountResponse> result) {
                        if (getV() == null) return;
                        getV().dismissLoading();
                        getV().setOrderSendData();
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
}
