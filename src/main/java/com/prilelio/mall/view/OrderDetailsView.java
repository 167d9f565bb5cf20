/*
 * Callbacks through which an OrderDetailsPresenter shows one order and reports that it was
 * cancelled or successfully hidden.
 */
package com.prilelio.mall.view;

import com.prilelio.im.view.BaseView;
import com.prilelio.mall.entity.OrderData;
import com.prilelio.mall.presenter.OrderDetailsPresenter;

public interface OrderDetailsView extends BaseView<OrderDetailsPresenter> {

    void setOrders(OrderData data);

    void orderCancel();

    void setOrderHideSucceed();
}
