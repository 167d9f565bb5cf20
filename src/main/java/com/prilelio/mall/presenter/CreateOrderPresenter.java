/*
 * Submits order-creation requests for a checkout screen and starts payment with the order payload
 * the server returns; it also looks up the nearest outlet for a goods item. Each order method
 * first calls TokenManager.request, whose callback supplies two token strings. The token is then
 * put into a MallService call built by APIMall.prepare, and API.assembleComponent pairs that call
 * with an ApiResponse whose onSuccess passes the returned JSONObject to CreateOrderView.goPay.
 * purchOrder picks one of two service calls depending on whether a share token was given.
 * getnearestoutlet uses BaseService instead and wraps its request in showLoading and
 * dismissLoading on the view.
 */
package com.prilelio.mall.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.NetError;

import com.alibaba.fastjson.JSONObject;
import com.prilelio.im.entity.BaseResult;
import com.prilelio.im.entity.BaseResult2;
import com.prilelio.im.entity.MineShopAddrResponse;
import com.prilelio.im.net.API;
import com.prilelio.im.net.APIMall;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.net.TokenManager;
import com.prilelio.im.net.request.BaseService;
import com.prilelio.im.net.request.MallService;
import com.prilelio.im.utils.CheckTools;
import com.prilelio.lpUtils.dialog.TitleDialog;
import com.prilelio.mall.view.CreateOrderView;

import java.util.Map;

/**
 * Declares no fields; every callback reaches the screen through whatever getV() returns at the
 * moment it runs.
 */
public class CreateOrderPresenter extends XPresent<CreateOrderView> {

    /**
     * Creates an order from cart contents: the carts map, delivery way, outlet id and address id
     * go unchanged into MallService.cartOrder with API version "v2" and the token from the
     * TokenManager callback; the callback's shareToken argument is not used here.
     */
    public void cartOrder(int delivery_way, int outlet_id, Map<String, String> carts, String address_id) {
        TokenManager.request("apicloud/Group/has_groups", "V1.", new TokenManager.BaseTokenCallBack() {
            @Override
            public void action(String shareToken, String token) {

                // getV() is given to the ApiResponse constructor here, while getnearestoutlet uses
                // the no-argument constructor and checks the view itself.
                API.assembleComponent(APIMall.prepare(MallService.class)
                                .cartOrder("v2", token, delivery_way, outlet_id, carts, address_id)
                        , new ApiResponse<BaseResult2<JSONObject>>(getV()) {
                            @Override
                            protected void onSuccess(BaseResult2<JSONObject> jsonObjectBaseResult) {

                                // The payload is not inspected here; goPay receives it whole.
                                JSONObject data = jsonObjectBaseResult.data.getData();

                                // On success the payment step starts at once, with the inner
                                // object unwrapped from the BaseResult2 wrapper through
                                // data.getData().
                                getV().goPay(data);
                            }

                            @Override
                            protected void onFail(NetError error) {
                                // Failure handling is left to ApiResponse; this presenter neither
                                // calls goPay nor shows a message.
                                super.onFail(error);
                            }
                        });
            }
        }, getV());
    }

    /**
     * Places a direct purchase of one goods item with quantity, attribute ids and a note, plus
     * cutUserId and cutType; both branches below end in goPay on success.
     */
    public void purchOrder(int cutUserId,int cutType, int delivery_way, int outlet_id, String shareToken, String address_id, String goods_id, String goods_attr_ids, String num, String beizhu) {
        // This check decides which server call is made: when CheckTools.isEmpty reports the share
        // token empty, purchOrderNoShareToken is used, otherwise purchOrder receives the caller's
        // share token.
        if (CheckTools.isEmpty(shareToken)) {
            TokenManager.request("apicloud/Group/has_groups", "V1.", new TokenManager.BaseTokenCallBack() {
                @Override
                public void action(String shareTokenIM, String token) {
                    // Writes each request field to standard output before the call; the "1" tag
                    // marks the branch without a share token and the "2" tag below marks the other
                    // branch.
                    System.out.println("----1---可以订单 api_version=" + "v2");
                    System.out.println("----1---可以订单 share_token=" + shareToken);
                    System.out.println("----1---可以订单 delivery_way=" + delivery_way);
                    System.out.println("----1---可以订单 outlet_id=" + outlet_id);
                    System.out.println("----1---可以订单 address_id=" + address_id);
                    System.out.println("----1---可以订单 goods_id=" + goods_id);
                    System.out.println("----1---可以订单 goods_attr_ids=" + goods_attr_ids);
                    System.out.println("----1---可以订单 num=" + num);
                    System.out.println("----1---可以订单 beizhu=" + beizhu);
                    System.out.println("----1---可以订单 cutUserId=" + cutUserId);
                    System.out.println("----1---可以订单 cutType=" + cutType);
                    // The share token is left out of this call because this branch only runs when
                    // it is empty; cutUserId and cutType are sent last, after beizhu.
                    API.assembleComponent(APIMall.prepare(MallService.class)
                                    .purchOrderNoShareToken("v2",token, delivery_way, outlet_id, address_id, goods_id, goods_attr_ids, num, beizhu,cutUserId,cutType)
                            , new ApiResponse<BaseResult2<JSONObject>>(getV()) {
                                @Override
                                protected void onSuccess(BaseResult2<JSONObject> jsonObjectBaseResult) {

                                    JSONObject data = jsonObjectBaseResult.data.getData();

                                    getV().goPay(data);
                                }

                                @Override
                                protected void onFail(NetError error) {
                                    // Only this branch shows the server's error text in a
                                    // TitleDialog, and only while a view is attached; the dialog
                                    // comes before ApiResponse's own failure handling runs.
                                    if (getV() != null) {
                                        TitleDialog.showMsg(getV().getAppContext(), error.getMessage());
                                    }
                                    super.onFail(error);
                                }
                            });
                }
            }, getV());


        } else {
            TokenManager.request("apicloud/Group/has_groups", "V1.", new TokenManager.BaseTokenCallBack() {
                @Override
                public void action(String shareTokenIM, String token) {
                    System.out.println("----2---可以订单 api_version=" + "v2");
                    System.out.println("----2---可以订单 share_token=" + shareToken);
                    System.out.println("----2---可以订单 delivery_way=" + delivery_way);
                    System.out.println("----2---可以订单 outlet_id=" + outlet_id);
                    System.out.println("----2---可以订单 address_id=" + address_id);
                    System.out.println("----2---可以订单 goods_id=" + goods_id);
                    System.out.println("----2---可以订单 goods_attr_ids=" + goods_attr_ids);
                    System.out.println("----2---可以订单 num=" + num);
                    System.out.println("----2---可以订单 beizhu=" + beizhu);
                    System.out.println("----2---可以订单 cutUserId=" + cutUserId);
                    System.out.println("----2---可以订单 cutType=" + cutType);
                    // Same fields as the first branch, with the caller's shareToken inserted right
                    // after token.
                    API.assembleComponent(APIMall.prepare(MallService.class)
                                    .purchOrder("v2", token, shareToken, delivery_way, outlet_id, address_id, goods_id, goods_attr_ids, num, beizhu,cutUserId,cutType)
                            , new ApiResponse<BaseResult2<JSONObject>>(getV()) {
                                @Override
                                protected void onSuccess(BaseResult2<JSONObject> jsonObjectBaseResult) {

                                    JSONObject data = jsonObjectBaseResult.data.getData();

                                    getV().goPay(data);
                                }

                                @Override
                                protected void onFail(NetError error) {
                                    // Unlike the branch without a share token, a failure here
                                    // shows no dialog from this presenter.
                                    super.onFail(error);
                                }
                            });
                }
            }, getV());
        }


    }

