/*
 * Single callback through which a MallSubPresenter hands its list of CatesData categories to the
 * screen.
 */
package com.prilelio.mall.view;

import com.prilelio.im.view.BaseView;
import com.prilelio.mall.entity.CatesData;
import com.prilelio.mall.presenter.MallSubPresenter;

import java.util.List;

public interface MallSubView extends BaseView<MallSubPresenter> {
    void setCatesData(List<CatesData> list);
}
