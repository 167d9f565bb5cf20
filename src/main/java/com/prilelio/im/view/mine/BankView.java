/*
 * View contract typed to BankPresenter. setData takes a list of BankEntity.Entity rows, and
 * success takes no arguments.
 */
package com.prilelio.im.view.mine;

import com.prilelio.im.entity.BankEntity;

import java.util.List;

import com.prilelio.im.presenter.mine.BankPresenter;
import com.prilelio.im.view.BaseView;

public interface BankView extends BaseView<BankPresenter> {

    void setData(List<BankEntity.Entity> data);

    void success();
}
