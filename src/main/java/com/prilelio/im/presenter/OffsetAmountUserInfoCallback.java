/*
 * Passes the readprofile result from OffsetAmountPresenter.getUserInfo to the view's
 * onGetUserInfo. On fail or error it only dismisses loading and leaves the view's user data as it
 * was.
 */
package com.prilelio.im.presenter;

import cn.droidlover.xdroidmvp.net.NetError;

import com.prilelio.im.entity.UserInfoEntity;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.view.BaseView;

class OffsetAmountUserInfoCallback extends ApiResponse<UserInfoEntity> {
    final OffsetAmountPresenter presenter;

    OffsetAmountUserInfoCallback(OffsetAmountPresenter offsetAmountPresenter, BaseView baseView) {
        super(baseView);
        this.presenter = offsetAmountPresenter;
    }

    /**
     * Only the entity's data field reaches the view, not the wrapper itself.
     */
    protected void onSuccess(UserInfoEntity userInfoEntity) {
        if (this.presenter.getV() != null) {
            this.presenter.getV().dismissLoading();
            this.presenter.getV().onGetUserInfo(userInfoEntity.data);
        }
    }

    protected void onFail(NetError netError) {
        // Unlike the other offset-amount callbacks, nothing null is sent to the view here, so a
        // profile already shown stays on screen.
        super.onFail(netError);
        if (this.presenter.getV() != null) {
            this.presenter.getV().dismissLoading();
        }
    }

    public void onError(Throwable t) {
        super.onError(t);
        if (this.presenter.getV() != null) {
            this.presenter.getV().dismissLoading();
        }
    }
}
