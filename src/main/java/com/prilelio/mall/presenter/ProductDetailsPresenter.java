/*
 * Drives the product detail screen's network work: loading a product, adding it to the cart,
 * confirming a purchase and submitting an order. Each public method first asks TokenManager for a
 * token under the same group route and "V1." version. Only inside that token callback does it
 * build a MallService and pass the request to API.assembleComponent. The ApiResponse's onSuccess
 * then either pushes the result to the attached view or launches CreateOrderActivity. Cart adds
 * and order submits pick one of two service calls depending on whether a share token is present.
 * Results arrive asynchronously, so most callbacks recheck getV() before touching the view.
 */
package com.prilelio.mall.presenter;

import android.app.Activity;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.router.Router;

import com.alibaba.fastjson.JSONObject;
import com.prilelio.im.entity.BaseResult;
import com.prilelio.im.entity.BaseResult2;
import com.prilelio.im.event.Event;
import com.prilelio.im.net.API;
import com.prilelio.im.net.APIMall;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.net.TokenManager;
import com.prilelio.im.net.request.MallService;
import com.prilelio.im.utils.CheckTools;
import com.prilelio.lpUtils.utils.LogUtils;
import com.prilelio.lpUtils.utils.NewToastUtilsKt;
import com.prilelio.mall.activity.CreateOrderActivity;
import com.prilelio.mall.entity.CartConfirmBean;
import com.prilelio.mall.entity.ProductData;
import com.prilelio.mall.event.MallEvent;
import com.prilelio.mall.view.ProductDetailsView;

/**
 * Holds no fields; every method depends only on its arguments and on whatever view getV() returns
 * when a callback runs.
 */
public class ProductDetailsPresenter extends XPresent<ProductDetailsView> {


    /**
     * Fetches the product for goods_id and passes the inner data of the response wrapper to
     * setProductDetails. A null result, null outer data or a detached view drops the response
     * without any view callback.
     */
    public void getProductDetails(String goods_id) {
        // The request is built only inside action, so nothing is sent until TokenManager supplies
        // a token; the same route and version are used by every method in this class.
        TokenManager.request("apicloud/Group/has_groups", "V1.", new TokenManager.BaseTokenCallBack() {
            @Override
            public void action(String cmd, String token) {
                // A new MallService is prepared on each call instead of being kept as a field.
                MallService service = APIMall.prepare(MallService.class);
                API.assembleComponent(service.goodsInfo("v2", token, goods_id),
                        new ApiResponse<BaseResult2<ProductData>>(null) {
                            @Override
                            protected void onSuccess(BaseResult2<ProductData> result) {
                                if (result != null && result.data != null && getV() != null) {
                                    //商品详情
                                    getV().setProductDetails(result.data.data);
                                }
                            }

                            @Override
                            protected void onFail(NetError error) {
                                // Failures get only ApiResponse's default handling; the view is
                                // not told.
                                super.onFail(error);
                            }
                        });
            }
        }, getV());
    }

    //添加购物车

    public void addCart(String goods_id, String num, String attr_ids, String shareToken) {

        // When CheckTools.isEmpty reports the share token empty, the request goes to
        // addCartNoSharetToken without it; otherwise addCart sends it as an extra argument before
        // goods_id.
        if (CheckTools.isEmpty(shareToken)) {
            //没有团长时的加入购物车

            TokenManager.request("apicloud/Group/has_groups", "V1.", new TokenManager.BaseTokenCallBack() {
                @Override
                public void action(String cmd, String token) {
                    MallService service = APIMall.prepare(MallService.class);
                    // The version "v2", token, goods_id, num and attr_ids are sent unchanged; num
                    // stays a string as received.
                    API.assembleComponent(service.addCartNoSharetToken("v2", token, goods_id, num, attr_ids),
                            new ApiResponse<BaseResult2<ProductData>>(null) {
                                @Override
                                protected void onSuccess(BaseResult2<ProductData> result) {
                                    if (getV() != null) {
                                        getV().addCartSucceed();
                                        // The success toast appears only in this no-share-token
                                        // path; the share-token path notifies the view and
                                        // broadcasts the event without it.
                                        NewToastUtilsKt.show("成功加入购物车~");
                                        // UPDATE_SHOP_CART is broadcast through Event after the
                                        // view callback, in both branches.
                                        Event.sendEvent(MallEvent.UPDATE_SHOP_CART);
                                    }
                                }

                                @Override
                                protected void onFail(NetError error) {
                                    super.onFail(error);
                                }
                            });
                }
            }, getV());
        } else {
            TokenManager.request("apicloud/Group/has_groups", "V1.", new TokenManager.BaseTokenCallBack() {
                @Override
                public void action(String cmd, String token) {
                    MallService service = APIMall.prepare(MallService.class);
                    // Same call as above with shareToken placed between the token and goods_id.
                    API.assembleComponent(service.addCart("v2", token, shareToken, goods_id, num, attr_ids),
                            new ApiResponse<BaseResult2<ProductData>>(null) {
                                @Override
                                protected void onSuccess(BaseResult2<ProductData> result) {
                                    if (getV() != null) {
                                        getV().addCartSucceed();
                                        Event.sendEvent(MallEvent.UPDATE_SHOP_CART);
                                    }
                                }

                                @Override
                                protected void onFail(NetError error) {
                                    super.onFail(error);
                                }
                            });
                }
            }, getV());

        }


    }

