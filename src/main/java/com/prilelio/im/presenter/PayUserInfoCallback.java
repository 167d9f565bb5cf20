/*
 * Delivers the readprofile result from PayPresenter.getUserInfo to PayView.setUserData, always
 * after dismissing loading. The view gets the entity's data on success, and null when the entity
 * is null or the request fails or errors, so setUserData must accept null.
 */
package com.prilelio.im.presenter;

import cn.droidlover.xdroidmvp.net.NetError;

import com.prilelio.im.entity.UserInfoEntity;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.view.BaseView;

class PayUserInfoCallback extends ApiResponse<UserInfoEntity> {
    final PayPresenter presenter;

    PayUserInfoCallback(PayPresenter payPresenter, BaseView baseView) {
        super(baseView);
        this.presenter = payPresenter;
    }

    protected void onSuccess(UserInfoEntity userInfoEntity) {
        if (this.presenter.getV() != null) {
            this.presenter.getV().dismissLoading();
            // A null entity is handled like a failure and gives the view null instead of a
            // NullPointerException.
            if (userInfoEntity != null) {
                this.presenter.getV().setUserData(userInfoEntity.data);
            } else {
                this.presenter.getV().setUserData(null);
            }
        }
    }

    protected void onFail(NetError netError) {
        // Base failure handling runs first. onError below repeats the same steps for thrown
        // errors.
        super.onFail(netError);
        if (this.presenter.getV() != null) {
            this.presenter.getV().dismissLoading();
            this.presenter.getV().setUserData(null);
        }
    }

    public void onError(Throwable throwable) {
        super.onError(throwable);
        if (this.presenter.getV() != null) {
            this.presenter.getV().dismissLoading();
            this.presenter.getV().setUserData(null);
        }
    }
}
