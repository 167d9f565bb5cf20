/*
 * Reports the outcome of transCreditEach to the view as a plain success or failure signal, without
 * reading the BalanceBillDetailResponse body. Each path dismisses loading first and then signals,
 * and does nothing when getV() is null.
 */
package com.prilelio.im.presenter;

import cn.droidlover.xdroidmvp.net.NetError;

import com.prilelio.im.entity.BalanceBillDetailResponse;
import com.prilelio.im.entity.BaseResult;
import com.prilelio.im.net.ApiResponse;

class OffsetAmountTransCreditCallback extends ApiResponse<BaseResult<BalanceBillDetailResponse>> {
    final OffsetAmountPresenter presenter;

    OffsetAmountTransCreditCallback(OffsetAmountPresenter offsetAmountPresenter) {
        this.presenter = offsetAmountPresenter;
    }

    /**
     * Reaching onSuccess counts as success even if the result is null, because the argument is
     * never read.
     */
    protected void onSuccess(BaseResult<BalanceBillDetailResponse> balanceBillDetailResponseBaseResult) {
        if (this.presenter.getV() != null) {
            this.presenter.getV().dismissLoading();
            this.presenter.getV().setTransCreditSuccess();
        }
    }

    protected void onFail(NetError netError) {
        // Base handling runs first. The fail and error paths end in the same setTransCreditFailed
        // call.
        super.onFail(netError);
        if (this.presenter.getV() != null) {
            this.presenter.getV().dismissLoading();
            this.presenter.getV().setTransCreditFailed();
        }
    }

    public void onError(Throwable t) {
        super.onError(t);
        if (this.presenter.getV() != null) {
            this.presenter.getV().dismissLoading();
            this.presenter.getV().setTransCreditFailed();
        }
    }
}
