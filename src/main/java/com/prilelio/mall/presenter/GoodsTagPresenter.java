/*
 * Fetches every goods category from MallService with API version "v2" and passes the list to
 * GoodsTagView.setAllCates; no token is requested for this call.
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
import com.prilelio.mall.view.GoodsTagView;

public class GoodsTagPresenter extends XPresent<GoodsTagView> {

    /**
     * On success the list from data.getData() goes straight to setAllCates; on failure nothing
     * happens beyond ApiResponse's own handling.
     */
    public void getAllCates(){
        API.assembleComponent(APIMall.prepare(MallService.class)
                        .getAllCates("v2")
                , new ApiResponse<BaseArrayResult2<CatesData>>(getV()) {
                    @Override
                    protected void onSuccess(BaseArrayResult2<CatesData> catesDataBaseArrayResult2) {
                        getV().setAllCates(catesDataBaseArrayResult2.data.getData());
                    }

                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                    }
                });
    }

}
