/*
 * Implementers, typed to StartupOrdersPresenter, must accept an order list, one order's detail and
 * a cancellation success call; bank data, offline payment success and an image URL are optional.
 */
package com.prilelio.im.view;

import com.prilelio.im.entity.GetBanksResponse;
import com.prilelio.im.entity.StartUpOrderDetailBean;
import com.prilelio.im.entity.StartupOrderBean;
import com.prilelio.im.presenter.StartupOrdersPresenter;

import java.util.List;

public interface StartupOrdersView extends BaseView<StartupOrdersPresenter>{

    void ordersData(List<StartupOrderBean> lists);

    void orderDetailData(StartUpOrderDetailBean bean);

    void orderCancleSucceed();

    default void banksData(GetBanksResponse.BankDataBean data){}

    default void payofflineSucceed(){}

    default void setOfflinePayImg(String url){

    }
}
