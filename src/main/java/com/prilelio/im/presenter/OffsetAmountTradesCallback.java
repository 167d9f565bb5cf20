/*
 * Handles the getCreditTrades response for OffsetAmountPresenter. It gives the view the inner
 * data.data payload on success, and null when the body is missing or the request fails or errors.
 * The view is fetched with getV() on every call, because it can be null when a response arrives.
 */
package com.prilelio.im.presenter;

import cn.droidlover.xdroidmvp.net.NetError;

import com.prilelio.im.entity.BaseResult;
import com.prilelio.im.entity.JubiTradesResponse;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.view.OffsetAmountView;

class OffsetAmountTradesCallback extends ApiResponse<BaseResult<JubiTradesResponse>> {
    final OffsetAmountPresenter presenter;

    /**
     * No view is passed to super, so the no-argument ApiResponse constructor is used, unlike the
     * member-info callback.
     */
    OffsetAmountTradesCallback(OffsetAmountPresenter offsetAmountPresenter) {
        this.presenter = offsetAmountPresenter;
    }

    protected void onSuccess(BaseResult<JubiTradesResponse> jubiTradesResponseBaseResult) {
        // Both returns lead to the same exit. If a view exists it gets null trades data; if there
        // is no view, nothing is touched.
        if (this.presenter.getV() == null || jubiTradesResponseBaseResult == null || jubiTradesResponseBaseResult.data == null) {
            if (this.presenter.getV() != null) {
                this.presenter.getV().setJubiTradesData(null);
                return;
            }
            return;
        }
        this.presenter.getV().dismissLoading();
        this.presenter.getV().setJubiTradesData(jubiTradesResponseBaseResult.data.data);
    }

    protected void onFail(NetError netError) {
        // Base failure handling runs before the view is reset. onError below does the same for
        // thrown errors.
        super.onFail(netError);
        if (this.presenter.getV() != null) {
            this.presenter.getV().dismissLoading();
            this.presenter.getV().setJubiTradesData(null);
        }
    }

    public void onError(Throwable t) {
        super.onError(t);
        if (this.presenter.getV() != null) {
            this.presenter.getV().dismissLoading();
            this.presenter.getV().setJubiTradesData(null);
        }
    }
}
