/*
 * Loads the data for a shop's outlet list and its inventory counts, and hands each result to the
 * attached view. Every method follows the same path: show loading, ask TokenManager.request for a
 * token pair for a named endpoint, build the service call inside the token callback, then report
 * back through the view's callbacks. getApplyStatus returns a page of outlets through the mall
 * service. The other two methods fetch inventory counts through the base service, one for the
 * whole shop and one for a single outlet. Both count methods send their result to
 * setGoodsDataDetail, so whichever response arrives last decides what the view shows. Each
 * callback checks getV() again, because the view can detach before the response comes back.
 */
package com.prilelio.im.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.NetError;

import com.prilelio.im.entity.BaseResult;
import com.prilelio.im.entity.PinStorageManageMineCountResponse;
import com.prilelio.im.net.API;
import com.prilelio.im.net.APIMall;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.net.TokenManager;
import com.prilelio.im.net.request.BaseService;
import com.prilelio.im.net.request.MallService;
import com.prilelio.im.view.PinStorageManagementTabView;
import com.prilelio.mall.entity.ShopListData;

public class PinStorageManagementTabPresenter extends XPresent<PinStorageManagementTabView> {

    /**
     * Fetches one page of a shop's outlets that match keyword. limit and page stay strings and go
     * to the service unchanged, after client_id and shop_id.
     */
    public void getApplyStatus(String client_id, String shop_id, String keyword, String limit, String page) {
        if (getV() != null) {
            getV().showLoading();
        }
        // The service call is built only inside action, so it runs after TokenManager has supplied
        // token and token_temp. Both tokens are forwarded with version "v1".
        TokenManager.request("apicloud/Outlet/get_shop_outlets", "V1.", new TokenManager.BaseTokenCallBack() {
            @Override
            public void action(String token, String token_temp) {
                API.assembleComponent(APIMall.prepare(MallService.class).getPinStorageManagementTab("v1", token, token_temp,
                        client_id, shop_id, keyword, limit, page), new ApiResponse<BaseResult<ShopListData>>(getV()) {
                    @Override
                    protected void onSuccess(BaseResult<ShopListData> result) {
                        if (getV() != null) {
                            getV().dismissLoading();
                        }
                        // Loading is dismissed before the data check. If the result or its data is
                        // null, the view gets no list call and keeps whatever it already showed.
                        if (getV() != null && result != null && result.data != null) {
                            getV().setShopListSucceed(result.data);
                        }

                    }

                    @Override
                    protected void onFail(NetError error) {
                        // The failure and error paths only dismiss loading. No empty list is
                        // pushed, unlike the two count methods below, which send null.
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
                });
            }
        }, getV());
    }


    /**
     * 获取进销存-我的硬件数据
     * @param shop_id
     */
    public void getPinStorageManageMineData(String shop_id) {
        if (getV() != null) {
            getV().showLoading();
        }
        // This call passes a lambda and no view to TokenManager.request, and it goes through API
        // rather than APIMall.
        TokenManager.request("apicloud/Outlet/shop_inventory_count", "V1.", (token, token_temp) -> {
            API.assembleComponent(API.prepare(BaseService.class).getPinStorageManageMineData("v1", token, token_temp, shop_id),
                    new ApiResponse<BaseResult<PinStorageManageMineCountResponse>>() {
                        @Override
                        protected void onSuccess(BaseResult<PinStorageManageMineCountResponse> result) {
                            // The view receives the nested result.data.data. When the wrapper or
                            // its data is missing, null is sent instead, the same value the
                            // failure paths send, so setGoodsDataDetail must accept null.
                            if (getV() != null && result != null && result.data != null) {
                                getV().dismissLoading();
                                getV().setGoodsDataDetail(result.data.data);
                            } else {
                                if (getV() != null) {
                                    getV().setGoodsDataDetail(null);
                                }
                            }
                        }

                        @Override
                        protected void onFail(NetError error) {
                            // super.onFail runs first, so ApiResponse's own failure handling
                            // happens before loading is dismissed and the detail is cleared with
                            // null.
                            super.onFail(error);
                            if (getV() != null) {
                                getV().dismissLoading();
                                getV().setGoodsDataDetail(null);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // An error is handled the same way as a failure: loading is dismissed
                            // and the view gets null.
                            super.onError(e);
                            if (getV() != null) {
                                getV().dismissLoading();
                                getV().setGoodsDataDetail(null);
                            }
                        }
                    });
        });
    }

    /**
     * 获取进销存-我的卖货网点
     * @param shop_id
     * @param outlet_id 网点id
     */
    public void getPinStorageManageMineOutletData(String shop_id, int outlet_id) {
        if (getV() != null) {
            getV().showLoading();
        }
        // Same flow as getPinStorageManageMineData, but on a different endpoint, with outlet_id
        // passed as an int after shop_id. The response type and the view callback are the same.
        TokenManager.request("apicloud/Outlet/shop_inventory_count2", "V1.", (token, token_temp) -> {
            API.assembleComponent(API.prepare(BaseService.class).getPinStorageManageMineOutletData("v1", token, token_temp, shop_id, outlet_id),
                    new ApiResponse<BaseResult<PinStorageManageMineCountResponse>>() {
                        @Override
                        protected void onSuccess(BaseResult<PinStorageManageMineCountResponse> result) {
                            // This mirrors the whole-shop count. A missing payload becomes null
                            // for setGoodsDataDetail.
                            if (getV() != null && result != null && result.data != null) {
                                getV().dismissLoading();
                                getV().setGoodsDataDetail(result.data.data);
                            } else {
                                if (getV() != null) {
                                    getV().setGoodsDataDetail(null);
                                }
                            }
                        }

                        @Override
                        protected void onFail(NetError error) {
                            super.onFail(error);
                            if (getV() != null) {
                                getV().dismissLoading();
                                getV().setGoodsDataDetail(null);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (getV() != null) {
                                getV().dismissLoading();
                                getV().setGoodsDataDetail(null);
                            }
                        }
                    });
        });
    }

}
