/*
 * Marker view binding MallPresenter through BaseView; it adds no callbacks of its own.
 */
package com.prilelio.mall.view;

import com.prilelio.im.view.BaseView;
import com.prilelio.mall.presenter.MallPresenter;

public interface MallView extends BaseView<MallPresenter> {
}
