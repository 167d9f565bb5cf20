/*
 * Presenter for a shop outlet screen. One call fetches a paged list of outlets for a client, shop,
 * keyword and location, and the other sends the outlets to add to and remove from a shop. Both
 * follow the same sequence: show loading, get a token pair from TokenManager.request for the
 * endpoint path, then send the mall-service call through API.assembleComponent. Loading is
 * dismissed on success, failure and error, and only successful results are forwarded to the view.
 * getV() is checked before most view calls.
 */
package com.prilelio.mall.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.NetError;

import com.google.gson.JsonObject;
import com.prilelio.im.entity.BaseResult;
import com.prilelio.im.entity.BaseResult2;
import com.prilelio.im.net.API;
import com.prilelio.im.net.APIMall;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.net.TokenManager;
import com.prilelio.im.net.request.MallService;
import com.prilelio.im.view.BaseView;
import com.prilelio.mall.entity.ShopListData;
import com.prilelio.mall.view.AddShopView;

public class AddShopPresenter extends XPresent<AddShopView> {

    /**
     * Every parameter is passed through unchanged as a string, with a fixed "v1" version. Here
     * imToken precedes token in the service argument order.
     */
    public void getShopsList(String client_id, String shop_id,
                             String keyword, String city_id, String city, String lat, String lng, String limit, String page){

        if (getV() != null){
            getV().showLoading();
        }

        // TokenManager receives the endpoint path, the "V1." prefix and the view, and then calls
        // action with the token and the IM token.
        TokenManager.request("apicloud/Outlet/get_outlets_for_shops", "V1.", new TokenManager.BaseTokenCallBack() {

            @Override
            public void action(String token, String imToken) {
                API.assembleComponent(APIMall.prepare(MallService.class).getShopList(client_id,shop_id,"v1",imToken,token, keyword, city_id,city, lat, lng, limit, page), new ApiResponse<BaseResult<ShopListData>>(getV()) {
                    @Override
                    protected void onSuccess(BaseResult<ShopListData> result) {

                        if (getV() != null){
                            getV().dismissLoading();
                        }
                        // When the result or its data is null, loading is still dismissed but
                        // setShopListSucceed is not called, so the view gets no list callback.
                        if (getV() != null && result != null && result.data != null){
                            getV().setShopListSucceed(result.data);
                        }

                    }

                    @Override
                    protected void onFail(NetError error) {
                        // The base ApiResponse failure handling runs first, and only then is
                        // loading dismissed.
                        super.onFail(error);
                        if (getV() != null){
                            getV().dismissLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (getV() != null ){
                            getV().dismissLoading();
                        }
                    }
                });
            }
        }, getV());
    }

    /**
     * outlet_id lists outlets to add and del_outlet_id lists outlets to remove. The service call
     * takes them in the reverse order: del_outlet_id before outlet_id.
     */
    public void selectShopSucceed(String shop_id ,String outlet_id, String del_outlet_id){

        if (getV() != null){
            getV().showLoading();
        }

        TokenManager.request("apicloud/Outlet/set_shop_outlets", "V1.", new TokenManager.BaseTokenCallBack() {

            @Override
            public void action(String token, String imToken) {
                // Unlike getShopsList, token comes before imToken here, and the fixed integer 1
                // comes before shop_id.
                API.assembleComponent(APIMall.prepare(MallService.class).getSelectShop("v1",token,imToken, 1, shop_id ,del_outlet_id, outlet_id), new ApiResponse<BaseResult2<JsonObject>>(getV()) {
                    @Override
                    protected void onSuccess(BaseResult2<JsonObject> result) {

                        if (getV() != null){
                            getV().dismissLoading();
                        }

                        if (result != null && result.data != null){
                            // The inner data field of the BaseResult2 payload is what gets
                            // forwarded to the view.
                            getV().selectShopSucceed(result.data.data);
                        }

                    }

                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                        if (getV() != null){
                            getV().dismissLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (getV() != null ){
                            getV().dismissLoading();
                        }
                    }
                });
            }
        }, getV());
    }
}
