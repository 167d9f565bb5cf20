/*
 * Callbacks an ApplyRefundPresenter uses to report an image upload message and refund application
 * data to its screen.
 */
package com.prilelio.mall.view;

import com.prilelio.im.view.BaseView;
import com.prilelio.mall.entity.ApplyRefundBean;
import com.prilelio.mall.presenter.ApplyRefundPresenter;

public interface ApplyRefundView extends BaseView<ApplyRefundPresenter> {
    void uploadImg(String msg);

    void addApplyData(ApplyRefundBean applyRefundBean);
}
