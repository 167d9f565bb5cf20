/*
 * Implementers, typed to StartupIncomePresenter, must handle only the StartUpIncomeBean list; the
 * other four callbacks are optional.
 */
package com.prilelio.im.view;

import com.prilelio.im.entity.CuorseBean;
import com.prilelio.im.entity.EastimateIncomeStatisticsBean;
import com.prilelio.im.entity.ShareOrdersBean;
import com.prilelio.im.entity.StartUpIncomeBean;
import com.prilelio.im.presenter.StartupIncomePresenter;

import java.util.List;

public interface StartupIncomeView extends BaseView<StartupIncomePresenter>{

    void mIncomeData(List<StartUpIncomeBean> lists);

    /**
     * Each default below has an empty body, so an implementer overrides only the ones it needs.
     */
    default void setMakerShareCount(EastimateIncomeStatisticsBean data){}
    default void setCourseData(List<CuorseBean> lists){}
    default void setShareOrdersData(List<ShareOrdersBean> lists){}

    default void setOrderSendData(){}
}