    /**
     * Orders a prize item identified by mPrizeId; no delivery way, outlet or cut fields are sent,
     * only the address, goods, attribute ids, quantity and note.
     */
    public void purchOrderPrize(int mPrizeId, String address_id, String goods_id, String goods_attr_ids, String num, String beizhu) {
        TokenManager.request("apicloud/Group/has_groups", "V1.", new TokenManager.BaseTokenCallBack() {
            @Override
            public void action(String shareTokenIM, String token) {
                API.assembleComponent(APIMall.prepare(MallService.class)
                                .purchOrderPrize("v2", token, mPrizeId, address_id, goods_id, goods_attr_ids, num, beizhu)
                        , new ApiResponse<BaseResult2<JSONObject>>(getV()) {
                            @Override
                            protected void onSuccess(BaseResult2<JSONObject> jsonObjectBaseResult) {

                                JSONObject data = jsonObjectBaseResult.data.getData();

                                getV().goPay(data);
                            }

                            @Override
                            protected void onFail(NetError error) {
                                // Here the base failure handling runs first and the dialog second,
                                // the reverse of the order used in purchOrder's first branch.
                                super.onFail(error);
                                if (getV() != null) {
                                    TitleDialog.showMsg(getV().getAppContext(),error.getMessage());
                                }
                            }
                        });
            }
        }, getV());
    }

    /**
     * @return void
     * @description 获取最近的站点
     * @method getnearestoutlet
     */
    public void getnearestoutlet(String goods_id, String lat, String lng) {
        // Loading is shown before the token request, so every result path below has to call
        // dismissLoading; onSuccess, onFail and onError each do so when a view is attached.
        if (getV() != null) {
            getV().showLoading();
        }
        // Uses the three-argument, lambda form of TokenManager.request; both shareToken and token
        // go to the service, with API version "v1".
        TokenManager.request("apicloud/Outlet/get_nearest_outlet", "V1.", (shareToken, token) -> {
            API.assembleComponent(API.prepare(BaseService.class)
                            .getnearestoutlet("v1", shareToken, token, goods_id, lat, lng),
                    new ApiResponse<BaseResult<MineShopAddrResponse>>() {

                        @Override
                        protected void onSuccess(BaseResult<MineShopAddrResponse> mineShopAddrResponseBaseArrayResult) {
                            if (getV() != null) {
                                getV().dismissLoading();
                                // A null result or null data dismisses loading but leaves the
                                // shown address untouched; only onFail and onError push null into
                                // setShopAddress.
                                if (mineShopAddrResponseBaseArrayResult != null && mineShopAddrResponseBaseArrayResult.data != null) {
                                    getV().setShopAddress(mineShopAddrResponseBaseArrayResult.data.data);
                                }

                            }
                        }

                        @Override
                        protected void onFail(NetError error) {
                            super.onFail(error);
                            if (getV() != null) {
                                getV().dismissLoading();
                                // The view receives null on a failed request, the same as on an
                                // error, so it has a single case to handle for both.
                                getV().setShopAddress(null);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (getV() != null) {
                                getV().dismissLoading();
                                getV().setShopAddress(null);
                            }
                        }
                    });
        });
    }

}
