/*
 * Loads two per-shop counters for an OrderView, one for shops and one for shop orders, each keyed
 * by shop_id. Both methods follow the same path: TokenManager.request supplies tokens, and the
 * callback sends the MallService request via APIMall with version "v2" and imToken. On success the
 * inner JSONObject at result.data.data is handed to a view setter. The two requests share no state
 * here, so they can be issued in either order.
 */
package com.prilelio.mall.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.NetError;

import com.alibaba.fastjson.JSONObject;
import com.prilelio.im.entity.BaseResult2;
import com.prilelio.im.net.API;
import com.prilelio.im.net.APIMall;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.net.TokenManager;
import com.prilelio.im.net.request.MallService;
import com.prilelio.mall.view.OrderView;

public class OrderPresenter extends XPresent<OrderView> {

    public void getShopsCount(String shop_id) {

        TokenManager.request("apicloud/Group/has_groups", "V1.", new TokenManager.BaseTokenCallBack() {

            @Override

            public void action(String token, String imToken) {

                API.assembleComponent(APIMall.prepare(MallService.class).getShopsCount("v2", imToken, shop_id), new ApiResponse<BaseResult2<JSONObject>>(getV()) {

                    @Override

                    protected void onSuccess(BaseResult2<JSONObject> result) {

                        // The guard checks only the view, result and result.data, so a null inner
                        // JSONObject is still passed to setShopsCount.
                        if (getV() != null && result != null && result.data != null) {

                            getV().setShopsCount(result.data.data);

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


    public void getShopOrderCount(String shop_id) {

        TokenManager.request("apicloud/Group/has_groups", "V1.", new TokenManager.BaseTokenCallBack() {

            @Override

            public void action(String token, String imToken) {

                API.assembleComponent(APIMall.prepare(MallService.class).getShopOrderCount("v2", imToken, shop_id), new ApiResponse<BaseResult2<JSONObject>>(getV()) {

                    @Override

                    protected void onSuccess(BaseResult2<JSONObject> result) {

                        // Same guard as getShopsCount. The count object goes to setShopOrderCount,
                        // and failures get only the superclass handling.
                        if (getV() != null && result != null && result.data != null) {

                            getV().setShopOrderCount(result.data.data);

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
