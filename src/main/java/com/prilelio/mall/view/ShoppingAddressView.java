/*
 * Single callback through which a ShoppingAddressPresenter delivers the list of
 * AddressModeLpDataInfo addresses to its screen.
 */
package com.prilelio.mall.view;

import com.prilelio.im.view.BaseView;
import com.prilelio.mall.activity.AddressModeLpDataInfo;
import com.prilelio.mall.presenter.ShoppingAddressPresenter;

import java.util.List;

public interface ShoppingAddressView extends BaseView<ShoppingAddressPresenter> {
    void setAddressData(List<AddressModeLpDataInfo> list);
}
