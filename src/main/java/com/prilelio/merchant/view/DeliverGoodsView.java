/*
 * Callbacks for shipping an order: the delivery address, a list of logistics choices, and
 * confirmation that the order was sent.
 */
package com.prilelio.merchant.view;

import com.prilelio.im.view.BaseView;
import com.prilelio.mall.activity.AddressModeLpDataInfo;
import com.prilelio.merchant.entity.LogisticsEntity;
import com.prilelio.merchant.presenter.DeliverGoodsPresenter;

import java.util.List;

public interface DeliverGoodsView extends BaseView<DeliverGoodsPresenter>{

    void setAddress(AddressModeLpDataInfo dataInfo);

    void setLogistics(List<LogisticsEntity> logisticsEntities);

    void orderSendSucceed();
}
