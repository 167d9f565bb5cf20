/*
 * Delivers a page of merchant orders to the list screen, with an optional notice after an order is
 * sent.
 */
package com.prilelio.merchant.view;

import com.prilelio.im.view.BaseView;
import com.prilelio.merchant.entity.MerchantOrderList;
import com.prilelio.merchant.presenter.MerchantOrderListPresenter;

import java.util.List;

public interface MerchantOrderListView extends BaseView<MerchantOrderListPresenter> {

    void setOrder(List<MerchantOrderList> merchantOrderLists);

    /**
     * A default no-op, so implementers only override it if they react to a sent order.
     */
    default void setOrderSendData() {}
}
