/*
 * Supplies the mall home screen with categories, a shopping cart item count and banner data,
 * implementing MallContract.Presenter and reaching the view through getMvpView(). getCates needs
 * no token, while getShopCartNum and getMallBanner first go through TokenManager.request. The
 * banner call does not use the tokens it receives. Each success path returns early when the view
 * or the response data is missing.
 */
package com.prilelio.mall.presenter;

import cn.droidlover.xdroidmvp.net.NetError;

import com.prilelio.im.entity.BaseArrayResult2;
import com.prilelio.im.entity.BaseResult;
import com.prilelio.im.net.API;
import com.prilelio.im.net.APIMall;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.net.TokenManager;
import com.prilelio.im.net.request.BaseService;
import com.prilelio.im.net.request.MallService;
import com.prilelio.mall.contract.MallContract;
import com.prilelio.mall.entity.CatesData;
import com.prilelio.mall.entity.MallBannerResponse;
import com.prilelio.mall.entity.ShoppingCartData;

import java.util.List;

public class MallPresenter extends MallContract.Presenter{
    /**
     * Nothing to prepare: the presenter declares no fields, and each request creates its own
     * callback.
     */
    @Override
    public void init() {

    }

    /**
     * Nothing to free; a result that arrives after the view is gone is dropped by the getMvpView()
     * null checks in each onSuccess.
     */
    @Override
    public void release() {

    }

    @Override
    public void getCates(){
        // Uses indexCates, a different service method from GoodsTagPresenter's getAllCates,
        // together with the no-argument ApiResponse constructor.
        API.assembleComponent(APIMall.prepare(MallService.class)
                        .indexCates("v2")
                , new ApiResponse<BaseArrayResult2<CatesData>>() {
                    @Override
                    protected void onSuccess(BaseArrayResult2<CatesData> catesDataBaseArrayResult2) {
                        if (getMvpView() == null || catesDataBaseArrayResult2==null || catesDataBaseArrayResult2.data==null) {
                            return;
                        }
                        List<CatesData> data = catesDataBaseArrayResult2.data.getData();

                        getMvpView().setCatesData(data);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                    }
                });
    }

    @Override
    public void getShopCartNum() {
        // TokenManager.request receives null as its last argument and ApiResponse is also given
        // null, so no view is passed to either.
        TokenManager.request("apicloud/Group/has_groups", "V1.", new TokenManager.BaseTokenCallBack() {
            @Override
            public void action(String shareToken, String token) {

                API.assembleComponent(APIMall.prepare(MallService.class)
                                .getCarts("v2", token)
                        , new ApiResponse<BaseArrayResult2<ShoppingCartData>>(null) {
                            @Override
                            protected void onSuccess(BaseArrayResult2<ShoppingCartData> shoppingCartDataBaseArrayResult) {
                                if (getMvpView() == null || shoppingCartDataBaseArrayResult==null || shoppingCartDataBaseArrayResult.data==null) {
                                    return;
                                }
                                List<ShoppingCartData> carts = shoppingCartDataBaseArrayResult.data.getData();
                                // A null list sets the count to 0 instead of keeping the earlier
                                // count.
                                if (carts == null) {
                                    getMvpView().setShopCartNum(0);
                                    return;
                                }
                                // The count is the sum of item quantities, not the number of
                                // entries: CartsBean entries with num 2 and 1 in one
                                // ShoppingCartData and 3 in another give 6.
                                int num = 0;
                                for (ShoppingCartData cart : carts) {
                                    List<ShoppingCartData.CartsBean> cartItems = cart.getCarts();
                                    // Each ShoppingCartData must carry a non-null carts list; an
                                    // empty list adds nothing to the count.
                                    for (ShoppingCartData.CartsBean cartsBean : cartItems) {

                                        num += cartsBean.getNum();
                                    }
                                }
                                getMvpView().setShopCartNum(num);
                            }

                            @Override
                            protected void onFail(NetError error) {
                                super.onFail(error);
                                // A failed request resets the count to 0 rather than keeping the
                                // last value.
                                if (getMvpView()!=null){
                                    getMvpView().setShopCartNum(0);
                                }
                            }
                        });
            }
        }, null);
    }

    @Override
    public void getMallBanner() {
        // The shareToken and token passed to the lambda are not used; getMallBanner sends only the
        // version "v2".
        TokenManager.request("apicloud/ShopGoods/setGoodSharePrice", "V1.", (shareToken, token) -> {
            API.assembleComponent(API.prepare(BaseService.class)
                            .getMallBanner("v2")
                    , new ApiResponse<BaseResult<MallBannerResponse>>() {

                        @Override
                        protected void onSuccess(BaseResult<MallBannerResponse> bannerResponseBaseResult) {
                            if (getMvpView() == null || bannerResponseBaseResult==null || bannerResponseBaseResult.data==null) {
                                return;
                            }

                            // The view gets the inner data.data object; failures and errors leave
                            // the earlier banner in place and run only the base handling.
                            getMvpView().setBannerData(bannerResponseBaseResult.data.data);
                        }

                        @Override
                        protected void onFail(NetError error) {

                            super.onFail(error);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        });
    }
}
