/*
 * Callbacks an EditAddressPresenter uses to report address list, add, edit and delete results. The
 * two shop-address callbacks default to doing nothing, so screens without shop addresses need not
 * implement them.
 */
package com.prilelio.mall.view;

import com.prilelio.im.entity.AddressBean;
import com.prilelio.im.entity.MineShopAddrBean;
import com.prilelio.im.view.BaseView;
import com.prilelio.mall.presenter.EditAddressPresenter;

import java.util.List;

public interface EditAddressView extends BaseView<EditAddressPresenter> {

    void addAddressSucceed();

    void editAddressSucceed();

    void setAddressList(List<AddressBean> list);

    void delAddressSucceed();

    default void getShopAddressSucceed(MineShopAddrBean data) {}

    default void saveShopAddressSucceed() { }
}
