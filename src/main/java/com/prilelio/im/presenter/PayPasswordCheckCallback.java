/*
 * Reports the result of PayPresenter.payPwdCheck to the view. A successful response calls
 * success(), while fail and error only dismiss loading, so the view gets no separate rejection
 * call from here.
 */
package com.prilelio.im.presenter;

import cn.droidlover.xdroidmvp.net.NetError;

import com.prilelio.im.entity.BaseResult;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.view.BaseView;

class PayPasswordCheckCallback extends ApiResponse<BaseResult> {
    final PayPresenter presenter;

    PayPasswordCheckCallback(PayPresenter payPresenter, BaseView baseView) {
        super(baseView);
        this.presenter = payPresenter;
    }

    /**
     * The BaseResult is not inspected: reaching onSuccess is itself treated as a passed check.
     */
    protected void onSuccess(BaseResult baseResult) {
        if (this.presenter.getV() != null) {
            this.presenter.getV().dismissLoading();
            this.presenter.getV().success();
        }
    }

    public void onError(Throwable t) {
        super.onError(t);
        if (this.presenter.getV() != null) {
            this.presenter.getV().dismissLoading();
        }
    }

    protected void onFail(NetError netError) {
        // Any failure message comes from the base onFail. This class adds only the loading
        // dismissal.
        super.onFail(netError);
        if (this.presenter.getV() != null) {
            this.presenter.getV().dismissLoading();
        }
    }
}
