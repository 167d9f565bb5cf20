/*
 * Delivers the user's own groups from GroupHotPresenter.getmyGroups and chooses the view callback
 * by the divide string sent with the request. Loading is hidden on every outcome. Failure and
 * error send null to the same callback that success would use.
 */
package com.prilelio.im.presenter;

import cn.droidlover.xdroidmvp.net.NetError;

import com.prilelio.im.entity.BaseResult;
import com.prilelio.im.entity.GetGroupResponse;
import com.prilelio.im.net.ApiResponse;

class MyGroupsHandler extends ApiResponse<BaseResult<GetGroupResponse>> {
    /**
     * Selects the callback: "3" goes to getGroupData, "1" to getCreateGroupData and "2" to
     * getManagerGroupData.
     */
    final String divide;
    final GroupHotPresenter presenter;

    MyGroupsHandler(GroupHotPresenter groupHotPresenter, String divide) {
        this.presenter = groupHotPresenter;
        this.divide = divide;
    }

    protected void onSuccess(BaseResult<GetGroupResponse> result) {
        if (this.presenter.getV() != null) {
            this.presenter.getV().dismissLoading();
            // A null result or data wrapper skips delivery, so divide is not consulted.
            if (!(result == null || result.data == null)) {
                // Any other divide value hides loading but delivers nothing; for example, divide
                // "4" leaves every list untouched.
                if (this.divide.equals("3")) {
                    this.presenter.getV().getGroupData(result.data.data);
                } else if (this.divide.equals("1")) {
                    this.presenter.getV().getCreateGroupData(result.data.data);
                } else if (this.divide.equals("2")) {
                    this.presenter.getV().getManagerGroupData(result.data.data);
                }
            }
        }
    }

    protected void onFail(NetError error) {
        // The superclass handling runs first. The null then goes to whichever list divide names,
        // so that list is cleared.
        super.onFail(error);
        if (this.presenter.getV() != null) {
            this.presenter.getV().dismissLoading();
            if (this.divide.equals("3")) {
                this.presenter.getV().getGroupData(null);
            } else if (this.divide.equals("1")) {
                this.presenter.getV().getCreateGroupData(null);
            } else if (this.divide.equals("2")) {
                this.presenter.getV().getManagerGroupData(null);
            }
        }
    }

    public void onError(Throwable e) {
        super.onError(e);
        if (this.presenter.getV() != null) {
            this.presenter.getV().dismissLoading();
            if (this.divide.equals("3")) {
                this.presenter.getV().getGroupData(null);
            } else if (this.divide.equals("1")) {
                this.presenter.getV().getCreateGroupData(null);
            } else if (this.divide.equals("2")) {
                this.presenter.getV().getManagerGroupData(null);
            }
        }
    }
}