    //购物车结算


    public void purchConfirm(Activity activity, String isType, int cutUserId, int cutType, String totalCutPrice, String payPrice, String mCutStartPrice, String goods_id, String num, String goods_attr_ids, String shareToken) {

        // Requests confirmation data for one goods entry with the given cut type, then opens
        // CreateOrderActivity from the passed Activity with the confirmation bean and the caller's
        // arguments as extras.
        TokenManager.request("apicloud/Group/has_groups", "V1.", new TokenManager.BaseTokenCallBack() {
            @Override
            public void action(String cmd, String token) {
                MallService service = APIMall.prepare(MallService.class);
                // Only goods_id, cutType, num and goods_attr_ids reach the server. cutUserId,
                // isType, shareToken and the three price strings are only forwarded to the next
                // screen.
                API.assembleComponent(service.purchConfirm("v2", token, goods_id, cutType, num, goods_attr_ids),
                        new ApiResponse<BaseResult<CartConfirmBean>>(null) {
                            @Override
                            protected void onSuccess(BaseResult<CartConfirmBean> result) {
                                //确认购买数据

                                LogUtils.e("DevLog=====getV()" + getV());
                                //商品是否属于奥莱
                                String is_outlet = "";
                                try {
                                    // Walks the first data entry, then its first cart, then that
                                    // cart's goods. A null link or empty list throws, is logged,
                                    // and leaves is_outlet at its initial value, so is_outlet
                                    // becomes "1" only when the goods report is_outlet == 1.
                                    if (result.data.getData().get(0).getCarts().get(0).getGoods().is_outlet == 1) {
                                        is_outlet = "1";
                                    }
                                } catch (Exception e) {
                                    LogUtils.e(e.getMessage());
                                }
                                // Uses the activity argument as the launch context. The source
                                // extra is fixed at 1, and the five cut-related values are passed
                                // through exactly as received.
                                Router.newIntent(activity)
                                        .putParcelable("data", result.data)
                                        .putInt("source", 1)
                                        .putString("is_outlet", is_outlet)
                                        .putString("shareToken", shareToken)
                                        .putString("isType", isType)
                                        .putInt("cutType", cutType)//助力
                                        .putInt("cutUserId", cutUserId)//助力
                                        .putString("totalCutPrice", totalCutPrice)//助力
                                        .putString("payPrice", payPrice)//助力
                                        .putString("mCutStartPrice", mCutStartPrice)//助力
                                        .to(CreateOrderActivity.class)
                                        .launch();

                            }

                            @Override
                            protected void onFail(NetError error) {
                                super.onFail(error);
                            }
                        });
            }
        }, getV());
    }

