/*
 * Drives a product promotion screen. It loads the product's details, then the price per share, and
 * it submits a spread order for the product or a share price for it. getProductDetails calls
 * getSpreadPrice after its own response settles, whether the outcome was success, failure or
 * error, so the per-share price is requested once per detail attempt. Each method shows loading
 * before the token request and dismisses it in its callbacks when a view is attached. Product info
 * and addGoodsSpread go through APIMall. The spread price and setGoodSharePrice go through API.
 */
package com.prilelio.im.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.NetError;

import com.prilelio.im.entity.AddGoodsSpreadResponse;
import com.prilelio.im.entity.BaseResult;
import com.prilelio.im.entity.GetSpreadPriceResponse;
import com.prilelio.im.entity.ProductInfoResponse;
import com.prilelio.im.net.API;
import com.prilelio.im.net.APIMall;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.net.TokenManager;
import com.prilelio.im.net.request.BaseService;
import com.prilelio.im.view.PromotionView;

public class PromotionPresenter extends XPresent<PromotionView> {
    /**
     * The token is requested under the "apicloud/Group/has_groups" path, while the call actually
     * made is getProductInfo with version "v2". Only token_temp is forwarded.
     */
    public void getProductDetails(String goods_id) {
        if (getV() != null) {
            getV().showLoading();
        }
        TokenManager.request("apicloud/Group/has_groups", "V1.", new TokenManager.BaseTokenCallBack() {
            @Override
            public void action(String token, String token_temp) {
                // ApiResponse gets null here instead of the view. Everything the screen sees comes
                // from the overrides below.
                API.assembleComponent(APIMall.prepare(BaseService.class).getProductInfo("v2", token_temp, goods_id),
                        new ApiResponse<BaseResult<ProductInfoResponse>>(null) {
                            @Override
                            protected void onSuccess(BaseResult<ProductInfoResponse> result) {
                                // A null result or null data is passed to setData as null, so the
                                // view handles "no product" the same way it handles a failed
                                // request.
                                if (getV() != null) {
                                    getV().dismissLoading();
                                    if (result != null && result.data != null) {
                                        getV().setData(result.data.data);
                                    } else {
                                        getV().setData(null);
                                    }
                                }
                                // This call sits outside the getV() check, so the spread price is
                                // requested even if the view has detached. getSpreadPrice calls
                                // showLoading again right after the dismiss above.
                                getSpreadPrice();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                if (getV() != null) {
                                    getV().dismissLoading();
                                    getV().setData(null);
                                }
                                // After an error, the chain still goes on to the spread price, so
                                // the screen can show a price without product data.
                                getSpreadPrice();
                            }

                            @Override
                            protected void onFail(NetError error) {
                                super.onFail(error);
                                if (getV() != null) {
                                    getV().dismissLoading();
                                    getV().setData(null);
                                }
                                // The failure path ends the same way: clear the product, then
                                // request the price.
                                getSpreadPrice();
                            }
                        });
            }

        }, getV());
    }


    /**
     * @param shop_id      店铺ID
     * @param goods_id     商品ID
     * @param pro_id       商品省ID(无可以直接传商品的省)
     * @param city_id      商品市ID(无可以直接传商品的市)
     * @param area_id      商品区ID(无可以直接传商品的区)
     * @param province     商品省名称(例如广东)
     * @param city         商品市名称
     * @param area         商品区名
     * @param total_num    商品投放份数
     * @param streetId     镇ID（地址以最后一行填写的为准，最后一行填的是镇，则传此行参数，否则不传）
     * @param street       镇名称
     */
    public void addGoodsSpread(String shop_id, String goods_id, String pro_id, String city_id, String area_id, String province, String city, String area, int total_num, String streetId, String street) {
        // "v2" and token_temp come first, then the eleven arguments in their declared order.
        // total_num stays an int. streetId and street are sent even when they are empty.
        if (getV() != null) {
            getV().showLoading();
        }
        TokenManager.request("apicloud/ShopGoods/addGoodSpread", "V1.", new TokenManager.BaseTokenCallBack() {
            @Override
            public void action(String token, String token_temp) {
                // This call also goes through APIMall with a null view in ApiResponse, the same
                // pattern as getProductDetails.
                API.assembleComponent(APIMall.prepare(BaseService.class).addGoodsSpread("v2", token_temp, shop_id, goods_id, pro_id, city_id,
                        area_id, province, city, area, total_num, streetId, street),
                        new ApiResponse<BaseResult<AddGoodsSpreadResponse>>(null) {
                            @Override
                            protected void onSuccess(BaseResult<AddGoodsSpreadResponse> result) {
                                if (getV() != null) {
                                    getV().dismissLoading();
                                    // When the result or its data is null, the view gets only
                                    // dismissLoading. Error and failure pass null to
                                    // setAddGoodsSpreadData, so a null there means the request
                                    // itself went wrong.
                                    if (result != null && result.data != null) {
                                        getV().setAddGoodsSpreadData(result.data.data);
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                if (getV() != null) {
                                    getV().dismissLoading();
                                    getV().setAddGoodsSpreadData(null);
                                }
                            }

                            @Override
                            protected void onFail(NetError error) {
                                super.onFail(error);
                                if (getV() != null) {
                                    getV().dismissLoading();
                                    getV().setAddGoodsSpreadData(null);
                                }
                            }
                        });
            }

        }, getV());
    }

    /**
     * 获取每份钱
     */
    public void getSpreadPrice() {
        // Tokens are fetched, but neither one is passed to getSpreadPrice("v1"). The token request
        // only gates when the call is made.
        if (getV() != null) {
            getV().showLoading();
        }
        TokenManager.request("apicloud/Trades/get_trade_info", "V1.", (token, token_temp) -> {
            API.assembleComponent(API.prepare(BaseService.class).getSpreadPrice("v1"),
                    new ApiResponse<BaseResult<GetSpreadPriceResponse>>() {
                        @Override
                        protected void onSuccess(BaseResult<GetSpreadPriceResponse> result) {
                            // result.data.data must also be non-null because spread_price is read
                            // from it. Otherwise the price is not set on the view.
                            if (getV() != null) {
                                getV().dismissLoading();
                                if (result != null && result.data != null && result.data.data != null) {
                                    getV().setSpreadPrice(result.data.data.spread_price);
                                }
                            }
                        }

                        @Override
                        protected void onFail(NetError error) {
                            // On failure the view's price stays as it was, and only loading is
                            // dismissed.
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
        });
    }

    /**
     * share_price travels as a string, together with shop_id and good_id, under version "v2" with
     * only token_temp.
     */
    public void setGoodSharePrice(String shop_id, String good_id, String share_price) {
        if (getV() != null) {
            getV().showLoading();
        }
        TokenManager.request("apicloud/ShopGoods/setGoodSharePrice", "V1.", (token, token_temp) -> {
            // The response is parsed as GetSpreadPriceResponse, but nothing in it is read.
            API.assembleComponent(API.prepare(BaseService.class).setGoodSharePrice("v2", token_temp, shop_id, good_id, share_price),
                    new ApiResponse<BaseResult<GetSpreadPriceResponse>>() {
                        @Override
                        protected void onSuccess(BaseResult<GetSpreadPriceResponse> result) {
                            // Success is reported for any response that reaches onSuccess, even
                            // one with a null result or data.
                            if (getV() != null) {
                                getV().dismissLoading();
                                getV().setGoodSharePriceSuccess();
                            }
                        }

                        @Override
                        protected void onFail(NetError error) {
                            // No failure callback exists on the view for this request. Failure and
                            // error only dismiss loading, so the view learns of success only.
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
        });
    }

}
