/*
 * Implementers, typed to SelectShopPresenter, receive a single MineShopAddrBean list through
 * setOutletsForMall.
 */
package com.prilelio.im.view;

import com.prilelio.im.entity.MineShopAddrBean;
import com.prilelio.im.presenter.SelectShopPresenter;

import java.util.List;

public interface SelectShopView extends BaseView<SelectShopPresenter>{
    void setOutletsForMall(List<MineShopAddrBean> lists);
}
