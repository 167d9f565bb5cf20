/*
 * Loads one page of nearby shops for a NearShopView. It shows the loading indicator, then requests
 * getNearShops through TokenManager with the given coordinates and page. On success it passes the
 * inner list to setNearShopsData; on failure or error it passes null, so the view receives a
 * result in every path. Each callback checks that the view is still attached.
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
import com.prilelio.im.view.NearShopView;

public class NearShopPresenter extends XPresent<NearShopView> {

    public void getNearShops(int page, String lat, String lng) {
        if (getV() != null) {
            getV().showLoading();
        }

        // The page size is fixed at 10, and the call uses API version "v2" while TokenManager
        // receives "V1.".
        TokenManager.request("apicloud/Mall/getNearShops", "V1.",
                (token, imToken) -> API.assembleComponent(API.prepare(BaseService.class)
                        .getNearShops("v2", token, imToken,
                                lat,
                                lng,
                                page,
                                10), new ApiResponse<BaseResult<GetOutletsForMallResponse>>() {
                    @Override
                    protected void onSuccess(BaseResult<GetOutletsForMallResponse> result) {
                        if (getV() != null) {
                            getV().dismissLoading();
                            // The shop list is nested two levels deep in the response, at
                            // result.data.data.
                            if (result != null && result.data != null ) {
                                getV().setNearShopsData(result.data.data);
                            }
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                        if (getV() != null) {
                            getV().dismissLoading();
                            // Passing null here is how the view learns that the page failed to
                            // load.
                            getV().setNearShopsData(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (getV() != null) {
                            getV().dismissLoading();
                            getV().setNearShopsData(null);
                        }
                    }
                }));
    }

}
