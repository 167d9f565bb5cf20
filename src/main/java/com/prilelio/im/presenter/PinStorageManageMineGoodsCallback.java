/*
 * Handles the reply to PinStorageManageMinePresenter.setShopGoods. It passes the inner data.data
 * of the ShopGoodsResponse to setGoodsNumbers, or null when the body or its data is missing or the
 * request fails or errors. All view access goes through getV() with a null check.
 */
package com.prilelio.im.presenter;

import cn.droidlover.xdroidmvp.net.NetError;

import com.prilelio.im.entity.BaseResult;
import com.prilelio.im.entity.ShopGoodsResponse;
import com.prilelio.im.net.ApiResponse;

class PinStorageManageMineGoodsCallback extends ApiResponse<BaseResult<ShopGoodsResponse>> {
    final PinStorageManageMinePresenter presenter;

    PinStorageManageMineGoodsCallback(PinStorageManageMinePresenter pinStorageManageMinePresenter) {
        this.presenter = pinStorageManageMinePresenter;
    }

    protected void onSuccess(BaseResult<ShopGoodsResponse> shopGoodsResponseBaseResult) {
        // A missing response or data field sends null to an existing view. This path only clears
        // the goods numbers and makes no dismissLoading call.
        if (this.presenter.getV() == null || shopGoodsResponseBaseResult == null || shopGoodsResponseBaseResult.data == null) {
            if (this.presenter.getV() != null) {
                this.presenter.getV().setGoodsNumbers(null);
                return;
            }
            return;
        }
        // Loading is dismissed before the goods numbers are set, matching the order used on the
        // fail and error paths.
        this.presenter.getV().dismissLoading();
        this.presenter.getV().setGoodsNumbers(shopGoodsResponseBaseResult.data.data);
    }

    protected void onFail(NetError netError) {
        // Base failure handling runs before the view's goods numbers are cleared with null.
        super.onFail(netError);
        if (this.presenter.getV() != null) {
            this.presenter.getV().dismissLoading();
            this.presenter.getV().setGoodsNumbers(null);
        }
    }

    public void onError(Throwable t) {
        super.onError(t);
        if (this.presenter.getV() != null) {
            this.presenter.getV().dismissLoading();
            this.presenter.getV().setGoodsNumbers(null);
        }
    }
}
