/*
 * Implementers, typed to OffsetAmountPresenter, must accept user info, member info and a JubiBean
 * list, plus separate no-argument success and failure calls for a credit transfer.
 */
package com.prilelio.im.view;

import com.prilelio.im.entity.GetMemberInfoResponse;
import com.prilelio.im.entity.JubiBean;
import com.prilelio.im.entity.UserInfoEntity;
import com.prilelio.im.presenter.OffsetAmountPresenter;

import java.util.List;

public interface OffsetAmountView extends BaseView<OffsetAmountPresenter> {
    void onGetUserInfo(UserInfoEntity.Entity data);
    void setTransCreditSuccess();
    void setTransCreditFailed();
    void setMemberInfo(GetMemberInfoResponse.MemberInfoBean data);
    void setJubiTradesData(List<JubiBean> lists);
}
