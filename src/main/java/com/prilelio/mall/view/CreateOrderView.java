/*
 * Callbacks through which a CreateOrderPresenter supplies the delivery address, the shop's address
 * and, as a fastjson JSONObject, the payment data for an order.
 */
package com.prilelio.mall.view;

import com.alibaba.fastjson.JSONObject;
import com.prilelio.im.entity.MineShopAddrBean;
import com.prilelio.im.view.BaseView;
import com.prilelio.mall.activity.AddressModeLpDataInfo;
import com.prilelio.mall.presenter.CreateOrderPresenter;

public interface CreateOrderView extends BaseView<CreateOrderPresenter> {
    void setAddress(AddressModeLpDataInfo addressModeLpDataInfo);

    void setShopAddress(MineShopAddrBean data);

    void goPay(JSONObject payData);
}
