/*
 * Callbacks a goods-creation screen receives: success of an add, an uploaded image URL, industry
 * and goods category lists, SKU attributes, and existing goods data for editing.
 */
package com.prilelio.merchant.view;

import com.alibaba.fastjson.JSONObject;
import com.prilelio.im.view.BaseView;
import com.prilelio.merchant.entity.CateBean;
import com.prilelio.merchant.entity.SkuAttrsBean;
import com.prilelio.merchant.presenter.CreateGoodsPresenter;

import java.util.List;

public interface CreateGoodsView extends BaseView<CreateGoodsPresenter> {

    void addGoodSucceed();
    void uploadImg(String imgUrl);
    void setIndustryCates(List<CateBean> cateBeanList);
    void setGoodsCates(List<CateBean> cateBeans);
    void setSkuAttrs(List<SkuAttrsBean> skuAttrBeans);
    /**
     * The SKU attributes come together with the raw fastjson object holding the goods' other
     * fields.
     */
    void editGoodInfo(List<SkuAttrsBean> skuAttrBeans, JSONObject jsonObject);
}
