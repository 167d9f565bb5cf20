/*
 * Callbacks a ShopBasicInformationPresenter uses to deliver a shop's basic information result, a
 * PinStorageManageMineCountBean of goods detail, and a list of ShopGoodsBean goods to its screen.
 */
package com.prilelio.mall.view;

import com.prilelio.im.entity.PinStorageManageMineCountBean;
import com.prilelio.im.entity.ShopBasicInformationResult;
import com.prilelio.lpUtils.model.ShopGoodsBean;
import com.prilelio.im.view.BaseView;
import com.prilelio.mall.presenter.ShopBasicInformationPresenter;

import java.util.List;

public interface ShopBasicInformationView extends BaseView<ShopBasicInformationPresenter> {
    void ShopData(ShopBasicInformationResult result);

    void setGoodsDataDetail(PinStorageManageMineCountBean bean);

    void setGoodsNumbers(List<ShopGoodsBean> list);
}
