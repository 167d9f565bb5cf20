/*
 * Declares an empty presenter bound to the shopping address view.
 */
package com.prilelio.mall.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.prilelio.mall.view.ShoppingAddressView;

public class ShoppingAddressPresenter extends XPresent<ShoppingAddressView> {

}
