/*
 * Fetches outlet lists for a shop-selection screen, either filtered for a mall goods item or for a
 * single shop, and sends both to the same SelectShopView.setOutletsForMall callback. Each method
 * shows loading, logs its inputs, then calls TokenManager.request with the "V1." prefix,
 * forwarding the callback's time and token with "v1" and the search parameters into BaseService.
 * Both replies use GetOutletsForMallResponse, so the view cannot tell which method produced a
 * list. On every outcome the handler dismisses loading, and failures or empty bodies reach the
 * view as null.
 */
package com.prilelio.im.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.NetError;

import com.prilelio.im.entity.BaseResult;
import com.prilelio.im.entity.GetOutletsForMallResponse;
import com.prilelio.im.net.API;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.net.TokenManager;
import com.prilelio.im.net.request.BaseService;
import com.prilelio.im.view.SelectShopView;
import com.prilelio.lpUtils.utils.LogUtils;

public class SelectShopPresenter extends XPresent<SelectShopView> {
    /**
     * goods_id, coordinates, keyword and city_id narrow the search, and page and limit are
     * forwarded as paging values; this method passes every argument on unchanged, nulls included.
     */
    public void getOutletsForMall(String goods_id, String lat, String lng, String keyword, String city_id, int page, int limit) {
        if (getV() != null) {
            getV().showLoading();
        }
        // Each value is logged at error level behind a text label; string concatenation prints a
        // null argument as "null".
        LogUtils.e("getOutletsForMall_lat" + lat);
        LogUtils.e("lng" + lng);
        LogUtils.e("keyword" + keyword);
        LogUtils.e("city_id" + city_id);
        LogUtils.e("page" + page);
        LogUtils.e("goods_id" + goods_id);
        // The view is passed as the last argument to TokenManager.request as well as to the
        // ApiResponse constructor, the same pattern SelectCityPresenter uses.
        TokenManager.request("apicloud/Outlet/get_outlets_for_mall", "V1.", (time, token) -> API.assembleComponent(API.prepare(BaseService.class).getOutletsForMall("v1", time, token, goods_id, lat, lng, keyword, city_id, page, limit),
                new ApiResponse<BaseResult<GetOutletsForMallResponse>>(getV()) {
                    @Override
                    protected void onSuccess(BaseResult<GetOutletsForMallResponse> bean) {
                        if (getV() != null) {
                            getV().dismissLoading();
                            // A null body or null data clears the list by passing null, exactly as
                            // the failure handlers do.
                            if (bean != null && bean.data != null) {
                                getV().setOutletsForMall(bean.data.data);
                            } else {
                                getV().setOutletsForMall(null);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (getV() != null) {
                            getV().dismissLoading();
                            getV().setOutletsForMall(null);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // super.onFail runs before the view is updated, so the view reset happens
                        // after the base handling.
                        super.onFail(error);
                        if (getV() != null) {
                            getV().dismissLoading();
                            getV().setOutletsForMall(null);
                        }
                    }
                }), getV());
    }


    /**
     * Unlike getOutletsForMall, this takes a city name and shopid instead of goods_id and calls
     * get_shop_outlets; shopid comes last in the argument list, while goods_id comes first in the
     * mall variant.
     */
    public void getOutletsForShop(String lat, String lng, String keyword, String city_id, String city, int page, int limit, String shopid) {
        if (getV() != null) {
            getV().showLoading();
        }
        LogUtils.e("lat" + lat);
        LogUtils.e("lng" + lng);
        LogUtils.e("keyword" + keyword);
        LogUtils.e("city_id" + city_id);
        LogUtils.e("city" + city);
        LogUtils.e("page" + page);
        LogUtils.e("shopid" + shopid);
        // Both queries feed setOutletsForMall, so if calls overlap, whichever reply arrives later
        // replaces the list.
        TokenManager.request("apicloud/Outlet/get_shop_outlets", "V1.", (time, token) -> API.assembleComponent(API.prepare(BaseService.class).getOutletsForShop("v1", time, token, lat, lng, keyword, city_id, city, page, limit, shopid),
                new ApiResponse<BaseResult<GetOutletsForMallResponse>>(getV()) {
                    @Override
                    protected void onSuccess(BaseResult<GetOutletsForMallResponse> bean) {
                        if (getV() != null) {
                            getV().dismissLoading();
                            // Only the inner data field is passed on; a missing body or data field
                            // becomes null, the same signal as failure.
                            if (bean != null && bean.data != null) {
                                getV().setOutletsForMall(bean.data.data);
                            } else {
                                getV().setOutletsForMall(null);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (getV() != null) {
                            getV().dismissLoading();
                            getV().setOutletsForMall(null);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // As in onError, the spinner is closed and the list is reset to null once
                        // the base handling has run.
                        super.onFail(error);
                        if (getV() != null) {
                            getV().dismissLoading();
                            getV().setOutletsForMall(null);
                        }
                    }
                }), getV());
    }
}
