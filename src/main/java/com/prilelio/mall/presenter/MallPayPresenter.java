/*
 * Requests payment details for an order and hands the MallPayEntity from the response to
 * MallPayView.paying. The token from TokenManager.request is sent to MallService.payOrder with
 * version "v2", the payment type and both order numbers.
 */
package com.prilelio.mall.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.NetError;

import com.prilelio.im.entity.BaseResult2;
import com.prilelio.im.net.API;
import com.prilelio.im.net.APIMall;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.net.TokenManager;
import com.prilelio.im.net.request.MallService;
import com.prilelio.mall.entity.MallPayEntity;
import com.prilelio.mall.view.MallPayView;

public class MallPayPresenter extends XPresent<MallPayView> {

    /**
     * All three arguments go to payOrder unchanged and unchecked; on failure the view is not
     * called, and only ApiResponse's handling runs.
     */
    public void payOrder(int type, String total_order_num, String order_num) {
        TokenManager.request("apicloud/Group/has_groups", "V1.", new TokenManager.BaseTokenCallBack() {
            @Override
            public void action(String shareToken, String token) {

                API.assembleComponent(APIMall.prepare(MallService.class)
                                .payOrder("v2", token, type, total_order_num, order_num)
                        , new ApiResponse<BaseResult2<MallPayEntity>>(getV()) {
                            @Override
                            protected void onSuccess(BaseResult2<MallPayEntity> mallPayEntityBaseResult) {

                                getV().paying(mallPayEntityBaseResult.data.getData());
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
