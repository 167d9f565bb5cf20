/*
 * Drives the group classification screen. getClassifyGroups loads the groups of one classification
 * into the view through GroupClassifyGroupsResponse. joinGroup sends a join request, and
 * JoinGroupResponse turns a successful reply into opening the group chat plus an optional
 * follow-up action.
 */
package com.prilelio.im.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.prilelio.im.net.API;
import com.prilelio.im.net.TokenManager;
import com.prilelio.im.net.request.BaseService;
import com.prilelio.im.net.request.IMService;
import com.prilelio.im.view.GroupClassifyView;

public class GroupClassifyPresenter extends XPresent<GroupClassifyView> {

    /**
     * 获取分类下小组数据
     */
    public void getClassifyGroups(String classify_id, int page, int limit) {
        if (getV() != null) {
            getV().showLoading();
        }

        // The service takes limit before page, the reverse of this method's parameter order.
        TokenManager.request("apicloud/Group/classify_groups", "V1.", (timestamp, authorization) -> {
            API.assembleComponent(
                    API.prepare(BaseService.class)
                            .getClassifyGroups("v1", timestamp, authorization,
                                    classify_id, limit, page),
                    new GroupClassifyGroupsResponse(this)
            );
        });
    }


    /**
     * 加入小组
     */
    public void joinGroup(String gId) {
        // Same as the two-argument form, with no follow-up action.
        joinGroup(gId, null);
    }

    /**
     * 加入小组
     *
     * @param runnable 加入小组请求成功后执行
     */
    public void joinGroup(String gId, Runnable runnable) {
        getV().showLoading();
        // The current view goes both to TokenManager.request and to the response handler, whose
        // constructor passes it on to ApiResponse.
        TokenManager.request("apicloud/Group/inter_group", "V1.", (timestamp, authorization) -> {
            API.assembleComponent(
                    API.prepare(IMService.class)
                            .joinGroup("v1", timestamp, authorization, gId),
                    new JoinGroupResponse(this, getV(), gId, runnable)
            );
        }, getV());
    }
}
