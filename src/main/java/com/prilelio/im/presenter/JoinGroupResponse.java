/*
 * Handles replies for GroupClassifyPresenter.joinGroup: a 200 status opens the group chat, and
 * then the caller's runnable runs.
 */
package com.prilelio.im.presenter;

import com.prilelio.im.entity.StatusEntity;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.utils.TalkUtil;
import com.prilelio.im.view.BaseView;

class JoinGroupResponse extends ApiResponse<StatusEntity> {
    final String gId;
    final GroupClassifyPresenter presenter;
    final Runnable runnable;

    JoinGroupResponse(GroupClassifyPresenter groupClassifyPresenter, BaseView view, String gId, Runnable runnable) {
        super(view);
        this.presenter = groupClassifyPresenter;
        this.gId = gId;
        this.runnable = runnable;
    }

    protected void onSuccess(StatusEntity result) {
        if (this.presenter.getV() != null) {
            this.presenter.getV().dismissLoading();
        }
        // Requires both a 200 status and an attached view. The view's app context and the stored
        // gId go to TalkUtil.talkGroup.
        if (result.data.status == 200 && this.presenter.getV() != null) {
            TalkUtil.talkGroup(this.presenter.getV().getAppContext(), this.gId);
        }
        // The runnable runs for every success reply, even with no view or a status other than 200.
        if (this.runnable != null) {
            this.runnable.run();
        }
    }
}
