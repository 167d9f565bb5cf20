/*
 * Implementers, typed to PinStorageManageMinePresenter, receive two lists:
 * PinStorageManagementListBean entries, and ShopGoodsBean entries from the lpUtils model package.
 */
package com.prilelio.im.view;

import com.prilelio.im.entity.PinStorageManagementListBean;
import com.prilelio.lpUtils.model.ShopGoodsBean;
import com.prilelio.im.presenter.PinStorageManageMinePresenter;

import java.util.List;

public interface PinStorageManageMineView extends BaseView<PinStorageManageMinePresenter> {
    void setPinStorageManageMineList(List<PinStorageManagementListBean> lists);
    void setGoodsNumbers(List<ShopGoodsBean> lists);
}
