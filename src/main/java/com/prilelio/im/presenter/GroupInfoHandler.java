/*
 * Delivers a group's profile from GroupHotPresenter.getGroupInfo to the view's groupInfoData.
 */
package com.prilelio.im.presenter;

import cn.droidlover.xdroidmvp.net.NetError;

import com.prilelio.im.entity.BaseResult;
import com.prilelio.im.entity.GroupInfoResponse;
import com.prilelio.im.net.ApiResponse;

class GroupInfoHandler extends ApiResponse<BaseResult<GroupInfoResponse>> {
    final GroupHotPresenter presenter;

    GroupInfoHandler(GroupHotPresenter groupHotPresenter) {
        this.presenter = groupHotPresenter;
    }

    protected void onSuccess(BaseResult<GroupInfoResponse> result) {
        if (this.presenter.getV() != null) {
            this.presenter.getV().dismissLoading();
            // Nothing is delivered when the result or its data wrapper is null.
            if (!(result == null || result.data == null)) {
                this.presenter.getV().groupInfoData(result.data.data);
            }
        }
    }

    /**
     * Failure and error only hide loading. The view receives no null here, so it keeps whatever
     * profile it last showed.
     */
    protected void onFail(NetError error) {
        if (this.presenter.getV() != null) {
            this.presenter.getV().dismissLoading();
        }
    }

    public void onError(Throwable e) {
        if (this.presenter.getV() != null) {
            this.presenter.getV().dismissLoading();
        }
    }
}
