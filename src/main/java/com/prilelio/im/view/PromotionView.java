/*
 * Implementers, typed to PromotionPresenter, receive a product, an address list, spread data and a
 * spread price held as a String, plus two no-argument completion calls.
 */
package com.prilelio.im.view;

import com.prilelio.im.entity.AddGoodsSpreadResponse;
import com.prilelio.im.entity.AddressBean;
import com.prilelio.im.entity.ProductBean;
import com.prilelio.im.presenter.PromotionPresenter;

import java.util.List;

public interface PromotionView extends BaseView<PromotionPresenter> {
    void setData(ProductBean data);
    void setAddressList(List<AddressBean> data);
    void setGoodSharePriceSuccess();
    void setAddGoodsSpreadData(AddGoodsSpreadResponse.AddGoodsSpreadBean data);
    void setSpreadPrice(String price);
    void onSuccess();
}
