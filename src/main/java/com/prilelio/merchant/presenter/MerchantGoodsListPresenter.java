/*
 * Loads and edits a shop's goods for the merchant screens. One method pages goods into the view;
 * four change a single good (delete, set_top, on sale, off sale); two read and change per-SKU
 * stock. Each call requests tokens for the same path, then calls MallService with "v2" and the IM
 * token. Edits never refresh the list themselves but broadcast MallEvent.UPDATE_GOODS_LIST through
 * Event. Deletion, the sale changes and SKU edits broadcast only when the body's status is 200,
 * while setTop broadcasts on any success. Every method except getShopOrders shows a loading dialog
 * before the token request and closes it from its callbacks.
 */
package com.prilelio.merchant.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.NetError;

import com.alibaba.fastjson.JSONObject;
import com.prilelio.im.entity.BaseArrayResult2;
import com.prilelio.im.entity.BaseResult;
import com.prilelio.im.event.Event;
import com.prilelio.im.net.API;
import com.prilelio.im.net.APIMall;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.net.TokenManager;
import com.prilelio.im.net.request.MallService;
import com.prilelio.mall.event.MallEvent;
import com.prilelio.merchant.entity.KucunEntity;
import com.prilelio.merchant.entity.MerchantGoodssBeant;
import com.prilelio.merchant.view.MerchantGoodsListView;

/**
 * @Description: (商家商品列表)
 **/
public class MerchantGoodsListPresenter extends XPresent<MerchantGoodsListView> {


    /**
     * Requests one page of a shop's goods, passing the fixed value "10" between shopid and page,
     * then filter as text, then isGoodsType and keyword; no loading dialog is shown for this call.
     */
    public void getShopOrders(String shopid, final int filter, int page, String keyword, String isGoodsType) {
        TokenManager.request("apicloud/Group/has_groups", "V1.", new TokenManager.BaseTokenCallBack() {
            // Only imToken from the token pair is forwarded, as in every method of this class.
            @Override
            public void action(String token, String imToken) {
                // filter + "" turns the int into its decimal text, for example 2 becomes "2".
                API.assembleComponent(APIMall.prepare(MallService.class).getGoods("v2", imToken, shopid, "10",
                        page, filter + "",isGoodsType,keyword), new ApiResponse<BaseArrayResult2<MerchantGoodssBeant>>(getV()) {
                    @Override
                    protected void onSuccess(BaseArrayResult2<MerchantGoodssBeant> result) {
                            // The inner list result.data.data goes to the view; the unbraced null
                            // check covers just this one statement.
                            if(getV() != null)
                            getV().setGoods(result.data.data);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // ApiResponse's failure handling runs first in every case.
                        super.onFail(error);

                        // A failure whose message is exactly "成功" clears the list by passing null,
                        // so setGoods must accept null; any other failure leaves the shown list as
                        // it was.
                        if(getV() != null && error.getMessage().equals("成功")){
                            getV().setGoods(null);
                        }

                    }
                });
            }
        }, getV());
    }

