/*
 * Fetches one page of withdrawal history. Once TokenManager supplies the signature for the
 * cash-list path, BaseService is called with the page and a fixed 0 as its last argument, and a
 * non-null data list is handed to the view.
 */
package com.prilelio.im.presenter.mine;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.prilelio.im.entity.CashEntity;
import com.prilelio.im.net.API;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.net.TokenManager;
import com.prilelio.im.net.request.BaseService;
import com.prilelio.im.view.mine.CashHisView;

public class CashHisPresenter extends XPresent<CashHisView> {

    public void getList(int page) {

        TokenManager.request("apicloud/Comwallet/get_cashes", (signCode, signTime) -> {

            API.assembleComponent(API.prepare(BaseService.class).getCashList(signCode, signTime, page, 0), new ApiResponse<CashEntity>() {
                @Override
                protected void onSuccess(CashEntity bean) {

                    // A null body or null data leaves the view as it was.
                    if (bean != null && bean.data != null) {

                        getV().setData(bean.data);

                    }


                }
            });
        });
    }


}
