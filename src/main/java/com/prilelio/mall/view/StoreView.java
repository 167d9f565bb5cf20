/*
 * Callbacks through which a StorePresenter delivers a shop's goods categories and its ShopInfoBean
 * profile, each from a separate request.
 */
package com.prilelio.mall.view;

import com.prilelio.im.view.BaseView;
import com.prilelio.mall.presenter.StorePresenter;
import com.prilelio.merchant.entity.GoodsCatesBean;
import com.prilelio.merchant.entity.ShopInfoBean;

import java.util.List;

public interface StoreView extends BaseView<StorePresenter> {
    void setGoodsCates(List<GoodsCatesBean> list);

    void setShopInfo(ShopInfoBean data);
}
