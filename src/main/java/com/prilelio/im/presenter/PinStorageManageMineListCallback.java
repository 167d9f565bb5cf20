/*
 * Handles one page from getPinStorageManageMineList and hands the inner data.data payload to
 * setPinStorageManageMineList. It sends null instead when the body is missing or the request fails
 * or errors. The outlet-list callback calls the same view method, so the call itself does not show
 * which list arrived.
 */
package com.prilelio.im.presenter;

import cn.droidlover.xdroidmvp.net.NetError;

import com.prilelio.im.entity.BaseResult;
import com.prilelio.im.entity.PinStorageManagementListResponse;
import com.prilelio.im.net.ApiResponse;

class PinStorageManageMineListCallback extends ApiResponse<BaseResult<PinStorageManagementListResponse>> {
    final PinStorageManageMinePresenter presenter;

    PinStorageManageMineListCallback(PinStorageManageMinePresenter pinStorageManageMinePresenter) {
        this.presenter = pinStorageManageMinePresenter;
    }

    protected void onSuccess(BaseResult<PinStorageManagementListResponse> pinStorageManagementListResponseBaseResult) {
        // A null response or null data field sends the view a null list if the view exists.
        // Otherwise the callback returns without effect.
        if (this.presenter.getV() == null || pinStorageManagementListResponseBaseResult == null || pinStorageManagementListResponseBaseResult.data == null) {
            if (this.presenter.getV() != null) {
                this.presenter.getV().setPinStorageManageMineList(null);
                return;
            }
            return;
        }
        // Loading is dismissed only on this full-data path and on fail or error.
        this.presenter.getV().dismissLoading();
        this.presenter.getV().setPinStorageManageMineList(pinStorageManagementListResponseBaseResult.data.data);
    }

    protected void onFail(NetError netError) {
        // Base failure handling runs first, then the list is cleared to null.
        super.onFail(netError);
        if (this.presenter.getV() != null) {
            this.presenter.getV().dismissLoading();
            this.presenter.getV().setPinStorageManageMineList(null);
        }
    }

    public void onError(Throwable t) {
        super.onError(t);
        if (this.presenter.getV() != null) {
            this.presenter.getV().dismissLoading();
            this.presenter.getV().setPinStorageManageMineList(null);
        }
    }
}
