/*
 * Callbacks for the merchant home screen: application status, offline payment and order-info
 * results with their error variants, shop info, and counts of shops, orders and goods, given as
 * fastjson objects.
 */
package com.prilelio.merchant.view;

import com.alibaba.fastjson.JSONObject;
import com.prilelio.im.view.BaseView;
import com.prilelio.merchant.entity.ApplyEntity;
import com.prilelio.merchant.entity.ShopInfoBean;
import com.prilelio.merchant.presenter.MerchantMinePresenter;

public interface MerchantMineView extends BaseView<MerchantMinePresenter> {

    void setApplyStatus(ApplyEntity applyEntity);

    /**
     * Passes a message string along with the shop id, source and mark of the offline payment
     * request.
     */
    void applyPayOffline(String getMessage,String shopid,String source,String mark);

    void applyPayOfflineError(String message);

    void updateApplyState(String status);

    void orderInfo(String goodsid, String goodsStatus, String getMessage);

    void orderInfoError(String message);

    void updateTransState();

    void setShopInfo(ShopInfoBean data);

    void setShopsCount(JSONObject jsonObject);

    void setShopOrderCount(JSONObject jsonObject);

    void getShopGoodsCount(JSONObject jsonObject);
}
