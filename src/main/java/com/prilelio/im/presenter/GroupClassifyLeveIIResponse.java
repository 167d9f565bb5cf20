/*
 * Routes the classification reply from GroupClassifyLeveIIPresenter to its view and hides loading
 * on every outcome.
 */
package com.prilelio.im.presenter;

import cn.droidlover.xdroidmvp.net.NetError;

import com.prilelio.im.entity.BaseResult;
import com.prilelio.im.entity.GroupClassifyResponse;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.view.GroupClassifyLeveIIView;

class GroupClassifyLeveIIResponse extends ApiResponse<BaseResult<GroupClassifyResponse>> {
    final GroupClassifyLeveIIPresenter presenter;

    GroupClassifyLeveIIResponse(GroupClassifyLeveIIPresenter presenter) {
        this.presenter = presenter;
    }

    protected void onSuccess(BaseResult<GroupClassifyResponse> result) {
        if (presenter.getV() != null) {
            presenter.getV().dismissLoading();
            // Data is delivered only when both the result and its data wrapper exist, and the view
            // receives the nested data field.
            if (!(result == null || result.data == null)) {
                presenter.getV().groupClassifyData(result.data.data);
            }
        }
    }

    /**
     * Failure and error run the superclass handling first, then hand the view null so it can clear
     * or empty its classification list.
     */
    protected void onFail(NetError error) {
        super.onFail(error);
        if (presenter.getV() != null) {
            presenter.getV().dismissLoading();
            presenter.getV().groupClassifyData(null);
        }
    }

    public void onError(Throwable e) {
        super.onError(e);
        if (presenter.getV() != null) {
            presenter.getV().dismissLoading();
            presenter.getV().groupClassifyData(null);
        }
    }
}
