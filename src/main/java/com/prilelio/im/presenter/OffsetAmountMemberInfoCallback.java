/*
 * Delivers the result of the member lookup started by OffsetAmountPresenter.get_member_info to the
 * presenter's view. On success the view gets the nested data.data payload, and every failure path
 * gives it null. Each view call goes through presenter.getV() again and is null-checked, because
 * the view can be null by the time the response arrives.
 */
package com.prilelio.im.presenter;

import cn.droidlover.xdroidmvp.net.NetError;

import com.prilelio.im.entity.BaseResult;
import com.prilelio.im.entity.GetMemberInfoResponse;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.view.BaseView;

class OffsetAmountMemberInfoCallback extends ApiResponse<BaseResult<GetMemberInfoResponse>> {
    final OffsetAmountPresenter presenter;

    OffsetAmountMemberInfoCallback(OffsetAmountPresenter offsetAmountPresenter, BaseView baseView) {
        super(baseView);
        this.presenter = offsetAmountPresenter;
    }

    protected void onSuccess(BaseResult<GetMemberInfoResponse> getMemberInfoResponseBaseResult) {
        // A missing view, response or outer data field all end here. If the view still exists it
        // receives setMemberInfo(null), and that is the only view call on this path.
        if (this.presenter.getV() == null || getMemberInfoResponseBaseResult == null || getMemberInfoResponseBaseResult.data == null) {
            if (this.presenter.getV() != null) {
                this.presenter.getV().setMemberInfo(null);
            }
            return;
        }
        // Loading is dismissed before the member is set, so the view's handler runs after the
        // loading state has ended.
        this.presenter.getV().dismissLoading();
        this.presenter.getV().setMemberInfo(getMemberInfoResponseBaseResult.data.data);
    }

    public void onError(Throwable t) {
        // The base ApiResponse error handling runs first, then the view is reset to a null member.
        super.onError(t);
        if (this.presenter.getV() != null) {
            this.presenter.getV().dismissLoading();
            this.presenter.getV().setMemberInfo(null);
        }
    }

    protected void onFail(NetError netError) {
        super.onFail(netError);
        if (this.presenter.getV() != null) {
            this.presenter.getV().dismissLoading();
            this.presenter.getV().setMemberInfo(null);
        }
    }
}
