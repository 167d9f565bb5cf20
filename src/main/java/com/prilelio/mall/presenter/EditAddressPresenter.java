/*
 * Saves and loads the user's outlet details through BaseService with API version "v1". Both
 * methods show loading on the view, obtain shareToken and token from TokenManager.request through
 * a lambda, and then issue the call. Every outcome of the call dismisses loading if a view is
 * still attached. setoutlet reports back only on success, while getoutlet delivers the loaded
 * address or null.
 */
package com.prilelio.mall.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.NetError;

import com.prilelio.im.entity.BaseResult;
import com.prilelio.im.entity.MineShopAddrResponse;
import com.prilelio.im.net.API;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.net.TokenManager;
import com.prilelio.im.net.request.BaseService;
import com.prilelio.mall.view.EditAddressView;

public class EditAddressPresenter extends XPresent<EditAddressView> {

    /**
     * @return void
     * @description 设置站点信息
     * @method setoutlet
     */
    public void setoutlet(String outlet_name, String phone, String pro_id, String city_id, String area_id, String province, String city, String area, String address, String lat, String lng, String streetId, String street) {
        if (getV() != null) {
            getV().showLoading();
        }

        TokenManager.request("apicloud/Outlet/set_outlet", "V1.", (shareToken, token) -> {

            API.assembleComponent(API.prepare(BaseService.class)
                            .setoutlet("v1", shareToken, token,outlet_name,phone,pro_id,city_id,area_id,province,city,area,address,lat,lng,streetId,street),
                    new ApiResponse<BaseResult<MineShopAddrResponse>>() {

                        @Override
                        protected void onSuccess(BaseResult<MineShopAddrResponse> mineShopAddrResponseBaseArrayResult) {
                            if (getV() != null) {
                                getV().dismissLoading();
                                getV().saveShopAddressSucceed();
                            }
                        }

                        @Override
                        protected void onFail(NetError error) {
                            // On failure or error the view only leaves the loading state; no
                            // failure callback is made, so saveShopAddressSucceed is the only
                            // outcome the view is told about.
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
     * @return void
     * @description 获取站点信息
     * @method getoutlet
     */
    public void getoutlet() {
        if (getV() != null) {
            getV().showLoading();
        }
            TokenManager.request("apicloud/Outlet/get_outlet", "V1.", (shareToken, token) -> {
            API.assembleComponent(API.prepare(BaseService.class)
                            .getoutlet("v1", shareToken, token),
                    new ApiResponse<BaseResult<MineShopAddrResponse>>() {

                        @Override
                        protected void onSuccess(BaseResult<MineShopAddrResponse> mineShopAddrResponseBaseArrayResult) {
                            if (getV() != null) {
                                getV().dismissLoading();
                                // A response without data dismisses loading but does not call
                                // getShopAddressSucceed, whereas onFail and onError call it with
                                // null.
                                if (mineShopAddrResponseBaseArrayResult != null && mineShopAddrResponseBaseArrayResult.data != null) {
                                    getV().getShopAddressSucceed(mineShopAddrResponseBaseArrayResult.data.data);
                                }

                            }
                        }

                        @Override
                        protected void onFail(NetError error) {
                            super.onFail(error);
                            if (getV() != null) {
                                getV().dismissLoading();
                                getV().getShopAddressSucceed(null);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (getV() != null) {
                                getV().dismissLoading();
                                getV().getShopAddressSucceed(null);
                            }
                        }
                    });
        });
    }

}
