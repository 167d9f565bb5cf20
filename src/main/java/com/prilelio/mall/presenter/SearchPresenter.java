/*
 * Loads one page of goods for the search screen and hands the list to the view. No token is
 * requested; the MallService call goes straight through API.assembleComponent, with a page size of
 * 10.
 */
package com.prilelio.mall.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.NetError;

import com.prilelio.im.entity.BaseArrayResult2;
import com.prilelio.im.net.API;
import com.prilelio.im.net.APIMall;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.net.request.MallService;
import com.prilelio.mall.entity.MallData;
import com.prilelio.mall.view.SearchView;

import java.util.List;

public class SearchPresenter extends XPresent<SearchView> {


    public void getAllGoods(int page, String cate_id, String keyword, String lat, String lng) {
        MallService service = APIMall.prepare(MallService.class);
        // The int page is turned into text by concatenation, so page 3 is sent as "3". Location
        // comes before the paging fields, and category and keyword follow them.
        API.assembleComponent(service.getAllGoods("v2", lat, lng, "10", "" + page, cate_id, keyword, "", ""),
                new ApiResponse<BaseArrayResult2<MallData>>(null) {
                    @Override
                    protected void onSuccess(BaseArrayResult2<MallData> result) {
                        // A detached view, a null result or null data skips setGoods. Failures get
                        // only ApiResponse's default handling.
                        if (getV() != null && result != null && result.data != null) {
                            List<MallData> homeData = result.data.data;
                            getV().setGoods(homeData);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                    }
                });
    }
}
