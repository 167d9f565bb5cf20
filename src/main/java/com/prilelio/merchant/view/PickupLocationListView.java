/*
 * Delivers one response of pickup locations to the screen, holding whatever page and keyword were
 * requested.
 */
package com.prilelio.merchant.view;

import com.prilelio.im.view.BaseView;
import com.prilelio.merchant.entity.PickupLocationList;
import com.prilelio.merchant.presenter.PickupLocationListPresenter;

public interface PickupLocationListView extends BaseView<PickupLocationListPresenter> {

    void setPickupLocation(PickupLocationList pickupLocationList);
}
