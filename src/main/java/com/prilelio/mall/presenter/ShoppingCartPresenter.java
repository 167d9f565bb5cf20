/*
 * Drives the shopping-cart screen through four server calls: loading the cart, changing an item's
 * quantity, deleting an item and confirming a checkout. Each public method first calls
 * TokenManager.request for a token. Only inside that callback does it build the MallService
 * request through APIMall and pass it, with an ApiResponse, to API.assembleComponent, so no cart
 * request is sent before a token arrives. Every callback reads the view again with getV(), because
 * the ShoppingCartView may have detached while the request was running. Quantity edits and
 * confirmations also broadcast MallEvent.UPDATE_SHOP_CART through Event.sendEvent.
 */
package com.prilelio.mall.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.NetError;

import com.alibaba.fastjson.JSONObject;
import com.prilelio.im.entity.BaseArrayResult2;
import com.prilelio.im.entity.BaseResult;
import com.prilelio.im.entity.BaseResult2;
import com.prilelio.im.event.Event;
import com.prilelio.im.net.API;
import com.prilelio.im.net.APIMall;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.net.TokenManager;
import com.prilelio.im.net.request.MallService;
import com.prilelio.lpUtils.utils.LogUtils;
import com.prilelio.mall.entity.CartConfirmBean;
import com.prilelio.mall.entity.ProductData;
import com.prilelio.mall.entity.ShoppingCartData;
import com.prilelio.mall.event.MallEvent;
import com.prilelio.mall.view.ShoppingCartView;

/**
 * Holds no fields, so its methods share no state and may be called in any order or overlap.
 */
public class ShoppingCartPresenter extends XPresent<ShoppingCartView> {

    /**
     * Fetches the whole cart as a list and hands it to setCards. On failure it calls
     * setCards(null), so the view has to treat null as a failed load rather than as an empty cart.
     */
    public void getCartData() {
        // All four methods here pass the same path and "V1." arguments to TokenManager.request.
        TokenManager.request("apicloud/Group/has_groups", "V1.",
                new TokenManager.BaseTokenCallBack() {
                    @Override
                    public void action(String imUrl, String imToken) {
                        API.assembleComponent(
                                APIMall.prepare(MallService.class).getCarts("v2", imToken),
                                new ApiResponse<BaseArrayResult2<ShoppingCartData>>(getV()) {
                                    @Override
                                    protected void onSuccess(BaseArrayResult2<ShoppingCartData> login) {
                                        // A detached view or a response whose data wrapper is null
                                        // would throw here. The exception is only logged, and the
                                        // view is left as it was.
                                        try {
                                            getV().setCards(login.data.data);
                                        }catch (Exception e){
                                            LogUtils.e(e.getMessage());
                                        }

                                    }
                                    @Override
                                    protected void onFail(NetError error) {
                                        // The base ApiResponse failure handling runs first. The
                                        // null check after it stops setCards from being called on
                                        // a view that has gone.
                                        super.onFail(error);
                                        if (getV() == null) {
                                            return;
                                        }
                                        getV().setCards(null);

                                    }
                                });
                    }
                }, getV());
    }

    /**
     * Sends num as the new quantity for the cart item cardId, with both values passed through as
     * strings. The ProductData in the reply is not used: success only fires UPDATE_SHOP_CART. A
     * failure gets just the base ApiResponse handling, so the view is never told directly.
     */
    public void editCart(String cardId, String num) {
        TokenManager.request("apicloud/Group/has_groups", "V1.",
                new TokenManager.BaseTokenCallBack() {
                    @Override
                    public void action(String imUrl, String imToken) {
                        API.assembleComponent(
                                APIMall.prepare(MallService.class).editCart("v2", imToken, cardId, num),
                                new ApiResponse<BaseResult2<ProductData>>(getV()) {
                                    @Override
                                    protected void onSuccess(BaseResult2<ProductData> login) {
                                        Event.sendEvent(MallEvent.UPDATE_SHOP_CART);
                                    }

                                    @Override
                                    protected void onFail(NetError error) {
                                        super.onFail(error);

                                    }
                                });
                    }
                }, getV());
    }

    /**
     * Deletes the cart item cardId. The JSONObject payload is ignored, and only delCardsSucceed is
     * reported; unlike editCart, no event is sent.
     */
    public void delCart(String cardId) {
        TokenManager.request("apicloud/Group/has_groups", "V1.",
                new TokenManager.BaseTokenCallBack() {
                    @Override
                    public void action(String imUrl, String imToken) {
                        API.assembleComponent(
                                APIMall.prepare(MallService.class).delCart("v2",imToken,cardId),
                                new ApiResponse<BaseResult<JSONObject>>(getV()) {
                                    @Override
                                    protected void onSuccess(BaseResult<JSONObject> login) {
                                        if (getV() == null) {
                                            return;
                                        }
                                        getV().delCardsSucceed();
                                    }
                                    @Override
                                    protected void onFail(NetError error) {
                                        super.onFail(error);
                                    }
                                });
                    }
                }, getV());
    }

    /**
     * cart_ids goes to the server as one string, so the caller and the service decide how several
     * ids are joined. On success, the CartConfirmBean is passed to the view only if one is still
     * attached.
     */
    public void cartConfirm(String cart_ids) {
        TokenManager.request("apicloud/Group/has_groups", "V1.",
                new TokenManager.BaseTokenCallBack() {
                    @Override
                    public void action(String imUrl, String imToken) {
                        API.assembleComponent(
                                APIMall.prepare(MallService.class).cartConfirm("v2",imToken,cart_ids),
                                new ApiResponse<BaseResult<CartConfirmBean>>(getV()) {
                                    @Override
                                    protected void onSuccess(BaseResult<CartConfirmBean> login) {
                                        if (getV() != null) {
                                            getV().cartConfirm(login.data);
                                        }
                                        // Sent outside the null check, so the cart refresh event
                                        // fires even when the view has already detached.
                                        Event.sendEvent(MallEvent.UPDATE_SHOP_CART);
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
