/*
 * Declares the view for BalancePresenter, which covers balance trade details, orders, bank info,
 * user info, pay and withdraw results, and Jubi trade lists.
 */
package com.prilelio.im.view;

import com.prilelio.im.entity.BalanceBillDetailBean;
import com.prilelio.im.entity.BankEntity;
import com.prilelio.im.entity.JubiBean;
import com.prilelio.im.entity.UserInfoEntity;
import com.prilelio.im.presenter.BalancePresenter;
import com.prilelio.mall.entity.OrderData;

import java.util.List;

public interface BalanceView extends BaseView<BalancePresenter> {
    void setBalanceTradesDetail(BalanceBillDetailBean balanceBillDetailBean);

    void getOrders(List<OrderData> orderData);

    void getBank(BankEntity.Entity entity);

    void onGetUserInfo(UserInfoEntity.Entity userInfo);

    /**
     * success is a boxed Boolean, so an implementation that unboxes it must check for null first
     * or risk a NullPointerException.
     */
    void onPay(int position, Boolean success);

    void onWithdrawSuccess();

    void setJubiTradesData(List<JubiBean> jubiBeans);
}
