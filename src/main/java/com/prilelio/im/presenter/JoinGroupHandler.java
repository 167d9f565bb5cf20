/*
 * Handles the join request from GroupHotPresenter.joinGroup. Loading is hidden on every outcome,
 * and success calls the view's joinGroupOnSuccess.
 */
package com.prilelio.im.presenter;

import cn.droidlover.xdroidmvp.net.NetError;

import com.prilelio.im.entity.StatusEntity;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.view.BaseView;

class JoinGroupHandler extends ApiResponse<StatusEntity> {
    final GroupHotPresenter presenter;

    JoinGroupHandler(GroupHotPresenter groupHotPresenter, BaseView view) {
        // The view is passed to ApiResponse's constructor, unlike the list handlers, which use the
        // no-argument constructor.
        super(view);
        this.presenter = groupHotPresenter;
    }

    protected void onSuccess(StatusEntity result) {
        if (this.presenter.getV() != null) {
            this.presenter.getV().dismissLoading();
            this.presenter.getV().joinGroupOnSuccess();
        }
    }

    protected void onFail(NetError error) {
        // Failure and error run the superclass handling before hiding loading.
        super.onFail(error);
        if (this.presenter.getV() != null) {
            this.presenter.getV().dismissLoading();
        }
    }

    public void onError(Throwable e) {
        super.onError(e);
        if (this.presenter.getV() != null) {
            this.presenter.getV().dismissLoading();
        }
    }
}
