/*
 * Declares the view for CompleteInfoPresenter, which receives a group label list and a group image
 * URL.
 */
package com.prilelio.im.view;

import com.prilelio.im.entity.CreateGroupLabelBean;
import com.prilelio.im.presenter.CompleteInfoPresenter;

import java.util.List;

public interface CompleteInfoView extends BaseView<CompleteInfoPresenter> {
    void setLabelList(List<CreateGroupLabelBean.DataBean> list);
    void setGroupImg(String url);
}
