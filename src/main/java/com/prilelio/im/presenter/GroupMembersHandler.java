/*
 * Passes the member list from GroupHotPresenter.getMemberList to the view's mGroupMembers and
 * never touches loading.
 */
package com.prilelio.im.presenter;

import cn.droidlover.xdroidmvp.net.NetError;

import com.prilelio.im.entity.BaseArrayResult;
import com.prilelio.im.entity.GroupMemberEntity;
import com.prilelio.im.net.ApiResponse;

class GroupMembersHandler extends ApiResponse<BaseArrayResult<GroupMemberEntity>> {
    final GroupHotPresenter presenter;

    GroupMembersHandler(GroupHotPresenter groupHotPresenter) {
        this.presenter = groupHotPresenter;
    }

    protected void onSuccess(BaseArrayResult<GroupMemberEntity> result) {
        if (this.presenter.getV() != null) {
            this.presenter.getV().mGroupMembers(result.data);
        }
    }

    protected void onFail(NetError error) {
        super.onFail(error);
        // Only a NoDataError reaches the view, as null, which marks an empty member list. Other
        // failures stop at the superclass handling.
        if (error.getType() == NetError.NoDataError && this.presenter.getV() != null) {
            this.presenter.getV().mGroupMembers(null);
        }
    }
}
