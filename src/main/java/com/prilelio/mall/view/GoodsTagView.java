/*
 * Single callback through which a GoodsTagPresenter delivers the full list of CatesData categories
 * to its screen.
 */
package com.prilelio.mall.view;

import com.prilelio.im.view.BaseView;
import com.prilelio.mall.entity.CatesData;
import com.prilelio.mall.presenter.GoodsTagPresenter;

import java.util.List;

public interface GoodsTagView extends BaseView<GoodsTagPresenter> {
    void setAllCates(List<CatesData> catesDataList);
}
