/*
 * Callbacks a ProductDetailsPresenter uses to show a product, pass fastjson payment data for
 * buying it, and confirm it was added to the cart.
 */
package com.prilelio.mall.view;

import com.alibaba.fastjson.JSONObject;
import com.prilelio.im.view.BaseView;
import com.prilelio.mall.entity.ProductData;
import com.prilelio.mall.presenter.ProductDetailsPresenter;

public interface ProductDetailsView extends BaseView<ProductDetailsPresenter> {
    void setProductDetails(ProductData data);

    void goPay(JSONObject payData);

    void addCartSucceed();
}
