/*
 * Feeds the classify_groups reply for GroupClassifyPresenter.getClassifyGroups into its view.
 * Loading is hidden in every case, and the view receives the entity's data on success or null on
 * failure and error.
 */
package com.prilelio.im.presenter;

import cn.droidlover.xdroidmvp.net.NetError;

import com.prilelio.im.entity.RankingEntity;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.view.GroupClassifyView;

class GroupClassifyGroupsResponse extends ApiResponse<RankingEntity> {
    final GroupClassifyPresenter presenter;

    GroupClassifyGroupsResponse(GroupClassifyPresenter groupClassifyPresenter) {
        this.presenter = groupClassifyPresenter;
    }

    protected void onSuccess(RankingEntity bean) {
        if (this.presenter.getV() != null) {
            this.presenter.getV().dismissLoading();
            this.presenter.getV().setGroupData(bean.data);
        }
    }

    /**
     * Each callback checks getV() because the view may be detached by the time the asynchronous
     * reply arrives.
     */
    protected void onFail(NetError error) {
        if (this.presenter.getV() != null) {
            this.presenter.getV().dismissLoading();
            this.presenter.getV().setGroupData(null);
        }
    }

    public void onError(Throwable e) {
        super.onError(e);
        if (this.presenter.getV() != null) {
            this.presenter.getV().dismissLoading();
            this.presenter.getV().setGroupData(null);
        }
    }
}
