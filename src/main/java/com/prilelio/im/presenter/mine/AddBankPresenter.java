/*
 * Submits a new bank card to the wallet: addBank gets signCode and signTime from TokenManager for
 * the add-card path. Inside that callback it sends all eight card and address fields through
 * OrderListService, and it tells the view once the server answers successfully.
 */
package com.prilelio.im.presenter.mine;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.prilelio.im.entity.BaseResult;
import com.prilelio.im.net.API;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.net.TokenManager;
import com.prilelio.im.net.request.OrderListService;
import com.prilelio.im.view.mine.AddBankView;

public class AddBankPresenter extends XPresent<AddBankView> {

    public void addBank(String name, String telephone,String card_number,String bank_name,String province,String city,
                        String area,String branch_name ){

        TokenManager.request("apicloud/Comwallet/add_card", (signCode, signTime) -> {
            API.assembleComponent(API.prepare(OrderListService.class).addBank(signCode, signTime,name,telephone,
                    card_number,bank_name,province,city,area,branch_name), new ApiResponse<BaseResult>() {
                @Override
                protected void onSuccess(BaseResult bean) {
                    // Only the success path reaches the view. No failure callback is overridden,
                    // so on failure the view gets nothing beyond what ApiResponse itself does.
                    getV().success();
                }
            });
        },getV());

    }



}
