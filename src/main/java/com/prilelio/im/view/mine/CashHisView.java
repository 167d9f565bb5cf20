/*
 * View contract typed to CashHisPresenter. Its only added callback, setData, receives
 * CashEntity.Entity rows.
 */
package com.prilelio.im.view.mine;

import com.prilelio.im.entity.CashEntity;

import java.util.List;

import com.prilelio.im.presenter.mine.CashHisPresenter;
import com.prilelio.im.view.BaseView;

public interface CashHisView extends BaseView<CashHisPresenter> {

    void setData(List<CashEntity.Entity> data);
}
