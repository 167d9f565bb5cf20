/*
 * Loads two group lists for a GroupChatView: the groups the user owns and the groups the user has
 * joined. Both methods get a token and timestamp from TokenManager, build the BaseService call in
 * that callback, and pass getV() both to TokenManager and to the ApiResponse constructor. Neither
 * method shows or dismisses loading itself, and on failure each only runs the base onFail
 * handling.
 */
package com.prilelio.im.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.NetError;

import com.prilelio.im.entity.BaseArrayResult;
import com.prilelio.im.entity.BaseArrayResult2;
import com.prilelio.im.entity.GroupBean;
import com.prilelio.im.net.API;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.net.TokenManager;
import com.prilelio.im.net.request.BaseService;
import com.prilelio.im.view.BaseView;
import com.prilelio.im.view.GroupChatView;

public class GroupChatPresenter extends XPresent<GroupChatView> {

    /**
     * Sends the fixed strings "1" and "20" with the request. On success it passes result.data, a
     * flat list in BaseArrayResult, straight to getOwnerGroups.
     */
    public void ownerGroups() {
        TokenManager.request("apicloud/Group/owner_groups", "V1.", (token, timeStamp) -> {
            API.assembleComponent(
                API.prepare(BaseService.class).ownerGroups("v1", token, timeStamp, "1", "20"),
                new ApiResponse<BaseArrayResult<GroupBean>>(getV()) {
                    @Override
                    protected void onSuccess(BaseArrayResult<GroupBean> result) {
                        if (getV() != null) {
                            getV().getOwnerGroups(result.data);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                    }
                }
            );
        }, getV());
    }

    /**
     * join_manage is sent with the request and is also handed back to getJoinGroups together with
     * the list, so the view can tell which request a result belongs to.
     */
    public void joinGroups(String join_manage) {
        TokenManager.request("apicloud/Group/join_groups", "V1.", (token, timeStamp) -> {
            API.assembleComponent(
                API.prepare(BaseService.class).joinGroups("v1", token, timeStamp, join_manage, "1", "200"),
                new ApiResponse<BaseArrayResult2<GroupBean>>(getV()) {
                    @Override
                    protected void onSuccess(BaseArrayResult2<GroupBean> result) {
                        if (getV() != null) {
                            // Unlike ownerGroups, the list sits one level deeper here, as
                            // result.data.data in BaseArrayResult2.
                            getV().getJoinGroups(join_manage, result.data.data);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                    }
                }
            );
        }, getV());
    }
}