    /**
     * Deletes one good; the view's list is not changed here, only refreshed later through the
     * broadcast event.
     */
    public void deleteGood(final String shopid, final String goodId){
        if(getV() != null){
            getV().showLoading();
        }
        TokenManager.request("apicloud/Group/has_groups", "V1.", new TokenManager.BaseTokenCallBack() {
            @Override
            public void action(String token, String imToken) {
                API.assembleComponent(APIMall.prepare(MallService.class).deleteGood("v2", imToken, shopid, goodId)
                        ,new ApiResponse<BaseResult<JSONObject>>(getV()){
                    @Override
                    protected void onSuccess(BaseResult<JSONObject> result) {
                        if(getV() != null){
                            getV().dismissLoading();
                        }
                        JSONObject data = result.data;
                        // The dialog is already closed at this point, and only a body status of
                        // 200 sends the refresh event; any other status ends the call silently.
                        if(data != null && data.getInteger("status")==200){
                            Event.sendEvent(MallEvent.UPDATE_GOODS_LIST);
                        }

                    }

                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                        if(getV() != null){
                            getV().dismissLoading();
                        }

                    }
                });
            }
        },getV());
    }


    /**
     * Sends set_top unchanged for one good; unlike the other edits it does not look at the body's
     * status.
     */
    public void setTop(final String shopid, final String goodId,final String set_top){
        if(getV() != null){
            getV().showLoading();
        }
        TokenManager.request("apicloud/Group/has_groups", "V1.", new TokenManager.BaseTokenCallBack() {
            @Override
            public void action(String token, String imToken) {
                API.assembleComponent(APIMall.prepare(MallService.class).setTop("v2", imToken, shopid, goodId,set_top)
                        ,new ApiResponse<BaseResult<JSONObject>>(getV()){
                    @Override
                    protected void onSuccess(BaseResult<JSONObject> result) {
                        if(getV() != null){
                            getV().dismissLoading();
                        }
                        // Any successful response triggers the refresh broadcast, even one whose
                        // body reports a non-200 status.
                        Event.sendEvent(MallEvent.UPDATE_GOODS_LIST);

                    }

                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                        if(getV() != null){
                            getV().dismissLoading();
                        }

                    }
                });
            }
        },getV());
    }

    /**
     * Puts one good on sale with the same flow as deleteGood: dialog, tokens, call, then the
     * refresh event on status 200.
     */
    public void setGoodOnsale(final String shopid, final String goodId){
        if(getV() != null){
            getV().showLoading();
        }
        TokenManager.request("apicloud/Group/has_groups", "V1.", new TokenManager.BaseTokenCallBack() {
            @Override
            public void action(String token, String imToken) {
                API.assembleComponent(APIMall.prepare(MallService.class).setGoodOnsale("v2", imToken, shopid, goodId)
                        ,new ApiResponse<BaseResult<JSONObject>>(getV()){
                    @Override
                    protected void onSuccess(BaseResult<JSONObject> result) {
                        if(getV() != null){
                            getV().dismissLoading();
                        }
                        JSONObject data = result.data;
                        if(data != null && data.getInteger("status")==200){
                            Event.sendEvent(MallEvent.UPDATE_GOODS_LIST);
                        }
                    }
                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                        if(getV() != null)
                            getV().dismissLoading();

                    }
                });
            }
        },getV());
    }

    /**
     * Takes one good off sale; here the event is sent before the dialog is closed, the reverse of
     * setGoodOnsale's order.
     */
    public void setGoodOffsale(final String shopid, final String goodId){
        if(getV() != null){
            getV().showLoading();
        }
        TokenManager.request("apicloud/Group/has_groups", "V1.", new TokenManager.BaseTokenCallBack() {
            @Override
            public void action(String token, String imToken) {
                API.assembleComponent(APIMall.prepare(MallService.class).setGoodOffsale("v2", imToken, shopid, goodId)
                        ,new ApiResponse<BaseResult<JSONObject>>(getV()){
                    @Override
                    protected void onSuccess(BaseResult<JSONObject> result) {
                        JSONObject data = result.data;
                        if(data != null && data.getInteger("status")==200){
                            Event.sendEvent(MallEvent.UPDATE_GOODS_LIST);
                        }
                        if(getV() != null)
                            getV().dismissLoading();
                    }

                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                        if(getV() != null)
                            getV().dismissLoading();
                    }
                });
            }
        },getV());
    }


    /**
     * Loads the stock rows of one good into the view through setGoodsSkuData; setGoodSku also
     * calls it to reload the rows after a successful change.
     */
    public void getGoodSkus(final String shopid, final String goodId) {
        if(getV() != null){
            getV().showLoading();
        }
        TokenManager.request("apicloud/Group/has_groups", "V1.", new TokenManager.BaseTokenCallBack() {
            @Override
            public void action(String token, String imToken) {

                API.assembleComponent(APIMall.prepare(MallService.class).getGoodSkus("v2", imToken, shopid, goodId)
                        ,new ApiResponse<BaseArrayResult2<KucunEntity>>(getV()) {
                    @Override
                    protected void onSuccess(BaseArrayResult2<KucunEntity> result) {
                        if (getV() != null) {
                            // The rows are handed over and the dialog closed only when both result
                            // and result.data are present.
                            if(result != null && result.data != null){
                                getV().setGoodsSkuData(result.data.data);
                                getV().dismissLoading();
                            }
                        }
                    }
                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                        if (getV() != null) {
                            // On failure the dialog is closed and the view keeps whatever rows it
                            // already had.
                            getV().dismissLoading();
                        }
                    }
                });
            }

        },getV());

    }


    /**
     * Changes the stock number of one SKU, with goods_number sent as text exactly as given.
     */
    public void setGoodSku(final String shopid, final String goodId,final String skuid,final String goods_number){
        if(getV() != null){
            getV().showLoading();
        }
        TokenManager.request("apicloud/Group/has_groups", "V1.", new TokenManager.BaseTokenCallBack() {
            @Override
            public void action(String token, String imToken) {
                API.assembleComponent(APIMall.prepare(MallService.class).setGoodSku("v2", imToken, shopid, goodId,skuid,goods_number)
                        ,new ApiResponse<BaseResult<JSONObject>>(getV()){
                    @Override
                    protected void onSuccess(BaseResult<JSONObject> result) {
                        JSONObject data = result.data;
                        // On status 200 it shows a message, reloads the SKU rows through
                        // getGoodSkus, which shows its own loading dialog, and broadcasts the list
                        // refresh.
                        if(data != null && data.getInteger("status")==200){
                            showMsg("修改成功");
                            getGoodSkus(shopid,goodId);
                            Event.sendEvent(MallEvent.UPDATE_GOODS_LIST);
                        }
                        // The dialog is closed after any successful response, whatever the status
                        // turned out to be.
                        if(getV() != null)
                            getV().dismissLoading();
                    }
                    @Override
                    protected void onFail(NetError error) {
                        // A failure runs ApiResponse's handling and closes the dialog; the SKU
                        // rows are not reloaded.
                        super.onFail(error);
                        if(getV() != null)
                            getV().dismissLoading();
                    }
                });
            }
        },getV());

    }
}
