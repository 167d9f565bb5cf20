/*
 * View contract typed to CandyHistoryPresenter, with one callback, setData, which receives a list
 * of CandyBean.MonthBean.
 */
package com.prilelio.im.view.mine;

import com.prilelio.im.entity.CandyBean;

import java.util.List;

import com.prilelio.im.presenter.mine.CandyHistoryPresenter;
import com.prilelio.im.view.BaseView;

public interface CandyHistoryView extends BaseView<CandyHistoryPresenter> {

    void setData(List<CandyBean.MonthBean> data);
}
