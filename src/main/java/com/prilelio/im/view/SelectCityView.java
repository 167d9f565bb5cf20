/*
 * Implementers, typed to SelectCityPresenter, receive a single CityBean list through setCityData.
 */
package com.prilelio.im.view;

import com.prilelio.im.entity.CityBean;
import com.prilelio.im.presenter.SelectCityPresenter;

import java.util.List;

public interface SelectCityView extends BaseView<SelectCityPresenter>{
    void setCityData(List<CityBean> lists);
}
