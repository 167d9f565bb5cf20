/*
 * Implementers, typed to PinStorageManagementTabPresenter, receive one
 * PinStorageManageMineCountBean and one ShopListData object.
 */
package com.prilelio.im.view;

import com.prilelio.im.entity.PinStorageManageMineCountBean;
import com.prilelio.im.presenter.PinStorageManagementTabPresenter;
import com.prilelio.mall.entity.ShopListData;

public interface PinStorageManagementTabView extends BaseView<PinStorageManagementTabPresenter> {
    /**
     * The parameter is named lists but holds a single bean.
     */
    void setGoodsDataDetail(PinStorageManageMineCountBean lists);
    void setShopListSucceed(ShopListData shopListData);
}
