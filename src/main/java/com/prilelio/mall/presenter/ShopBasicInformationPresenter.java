/*
 * Runs the shop warehouse requests behind its view: a paged list of inventory goods, two inventory
 * counts (by shop, and by shop and outlet), and saving a goods selection. Each method shows a
 * loader, asks TokenManager for a token pair on its own route, and sends the BaseService call
 * through API.assembleComponent. Fail and error callbacks dismiss the loader. Apart from the list
 * request, they also pass null to the view's data setter.
 */
package com.prilelio.mall.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.NetError;

import com.prilelio.im.entity.BaseResult;
import com.prilelio.im.entity.PinStorageManageMineCountResponse;
import com.prilelio.im.entity.ShopBasicInformationResult;
import com.prilelio.im.entity.ShopGoodsResponse;
import com.prilelio.im.net.API;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.net.TokenManager;
import com.prilelio.im.net.request.BaseService;
import com.prilelio.mall.view.ShopBasicInformationView;

public class ShopBasicInformationPresenter extends XPresent<ShopBasicInformationView> {

    public ShopBasicInformationPresenter() {
    }
    /*拼仓库dialog里面的列表*/

    public void GetShopList(String shop_id, String outlet_id, int page) {
        // The whole request, token fetch included, is skipped when no view is attached. The other
        // methods here skip only the loader and still send the request.
        if (getV() != null) {
            getV().showLoading();
            // The lambda's two tokens are both sent. They are followed by a fixed "1", shop_id,
            // outlet_id, page and a fixed 10.
            TokenManager.request("apicloud/Outlet/shop_inventory_goods2", "V1.", (token, imToken) -> {
                API.assembleComponent(API.prepare(BaseService.class)
                                .getShopBasicList("v1", token, imToken, "1", shop_id, outlet_id, page, 10),
                        new ApiResponse<BaseResult<ShopBasicInformationResult>>() {
                            @Override
                            protected void onSuccess(BaseResult<ShopBasicInformationResult> result) {
                                if (getV() != null) {
                                    getV().dismissLoading();
                                    // When the result or its data is null, the loader is dismissed
                                    // but ShopData is not called, so the view keeps its current
                                    // list.
                                    if (result != null && result.data != null) {
                                        getV().ShopData(result.data);
                                    }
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

                        });
            });
        }
    }

    /**
     * Shows the loader, then fetches inventory counts for shop_id and passes the inner data to
     * setGoodsDataDetail.
     */
    public void getPinStorageManageMineData(String shop_id) {
        if (getV() != null) {
            getV().showLoading();
        }
        TokenManager.request("apicloud/Outlet/shop_inventory_count", "V1.", (token, imToken) -> {
            API.assembleComponent(API.prepare(BaseService.class)
                            .getPinStorageManageMineData("v1", token, imToken, shop_id),
                    new ApiResponse<BaseResult<PinStorageManageMineCountResponse>>() {
                        @Override
                        protected void onSuccess(BaseResult<PinStorageManageMineCountResponse> result) {
                            // With data present, the loader is dismissed and the detail is
                            // delivered. With a null result or null data, setGoodsDataDetail(null)
                            // is called without dismissLoading.
                            if (getV() != null && result != null && result.data != null) {
                                getV().dismissLoading();
                                getV().setGoodsDataDetail(result.data.data);
                            } else if (getV() != null) {
                                getV().setGoodsDataDetail(null);
                            }
                        }

                        @Override
                        protected void onFail(NetError error) {
                            super.onFail(error);
                            // Both fail and error dismiss the loader and clear the detail with
                            // null, each after the base handling runs.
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

    /**
     * Same flow as getPinStorageManageMineData, but it calls the shop_inventory_count2 route and
     * also sends outlet_id.
     */
    public void getPinStorageManageMineOutletData(String shop_id, int outlet_id) {
        if (getV() != null) {
            getV().showLoading();
        }
        TokenManager.request("apicloud/Outlet/shop_inventory_count2", "V1.", (token, imToken) -> {
            API.assembleComponent(API.prepare(BaseService.class)
                            .getPinStorageManageMineOutletData("v1", token, imToken, shop_id, outlet_id),
                    new ApiResponse<BaseResult<PinStorageManageMineCountResponse>>() {
                        @Override
                        protected void onSuccess(BaseResult<PinStorageManageMineCountResponse> result) {
                            // Same branches as the per-shop count: dismissLoading runs only on the
                            // data path.
                            if (getV() != null && result != null && result.data != null) {
                                getV().dismissLoading();
                                getV().setGoodsDataDetail(result.data.data);
                            } else if (getV() != null) {
                                getV().setGoodsDataDetail(null);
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


    /*拼仓库dialog里面的商品保存*/

    public void setShopGoods(String goods, String shop_id, int outlet_id) {
        // The goods selection goes as one string, together with a fixed "1", shop_id and
        // outlet_id. The inner response data goes to setGoodsNumbers.
        if (getV() != null) {
            getV().showLoading();
        }
        TokenManager.request("apicloud/Outlet/shop_set_goods", "V1.", (token, imToken) -> {
            API.assembleComponent(API.prepare(BaseService.class)
                            .setShopGoods("v1", token, imToken, "1", goods, shop_id, outlet_id),
                    new ApiResponse<BaseResult<ShopGoodsResponse>>() {
                        @Override
                        protected void onSuccess(BaseResult<ShopGoodsResponse> result) {
                            // A null result or null data passes null to setGoodsNumbers and leaves
                            // the loader shown; fail and error dismiss it first.
                            if (getV() != null && result != null && result.data != null) {
                                getV().dismissLoading();
                                getV().setGoodsNumbers(result.data.data);
                            } else if (getV() != null) {
                                getV().setGoodsNumbers(null);
                            }
                        }

                        @Override
                        protected void onFail(NetError error) {
                            super.onFail(error);
                            if (getV() != null) {
                                getV().dismissLoading();
                                getV().setGoodsNumbers(null);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (getV() != null) {
                                getV().dismissLoading();
                                getV().setGoodsNumbers(null);
                            }
                        }
                    });
        });
    }
}
