/*
 * Turns the response of PayPresenter.eachYunxinId into exactly one createGroup call on the
 * PayView. The view gets the yunxin id when the whole chain result.data.getData().getYunxin_id()
 * is present, and null otherwise. Success, fail and error each dismiss loading first, and nothing
 * happens when there is no view.
 */
package com.prilelio.im.presenter;

import cn.droidlover.xdroidmvp.net.NetError;

import com.prilelio.im.entity.BaseResult;
import com.prilelio.im.entity.GroupIdEntity;
import com.prilelio.im.net.ApiResponse;

class PayGroupIdCallback extends ApiResponse<BaseResult<GroupIdEntity>> {
    final PayPresenter presenter;

    PayGroupIdCallback(PayPresenter payPresenter) {
        this.presenter = payPresenter;
    }

    protected void onSuccess(BaseResult<GroupIdEntity> groupIdEntityBaseResult) {
        if (this.presenter.getV() != null) {
            this.presenter.getV().dismissLoading();
            // The links are checked in order, so a null at any depth ends in createGroup(null)
            // instead of a NullPointerException. For example, a body whose data holds no inner
            // data stops here.
            if (groupIdEntityBaseResult == null || groupIdEntityBaseResult.data == null || groupIdEntityBaseResult.data.getData() == null || groupIdEntityBaseResult.data.getData().getYunxin_id() == null) {
                this.presenter.getV().createGroup(null);
            } else {
                this.presenter.getV().createGroup(groupIdEntityBaseResult.data.getData().getYunxin_id());
            }
        }
    }

    protected void onFail(NetError netError) {
        if (this.presenter.getV() != null) {
            this.presenter.getV().dismissLoading();
            this.presenter.getV().createGroup(null);
        }
    }

    public void onError(Throwable t) {
        super.onError(t);
        // After base error handling, the view is told to create a group with a null id, just as on
        // a failed request.
        if (this.presenter.getV() != null) {
            this.presenter.getV().dismissLoading();
            this.presenter.getV().createGroup(null);
        }
    }
}
