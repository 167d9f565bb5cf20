/*
 * Loads a shop's goods categories and its profile for a StoreView. Each load first gets a token
 * from TokenManager.request, then builds the MallService call and passes it to
 * API.assembleComponent. The two methods are independent and share no state. getShopInfo wraps its
 * request in showLoading and dismissLoading, while getGoodsCates shows no progress. Results reach
 * the view only if getV() still returns one when the response arrives.
 */
package com.prilelio.mall.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.NetError;

import com.prilelio.im.entity.BaseArrayResult2;
import com.prilelio.im.entity.BaseResult2;
import com.prilelio.im.net.API;
import com.prilelio.im.net.APIMall;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.net.TokenManager;
import com.prilelio.im.net.request.MallService;
import com.prilelio.mall.view.StoreView;
import com.prilelio.merchant.entity.GoodsCatesBean;
import com.prilelio.merchant.entity.ShopInfoBean;

public class StorePresenter extends XPresent<StoreView> {

    /**
     * Unlike getShopInfo, this uses the lambda form of TokenManager.request with a different path
     * and no version string, and it builds its ApiResponse without a view. Only the category list
     * inside the data wrapper is passed on, and a failure leaves the view untouched.
     */
    public void getGoodsCates(String shop_id) {
        TokenManager.request("apicloud/Find/uploadspic",
                (imUrl, imToken) ->
                        API.assembleComponent(
                                APIMall.prepare(MallService.class).getGoodsCates("v2", imToken,shop_id),
                                new ApiResponse<BaseArrayResult2<GoodsCatesBean>>() {
                                    @Override
                                    protected void onSuccess(BaseArrayResult2<GoodsCatesBean> login) {
                                        if(getV()!=null){
                                            getV().setGoodsCates(login.data.data);
                                        }
                                    }

                                    @Override
                                    protected void onFail(NetError error) {
                                        super.onFail(error);
                                    }
                                }), getV());
    }

    /**
     * goodsId is passed straight to getShop as its identifier argument.
     */
    public void getShopInfo(String goodsId) {
        // Loading is shown before the token request, so it covers both the token wait and the
        // network call. The success and failure callbacks below both dismiss it if the view is
        // still attached.
        if(getV()!=null){
            getV().showLoading();
        }
        TokenManager.request("apicloud/Group/has_groups", "V1.",
                new TokenManager.BaseTokenCallBack() {
                    @Override
                    public void action(String imUrl, String imToken) {
                        API.assembleComponent(
                                APIMall.prepare(MallService.class).getShop("v2",imToken,goodsId),
                                new ApiResponse<BaseResult2<ShopInfoBean>>(getV()) {
                                    @Override
                                    protected void onSuccess(BaseResult2<ShopInfoBean> login) {
                                        if(getV()!=null){
                                            getV().dismissLoading();
                                            getV().setShopInfo(login.data.data);
                                        }
                                    }
                                    @Override
                                    protected void onFail(NetError error) {
                                        super.onFail(error);
                                        if(getV()!=null){
                                            getV().dismissLoading();
                                        }
                                    }
                                });
                    }
                }, getV());
    }
}
