/*
 * Backs a single merchant order's detail screen. getShopOrderInfo loads the order and
 * setOrderBeizhu saves an admin note, each sending its MallService call from inside the
 * TokenManager.request callback once imToken is available. Order data goes to the attached
 * MerchantOrderDetailsView; the note's outcome is shown through showMsg. The two calls are
 * independent and share no state beyond the view.
 */
package com.prilelio.merchant.presenter;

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
import com.prilelio.merchant.entity.MerchantOrderEntitiy;
import com.prilelio.merchant.view.MerchantOrderDetailsView;

public class MerchantOrderDetailsPresenter extends XPresent<MerchantOrderDetailsView> {
    /**
     * 获取商家订单详情
     */
    public void getShopOrderInfo(String order_num,String shopid) {
        TokenManager.request("apicloud/Group/has_groups", "V1.", new TokenManager.BaseTokenCallBack() {
            @Override
            public void action(String token, String imToken) {
                API.assembleComponent(APIMall.prepare(MallService.class)
                                .getShopOrderInfo("v2",imToken,order_num,shopid),
                        new ApiResponse<BaseResult2<MerchantOrderEntitiy>>(getV()) {
                            @Override
                            protected void onSuccess(BaseResult2<MerchantOrderEntitiy> result) {
                                // The body is checked before the view, and both must be present
                                // for setShopOrderInfo to run. A failure only reaches the base
                                // onFail.
                                if (result == null || result.data == null || result.data.data == null)
                                return;
                                if (getV() == null)
                                return;
                                getV().setShopOrderInfo(result.data.data);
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
                                // Success is judged from the status field inside the JSON body:
                                // only 200 shows the added-successfully message, and any other
                                // status shows nothing.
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
}
