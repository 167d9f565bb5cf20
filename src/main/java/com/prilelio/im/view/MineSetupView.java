/*
 * Declares the view for MineSetUpPresenter, which receives a group category, the real-name auth
 * state as a CertificateBean, and a group image URL.
 */
package com.prilelio.im.view;

import com.prilelio.im.entity.CertificateBean;
import com.prilelio.im.entity.GroupCategoryEntity;
import com.prilelio.im.presenter.MineSetUpPresenter;

public interface MineSetupView extends BaseView<MineSetUpPresenter> {

    void showCategory(GroupCategoryEntity groupCategoryEntity);

    void setRealnameAuthDataState(CertificateBean data);

    void setGroupImg(String url);
}
