/*
 * Loads one page of a shop's pickup locations, filtered by keyword, and passes it to a
 * PickupLocationListView. Tokens from TokenManager.request are sent with the get_shop_outlets
 * call. A successful response hands result.data to the view, and either failure path clears the
 * view's loading state.
 */
package com.prilelio.merchant.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.NetError;

import com.prilelio.im.entity.BaseResult;
import com.prilelio.im.net.API;
import com.prilelio.im.net.APIMall;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.net.TokenManager;
import com.prilelio.im.net.request.MallService;
import com.prilelio.merchant.entity.PickupLocationList;
import com.prilelio.merchant.view.PickupLocationListView;

public class PickupLocationListPresenter extends XPresent<PickupLocationListView> {

    public void getPickupLocationList(String keyword, final String shopid, final int page) {
        TokenManager.request("apicloud/Outlet/get_shop_outlets", "V1.", new TokenManager.BaseTokenCallBack() {
            @Override
            public void action(String token, String imToken) {
                // Both token and imToken are sent. "1" and "10" are fixed strings, and page is
                // turned into text by concatenation, so page 3 becomes "3".
                API.assembleComponent(APIMall.prepare(MallService.class).getPickupLocationList("v1",
                        token, imToken, "1", shopid, "10", page + "", keyword),
                        new ApiResponse<BaseResult<PickupLocationList>>(getV()) {
                            @Override
                            protected void onSuccess(BaseResult<PickupLocationList> result) {
                                if (getV() != null) {
                                    // This override does not call dismissLoading itself; only
                                    // onFail and onError do.
                                    getV().setPickupLocation(result.data);
                                }
                            }

                            @Override
                            protected void onFail(NetError error) {
                                // The base handler runs first, then loading is cleared if the view
                                // is still attached.
                                super.onFail(error);
                                if (getV() != null) {
                                    getV().dismissLoading();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Thrown errors get the same cleanup as server failures.
                                super.onError(e);
                                if (getV() != null) {
                                    getV().dismissLoading();
                                }
                            }
                        });
            }
        }, getV());

    }

}
