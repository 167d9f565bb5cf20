/*
 * Declares the view for IdScanPresenter, which receives an IdCardModel and a CertificateBean
 * verification result.
 */
package com.prilelio.im.view;

import com.prilelio.im.entity.CertificateBean;
import com.prilelio.im.entity.IdCardModel;
import com.prilelio.im.presenter.IdScanPresenter;

public interface IdScanView extends BaseView<IdScanPresenter>{

    void getIdCardInfo(IdCardModel idCardModel);

    void authVerifiedBean(CertificateBean bean);
}
