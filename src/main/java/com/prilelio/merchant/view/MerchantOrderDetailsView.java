/*
 * A single callback that delivers one order's full detail to the merchant order detail screen.
 */
package com.prilelio.merchant.view;

import com.prilelio.im.view.BaseView;
import com.prilelio.merchant.entity.MerchantOrderEntitiy;
import com.prilelio.merchant.presenter.MerchantOrderDetailsPresenter;

public interface MerchantOrderDetailsView extends BaseView<MerchantOrderDetailsPresenter> {
    void setShopOrderInfo(MerchantOrderEntitiy merchantOrderEntitiy);
}
