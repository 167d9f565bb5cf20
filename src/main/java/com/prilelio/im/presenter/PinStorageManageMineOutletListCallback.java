/*
 * Handles one page from getPinStorageManageMineOutletList with the same steps as the store-list
 * callback, and reports into the same setPinStorageManageMineList view method. The view gets the
 * inner data.data payload on success, and null when the body is missing or the request fails or
 * errors. Each step rereads getV() and null-checks it.
 */
package com.prilelio.im.presenter;

import cn.droidlover.xdroidmvp.net.NetError;

import com.prilelio.im.entity.BaseResult;
import com.prilelio.im.entity.PinStorageManagementListResponse;
import com.prilelio.im.net.ApiResponse;

class PinStorageManageMineOutletListCallback extends ApiResponse<BaseResult<PinStorageManagementListResponse>> {
    final PinStorageManageMinePresenter presenter;

    PinStorageManageMineOutletListCallback(PinStorageManageMinePresenter pinStorageManageMinePresenter) {
        this.presenter = pinStorageManageMinePresenter;
    }

    protected void onSuccess(BaseResult<PinStorageManagementListResponse> pinStorageManagementListResponseBaseResult) {
        // A missing response or data field sends null to an existing view. Only the list is
        // cleared on this path.
        if (this.presenter.getV() == null || pinStorageManagementListResponseBaseResult == null || pinStorageManagementListResponseBaseResult.data == null) {
            if (this.presenter.getV() != null) {
                this.presenter.getV().setPinStorageManageMineList(null);
                return;
            }
            return;
        }
        // Loading ends before the outlet page is shown.
        this.presenter.getV().dismissLoading();
        this.presenter.getV().setPinStorageManageMineList(pinStorageManagementListResponseBaseResult.data.data);
    }

    protected void onFail(NetError netError) {
        super.onFail(netError);
        if (this.presenter.getV() != null) {
            this.presenter.getV().dismissLoading();
            this.presenter.getV().setPinStorageManageMineList(null);
        }
    }

    public void onError(Throwable t) {
        // Base error handling runs before the list is cleared to null.
        super.onError(t);
        if (this.presenter.getV() != null) {
            this.presenter.getV().dismissLoading();
            this.presenter.getV().setPinStorageManageMineList(null);
        }
    }
}
