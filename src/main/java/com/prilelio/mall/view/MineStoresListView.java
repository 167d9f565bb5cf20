/*
 * Callbacks a MineStoresListPresenter uses to deliver a MineStoresListResult of stores and, as a
 * fastjson JSONObject, inventory data to its screen.
 */
package com.prilelio.mall.view;

import com.alibaba.fastjson.JSONObject;
import com.prilelio.im.entity.MineStoresListResult;
import com.prilelio.im.view.BaseView;
import com.prilelio.mall.presenter.MineStoresListPresenter;

public interface MineStoresListView extends BaseView<MineStoresListPresenter> {
    void ShopData(MineStoresListResult result);

    void getInventoryData(JSONObject data);
}
