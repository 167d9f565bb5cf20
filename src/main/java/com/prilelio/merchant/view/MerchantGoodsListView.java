/*
 * Callbacks for a merchant's goods list: one list of goods and the stock entries for a product's
 * SKUs.
 */
package com.prilelio.merchant.view;

import com.prilelio.im.view.BaseView;
import com.prilelio.merchant.entity.KucunEntity;
import com.prilelio.merchant.entity.MerchantGoodssBeant;
import com.prilelio.merchant.presenter.MerchantGoodsListPresenter;

import java.util.List;

public interface MerchantGoodsListView extends BaseView<MerchantGoodsListPresenter> {

    void setGoods(List<MerchantGoodssBeant> goodsBeantList);

    void setGoodsSkuData(List<KucunEntity> kucunList);
}
