/*
 * Loads pages of goods for a mall list screen and checks an authorization status for a goods item.
 * getIndexGoods and getAllGoods both request a fixed page size of ten at a given location and hand
 * the MallData list to MallListView.setGoods. getAllGoods also filters by tag, shop and goods
 * type, and calls noData when the response is empty or fails. getAuthCodeExists goes through
 * TokenManager.request first, then reports a boolean together with the MallData it was given.
 */
package com.prilelio.mall.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.NetError;

import com.alibaba.fastjson.JSONObject;
import com.prilelio.im.entity.BaseArrayResult2;
import com.prilelio.im.entity.BaseResult;
import com.prilelio.im.net.API;
import com.prilelio.im.net.APIMall;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.net.TokenManager;
import com.prilelio.im.net.request.MallService;
import com.prilelio.mall.entity.MallData;
import com.prilelio.mall.view.MallListView;

import java.util.List;

public class MallListPresenter extends XPresent<MallListView> {

    /**
     * page is sent as its decimal string and the page size is the fixed string "10"; no token is
     * fetched for this call.
     */
    public void getIndexGoods(int page, String cate_id, String lat, String lng) {
        API.assembleComponent(APIMall.prepare(MallService.class)
                        .indexGoods("v2", lat, lng, "10", page + "", cate_id)
                , new ApiResponse<BaseArrayResult2<MallData>>(null) {
                    @Override
                    protected void onSuccess(BaseArrayResult2<MallData> dataBaseArrayResult2) {
                        // An empty response is dropped without any view call; neither setGoods nor
                        // noData runs.
                        if (dataBaseArrayResult2 == null || dataBaseArrayResult2.data == null) {
                            return;
                        }

                        if (getV() == null) {
                            return;
                        }
                        List<MallData> data = dataBaseArrayResult2.data.getData();

                        getV().setGoods(data);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                    }
                });
    }

    /**
     * The argument order differs from the parameter order: is_goods_type is sent before shop_id.
     */
    public void getAllGoods(int page, String cate_id, String tag, String shop_id, String is_goods_type, String lat, String lng) {
        API.assembleComponent(APIMall.prepare(MallService.class)
                        .getAllGoods("v2", lat, lng, "10", page + "", cate_id, tag, is_goods_type, shop_id)
                , new ApiResponse<BaseArrayResult2<MallData>>(null) {
                    @Override
                    protected void onSuccess(BaseArrayResult2<MallData> dataBaseArrayResult2) {
                        if (dataBaseArrayResult2 == null || dataBaseArrayResult2.data == null) {
                            // Any exception thrown by the view's noData is caught and discarded,
                            // so the callback still returns normally.
                            try {
                                if (getV() != null) {
                                    getV().noData();
                                }
                            } catch (Exception e) {
                            }
                            return;
                        }

                        if (getV() == null) {
                            return;
                        }
                        List<MallData> data = dataBaseArrayResult2.data.getData();

                        getV().setGoods(data);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // noData is called before ApiResponse's failure handling, so a failed page
                        // and an empty page reach the view the same way.
                        if (getV() != null) {
                            getV().noData();
                        }
                        super.onFail(error);
                    }
                });
    }

    /**
     * @return void
     * @description 获取当前商品跟权限信息
     * @method getAuthCodeExists
     */
    public void getAuthCodeExists(MallData data) {
        TokenManager.request("apicloud/Mall/getGoodsInfo", "V1.", new TokenManager.BaseTokenCallBack() {
            @Override
            public void action(String shareToken, String token) {
                API.assembleComponent(APIMall.prepare(MallService.class)
                                .getAuthCodeExists(token, shareToken)
                        , new ApiResponse<BaseResult<JSONObject>>(null) {
                            @Override
                            protected void onSuccess(BaseResult<JSONObject> jsonObjectBaseResult) {
                                // status is read from the JSON data only when both the result and
                                // its data exist; a missing "status" field also yields null.
                                Integer status = jsonObjectBaseResult != null && jsonObjectBaseResult.data != null ? jsonObjectBaseResult.data.getInteger("status") : null;
                                // Nothing reaches the view when the result, data or status is
                                // missing or no view is attached; any status other than 400, for
                                // example 200 or 0, gives true.
                                if (jsonObjectBaseResult != null && jsonObjectBaseResult.data != null && status != null && getV() != null) {
                                    // status 400 means no authorization
                                    if (status == 400) {
                                        getV().getAuthorization(false, data);
                                    } else {
                                        getV().getAuthorization(true, data);
                                    }
                                }
                            }

                            @Override
                            protected void onFail(NetError error) {
                                // A failed check makes no getAuthorization call at all.
                                super.onFail(error);
                            }
                        });
            }
        }, getV());
    }
}
