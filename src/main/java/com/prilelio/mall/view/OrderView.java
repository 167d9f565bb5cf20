/*
 * Callbacks that pass two fastjson JSONObject count payloads from an OrderPresenter, one for shops
 * and one for shop orders.
 */
package com.prilelio.mall.view;

import com.alibaba.fastjson.JSONObject;
import com.prilelio.im.view.BaseView;
import com.prilelio.mall.presenter.OrderPresenter;

public interface OrderView extends BaseView<OrderPresenter> {
    void setShopsCount(JSONObject object);

    void setShopOrderCount(JSONObject object1);
}
