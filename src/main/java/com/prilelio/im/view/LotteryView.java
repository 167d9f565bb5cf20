/*
 * Declares the view for LotteryPresenter, which receives lottery data, either the PrizeBean from a
 * started draw or a failure signal, and user info.
 */
package com.prilelio.im.view;

import com.prilelio.im.entity.LotteryBean;
import com.prilelio.im.entity.PrizeBean;
import com.prilelio.im.entity.UserInfoEntity;
import com.prilelio.im.presenter.LotteryPresenter;

public interface LotteryView extends BaseView<LotteryPresenter> {
    void setLotteryData(LotteryBean lotteryBean);

    void setLotteryStart(PrizeBean prizeBean);

    void setLotteryStartonFail();

    void onGetUserInfo(UserInfoEntity.Entity userInfo);
}
