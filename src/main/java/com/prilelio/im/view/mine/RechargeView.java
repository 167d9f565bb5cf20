/*
 * View contract typed to RechargePresenter, with five callbacks: user info, an applied recharge as
 * order number, amount and money strings, an isAnchor int, a JubiBean trade list, and an
 * argument-free success signal.
 */
package com.prilelio.im.view.mine;

import com.prilelio.im.entity.JubiBean;
import com.prilelio.im.entity.UserInfoEntity;

import java.util.List;

import com.prilelio.im.presenter.mine.RechargePresenter;
import com.prilelio.im.view.BaseView;

public interface RechargeView extends BaseView<RechargePresenter> {

    void onGetUserInfo(UserInfoEntity.Entity data);

    void setApplyRecharge(String orderNum, String amount, String money);

    void setIsAnchor(int isAnchor);

    void setJubiTradesData(List<JubiBean> list);

    void setTransJubiPriceSucceed();
}
