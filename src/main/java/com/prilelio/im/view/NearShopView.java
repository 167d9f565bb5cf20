/*
 * Declares the callbacks for NearShopPresenter; setNearShopsData delivers the MineShopAddrBean
 * list.
 */
package com.prilelio.im.view;

import com.prilelio.im.entity.MineShopAddrBean;
import com.prilelio.im.presenter.NearShopPresenter;

import java.util.List;

/**附近店铺
 */
public interface NearShopView extends BaseView<NearShopPresenter>{
    void setNearShopsData(List<MineShopAddrBean> entity);

}