    //抽奖购物车结算
    public void purchConfirmPrize(String isType, String goods_id, String num, String goods_attr_ids, String shareToken, int mPrizeId, double amount) {

        // Same confirmation flow for a prize item, but the cut type sent is fixed at 0, and no cut
        // extras are forwarded; the prize id and the total amount travel as PrizeId and
        // productPrizePrice instead.
        TokenManager.request("apicloud/Group/has_groups", "V1.", new TokenManager.BaseTokenCallBack() {
            @Override
            public void action(String cmd, String token) {
                MallService service = APIMall.prepare(MallService.class);
                API.assembleComponent(service.purchConfirm("v2", token, goods_id, 0, num, goods_attr_ids),
                        new ApiResponse<BaseResult<CartConfirmBean>>(null) {
                            @Override
                            protected void onSuccess(BaseResult<CartConfirmBean> result) {
                                //确认购买数据
                                if (getV() != null) {
                                    //商品是否属于奥莱
                                    String is_outlet = "";
                                    try {
                                        // Same first-entry, first-cart lookup as in purchConfirm;
                                        // any failure only logs and keeps is_outlet at its initial
                                        // value.
                                        if (result.data.getData().get(0).getCarts().get(0).getGoods().is_outlet == 1) {
                                            is_outlet = "1";
                                        }
                                    } catch (Exception e) {
                                        LogUtils.e(e.getMessage());
                                    }
                                    // Launches from the view's application context, so this runs
                                    // only while a view is attached.
                                    Router.newIntent(getV().getAppContext())
                                            .putParcelable("data", result.data)
                                            .putInt("source", 1)
                                            .putString("is_outlet", is_outlet)
                                            .putString("shareToken", shareToken)
                                            .putInt("PrizeId", mPrizeId)//抽奖商品ID
                                            .putDouble("productPrizePrice", amount)//抽奖商品总价
                                            .putString("isType", isType)
                                            .to(CreateOrderActivity.class)
                                            .launch();
                                }
                            }

                            @Override
                            protected void onFail(NetError error) {
                                super.onFail(error);
                            }
                        });
            }
        }, getV());
    }

    //订单确认提交(立即购买提交)
    public void purchOrder(int cutUserId, int cutType,// 砍价的用户id
                           int delivery_way, int outlet_id, String shareToken, String address_id, String
                                   goods_id, String goods_attr_ids, String num, String beizhu) {


        // An empty share token routes the order to purchOrderNoShareToken; otherwise purchOrder
        // also sends shareToken. Both branches send the same delivery way, outlet, address, goods,
        // attributes, count, beizhu and cut fields.
        if (CheckTools.isEmpty(shareToken)) {
            //没有团长时的下单

            TokenManager.request("apicloud/Group/has_groups", "V1.", new TokenManager.BaseTokenCallBack() {
                @Override
                public void action(String cmd, String token) {
                    // Each request field is printed to standard output before sending; the token
                    // itself is never printed, only "***" when it is present.
                    System.out.println("----1---可以订单 api_version=v2");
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
                    System.out.println("----1---可以订单 token=" + (CheckTools.isEmpty(token) ? "" : "***"));


                    MallService service = APIMall.prepare(MallService.class);
                    // Argument order matters: delivery_way, outlet_id and address_id come before
                    // the goods fields, and cutUserId and cutType come last, after beizhu.
                    API.assembleComponent(service.purchOrderNoShareToken("v2", token, delivery_way, outlet_id, address_id, goods_id,
                            goods_attr_ids, num,
                            beizhu, cutUserId, cutType),
                            new ApiResponse<BaseResult2<JSONObject>>(getV()) {
                                @Override
                                protected void onSuccess(BaseResult2<JSONObject> result) {

                                    // The inner JSONObject of the response is passed to goPay
                                    // unchanged.
                                    JSONObject jsonObject = result.data.data;
                                    // Like the other callbacks here, getV() is checked for a
                                    // detached view first.
                                    if (getV() != null) {
                                        getV().goPay(jsonObject);
                                    }

                                }

                                @Override
                                protected void onFail(NetError error) {
                                    super.onFail(error);
                                }
                            });
                }
            }, getV());
        } else {
            TokenManager.request("apicloud/Group/has_groups", "V1.", new TokenManager.BaseTokenCallBack() {
                @Override
                public void action(String cmd, String token) {

                    // Same logging as the first branch, tagged ----2--- so the two paths can be
                    // told apart in the output.
                    System.out.println("----2---可以订单 api_version=v2");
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
                    System.out.println("----2---可以订单 token=" + (CheckTools.isEmpty(token) ? "" : "***"));

                    MallService service = APIMall.prepare(MallService.class);
                    // shareToken sits right after the token, and the remaining arguments keep the
                    // order of the no-share-token call.
                    API.assembleComponent(service.purchOrder("v2", token, shareToken, delivery_way, outlet_id, address_id,
                            goods_id, goods_attr_ids, num, beizhu, cutUserId, cutType),
                            new ApiResponse<BaseResult2<JSONObject>>(getV()) {
                                @Override
                                protected void onSuccess(BaseResult2<JSONObject> result) {

                                    JSONObject jsonObject = result.data.data;
                                    if (getV() != null) {
                                        // Hands the order payload to the view to continue into
                                        // payment.
                                        getV().goPay(jsonObject);
                                    }

                                }

                                @Override
                                protected void onFail(NetError error) {
                                    super.onFail(error);
                                }
                            });
                }
            }, getV());

        }


    }


}
