/*
 * Fetches inventory data for one outlet for a MineStoresListView, in two separate requests: a
 * paged goods list and a total count. Each method first obtains tokens through
 * TokenManager.request with an endpoint path and "V1.". Inside that callback it issues the
 * BaseService call with version "v1" and both tokens. The callbacks show and dismiss the view's
 * loading indicator around the request. Data is delivered only when both the result and its data
 * are non-null.
 */
package com.prilelio.mall.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.NetError;

import com.alibaba.fastjson.JSONObject;
import com.prilelio.im.entity.BaseResult;
import com.prilelio.im.entity.BaseResult2;
import com.prilelio.im.entity.MineStoresListResult;
import com.prilelio.im.net.API;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.net.TokenManager;
import com.prilelio.im.net.request.BaseService;
import com.prilelio.mall.view.MineStoresListView;

public class MineStoresListPresenter extends XPresent<MineStoresListView> {
    public MineStoresListPresenter() {
    }

    /**
     * Requests one page of goods for outlet_id, passing page and limit through unchanged, with the
     * constant 1 sent as a fixed argument before outlet_id. On success the whole result.data
     * object, not an inner field, goes to ShopData.
     */
    public void GetShopList(int outlet_id,int page,int limit) {

        if (getV() != null) {
            getV().showLoading();
        }
        // The lambda runs only once TokenManager supplies token and imToken. The loading indicator
        // shown above is dismissed only by the ApiResponse callbacks below.
        TokenManager.request("apicloud/Outlet/get_inventory_goods", "V1.", (String token, String imToken) -> {

                API.assembleComponent(API.prepare(BaseService.class).getStoresList("v1", token, imToken,1,outlet_id,page,limit), new ApiResponse<BaseResult<MineStoresListResult>>() {
                    @Override
                    protected void onSuccess(BaseResult<MineStoresListResult> result) {
                        if (getV() != null) {
                            getV().dismissLoading();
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

    /**
     * 获取门店库存总数
     */
    public void getInventoryCount(int outlet_id){
        // Unlike GetShopList, the whole request sits inside the view check. With no attached view,
        // no loading indicator is shown and no token or network request is made.
        if (getV() != null) {
            getV().showLoading();
            TokenManager.request("apicloud/Outlet/get_inventory_count", "V1.", (String token, String imToken) -> {
                // Here the fixed argument is the string "1" and the response is a BaseResult2, so
                // the count payload is unwrapped one level further, to result.data.data.
                API.assembleComponent(API.prepare(BaseService.class).getInventoryCount("v1", token, imToken,"1",outlet_id), new ApiResponse<BaseResult2<JSONObject>>() {
                    @Override
                    protected void onSuccess(BaseResult2<JSONObject> result) {
                        if (getV() != null) {
                            getV().dismissLoading();
                            if (result != null && result.data != null) {
                                getV().getInventoryData(result.data.data);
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
}
