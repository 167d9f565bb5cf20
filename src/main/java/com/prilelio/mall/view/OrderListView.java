/*
 * Callbacks an OrderListPresenter uses to hand a list of orders to its screen and to report a
 * cancellation.
 */
package com.prilelio.mall.view;

import com.prilelio.im.view.BaseView;
import com.prilelio.mall.entity.OrderData;
import com.prilelio.mall.presenter.OrderListPresenter;

import java.util.List;

public interface OrderListView extends BaseView<OrderListPresenter> {
    void getOrders(List<OrderData> data);

    void orderCancel();
}
