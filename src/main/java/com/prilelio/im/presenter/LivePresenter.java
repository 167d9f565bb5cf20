/*
 * Loads live-room listings and banners for LiveView. Each of the four methods goes through
 * TokenManager.request, whose callback supplies a timestamp and sign for building a BaseService
 * call that API.assembleComponent runs. Results arrive as result.data and reach the view through
 * setLiveData or setBannerData, but only while a view is attached. Only getKeepAlives drives the
 * loading indicator, and all three list loads use a page size of 10.
 */
package com.prilelio.im.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.NetError;

import com.prilelio.im.entity.BaseResult;
import com.prilelio.im.net.API;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.net.TokenManager;
import com.prilelio.im.net.request.BaseService;
import com.prilelio.im.view.LiveView;
import com.prilelio.live.mvp.entity.AliveBean;
import com.prilelio.live.mvp.entity.BannerBean;

public class LivePresenter extends XPresent<LiveView> {

    public void getLiveData(int page, String cid, String keyword){
        // No version string goes to TokenManager here, and only the timestamp reaches
        // getAliveIndex; the category id, a constant "1" and the keyword complete the query.
        TokenManager.request("apicloud/Alive/getaliveindex", (timestamp, sign) -> API.assembleComponent(API.prepare(BaseService.class)
                .getAliveIndex(timestamp,10,page,cid,"1",keyword), new ApiResponse<BaseResult<AliveBean>>(getV()) {
            @Override
            protected void onSuccess(BaseResult<AliveBean> result) {
                if (getV() != null) {
                    getV().setLiveData(result.data);
                }
            }
            @Override
            protected void onFail(NetError error) {
                super.onFail(error);
            }
        }),getV());
    }

    public void getLiveDataNew(int page, int type, String city, String lat, String lng, String keyword) {
        // Uses the versioned getAliveIndex overload, which filters by type, city and coordinates,
        // with lat and lng passed as strings.
        TokenManager.request("apicloud/Alive/get_alives", "V1.", (timestamp, sign) -> API.assembleComponent(API.prepare(BaseService.class)
                .getAliveIndex("v1",timestamp,sign, 10, page,type,city,lat,lng,keyword), new ApiResponse<BaseResult<AliveBean>>() {

            @Override
            protected void onSuccess(BaseResult<AliveBean> result) {
                if (getV() != null) {
                    getV().setLiveData(result.data);
                }
            }

            @Override
            protected void onFail(NetError error) {
                super.onFail(error);
                if (error.getType() == NetError.NoDataError) {
                    getV();
                }
            }
        }));
    }

    public void getKeepAlives(int page) {
        if (getV() != null) {
            getV().showLoading();
        }
        // Success, failure and error each dismiss loading, so the indicator this method opened is
        // closed on every outcome.
        TokenManager.request("apicloud/Alive/get_keep_alives", "V1.", (timestamp, sign) -> API.assembleComponent(API.prepare(BaseService.class)
                .getKeepAlives("v1", timestamp, sign, page, 10), new ApiResponse<BaseResult<AliveBean>>() {
            @Override
            protected void onSuccess(BaseResult<AliveBean> result) {
                if (getV() != null) {
                    getV().dismissLoading();
                    getV().setLiveData(result.data);
                }
            }

            @Override
            protected void onFail(NetError error) {
                super.onFail(error);
                if (getV() != null) {
                    getV().dismissLoading();
                }
                error.getType();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (getV() != null) {
                    getV().dismissLoading();
                }
            }
        }));
    }

    public void getBanner() {
        // The timestamp and sign given to the lambda go unused, because getBanner takes no
        // arguments and only the path reaches TokenManager.
        TokenManager.request("apicloud/alive/getalivebanner", (timestamp, sign) -> API.assembleComponent(API.prepare(BaseService.class)
                .getBanner(), new ApiResponse<BaseResult<BannerBean>>(getV()) {
            @Override
            protected void onSuccess(BaseResult<BannerBean> result) {
                if (getV() != null) {
                    getV().setBannerData(result.data);
                }
            }
        }));
    }
}
