/*
 * Callbacks through which an AddShopPresenter returns a shop list and, as a Gson JsonObject, the
 * shop chosen.
 */
package com.prilelio.mall.view;

import com.google.gson.JsonObject;
import com.prilelio.im.view.BaseView;
import com.prilelio.mall.entity.ShopListData;
import com.prilelio.mall.presenter.AddShopPresenter;

public interface AddShopView extends BaseView<AddShopPresenter> {

    void setShopListSucceed(ShopListData listData);

    void selectShopSucceed(JsonObject shopInfo);
}
