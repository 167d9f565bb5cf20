/*
 * Delivers the result of the group-list request from GroupHotPresenter.getGroups to that
 * presenter's view. Every outcome first hides the loading indicator. Success passes the inner data
 * list, while failure and error pass null, so the view can handle both as an empty result.
 */
package com.prilelio.im.presenter;

import cn.droidlover.xdroidmvp.net.NetError;

import com.prilelio.im.entity.BaseResult;
import com.prilelio.im.entity.GetGroupResponse;
import com.prilelio.im.net.ApiResponse;

class GetGroupsResponse extends ApiResponse<BaseResult<GetGroupResponse>> {
    final GroupHotPresenter presenter;

    GetGroupsResponse(GroupHotPresenter groupHotPresenter) {
        this.presenter = groupHotPresenter;
    }

    protected void onSuccess(BaseResult<GetGroupResponse> result) {
        if (this.presenter.getV() != null) {
            this.presenter.getV().dismissLoading();
            // A null result or a missing data wrapper delivers nothing and leaves the view's list
            // as it was.
            if (!(result == null || result.data == null)) {
                this.presenter.getV().getGroupData(result.data.data);
            }
        }
    }

    protected void onFail(NetError error) {
        super.onFail(error);
        if (this.presenter.getV() != null) {
            this.presenter.getV().dismissLoading();
            this.presenter.getV().getGroupData(null);
        }
    }

    public void onError(Throwable e) {
        super.onError(e);
        if (this.presenter.getV() != null) {
            this.presenter.getV().dismissLoading();
            this.presenter.getV().getGroupData(null);
        }
    }
}
