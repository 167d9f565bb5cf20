/*
 * Single callback through which a SearchPresenter hands the goods it found, as MallData items, to
 * the screen.
 */
package com.prilelio.mall.view;

import com.prilelio.im.view.BaseView;
import com.prilelio.mall.entity.MallData;
import com.prilelio.mall.presenter.SearchPresenter;

import java.util.List;

public interface SearchView extends BaseView<SearchPresenter> {
    void setGoods(List<MallData> mallData);
}
