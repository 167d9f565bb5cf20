/*
 * Drives the saved bank card screen: listing cards, deleting one and marking one as default. Each
 * method first asks TokenManager for a signature bound to its own wallet path. The
 * OrderListService call is issued only inside that callback, so every request carries signCode and
 * signTime. Delete and set-default both report through the same success() callback, so the view
 * cannot tell from that call alone which action finished.
 */
package com.prilelio.im.presenter.mine;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.prilelio.im.entity.BankEntity;
import com.prilelio.im.entity.BaseResult;
import com.prilelio.im.net.API;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.net.TokenManager;
import com.prilelio.im.net.request.OrderListService;
import com.prilelio.im.view.mine.BankView;

public class BankPresenter extends XPresent<BankView> {


    public void getBankList( ) {

        TokenManager.request("apicloud/Comwallet/get_cards", (signCode, signTime) -> {

            API.assembleComponent(API.prepare(OrderListService.class).getBankList(signCode, signTime), new ApiResponse<BankEntity>() {
                @Override
                protected void onSuccess(BankEntity bean) {

                    // An empty or null card list leaves the view untouched, so any list already
                    // shown stays on screen instead of being cleared.
                    if (bean.data!=null&&bean.data.size()>0){

                        getV().setData(bean.data);
                    }

                }
            });
        });

    }


    /**
     * card_id is passed through unchanged, and on success the view gets success().
     */
    public void delBank(int card_id){
        TokenManager.request("apicloud/Comwallet/delete_card", (signCode, signTime) -> {

            API.assembleComponent(API.prepare(OrderListService.class).delBank(signCode, signTime,card_id), new ApiResponse<BaseResult>() {
                @Override
                protected void onSuccess(BaseResult bean) {
                    getV().success();

                }
            });
        });
    }

    /**
     * Same flow as delBank with a different path and service method, and the view receives the
     * same success() call.
     */
    public void setDefaultBank(int card_id){
        TokenManager.request("apicloud/Comwallet/set_default_card", (signCode, signTime) -> {

            API.assembleComponent(API.prepare(OrderListService.class).setDefaultBank(signCode, signTime,card_id), new ApiResponse<BaseResult>() {
                @Override
                protected void onSuccess(BaseResult bean) {
                    getV().success();

                }
            });
        });

    }


}
