/*
 * Loads the mall category list for a MallSubView. getCates shows a loading indicator, sends the
 * indexCates request with version "v2" through APIMall, and hands the inner list to the view.
 * Success, failure and error each dismiss the indicator. Every view call is guarded by a null
 * check on getV(), because the callbacks run later and getV() can then return null.
 */
package com.prilelio.mall.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.NetError;

import com.prilelio.im.entity.BaseArrayResult2;
import com.prilelio.im.net.API;
import com.prilelio.im.net.APIMall;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.net.request.MallService;
import com.prilelio.mall.entity.CatesData;
import com.prilelio.mall.view.MallSubView;

public class MallSubPresenter extends XPresent<MallSubView> {

    public MallSubPresenter() {
    }

    public void getCates() {

        if (getV() != null) {
            getV().showLoading();
        }
        API.assembleComponent((APIMall.prepare(MallService.class).indexCates("v2")), new ApiResponse<BaseArrayResult2<CatesData>>(null) {
            @Override
            protected void onSuccess(BaseArrayResult2<CatesData> result) {
                if (getV() != null) {
                    getV().dismissLoading();
                }
                // The list passed on is result.data.data; a null result or null outer data means
                // setCatesData is not called at all.
                if (getV() != null && result != null && result.data != null) {
                    getV().setCatesData(result.data.data);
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

    }
}
