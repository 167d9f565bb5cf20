/*
 * Results for the shop-profile screen: an uploaded image URL and the saved shop description.
 */
package com.prilelio.merchant.view;

import com.prilelio.im.view.BaseView;
import com.prilelio.merchant.presenter.MinePresenter;

public interface MineView extends BaseView<MinePresenter> {
    void uploadImg(String imgUrl);

    void setShopDesc(String describes);
}
