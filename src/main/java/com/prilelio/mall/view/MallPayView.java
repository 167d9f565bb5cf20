/*
 * Single callback that passes a MallPayPresenter's MallPayEntity to the screen for payment.
 */
package com.prilelio.mall.view;

import com.prilelio.im.view.BaseView;
import com.prilelio.mall.entity.MallPayEntity;
import com.prilelio.mall.presenter.MallPayPresenter;

public interface MallPayView extends BaseView<MallPayPresenter> {
    void paying(MallPayEntity payEntity);
}
