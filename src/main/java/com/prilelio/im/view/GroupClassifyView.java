/*
 * Declares the view for GroupClassifyPresenter, which receives ranking group data plus orders,
 * bank, user info, pay and withdraw callbacks with the same signatures as in BalanceView.
 */
package com.prilelio.im.view;

import com.prilelio.im.entity.BankEntity;
import com.prilelio.im.entity.RankingEntity;
import com.prilelio.im.entity.UserInfoEntity;
import com.prilelio.im.presenter.GroupClassifyPresenter;
import com.prilelio.mall.entity.OrderData;

import java.util.List;

public interface GroupClassifyView extends BaseView<GroupClassifyPresenter> {
    void setGroupData(List<RankingEntity.Entity> list);

    void getOrders(List<OrderData> orderData);

    void getBank(BankEntity.Entity entity);

    void onGetUserInfo(UserInfoEntity.Entity userInfo);

    /**
     * success is a boxed Boolean and can be null, so unboxing it without a check can throw.
     */
    void onPay(int position, Boolean success);

    void onWithdrawSuccess();
}
