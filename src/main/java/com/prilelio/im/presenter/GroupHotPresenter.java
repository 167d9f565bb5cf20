/*
 * Issues the group-related requests for GroupHotView: the group list, classifications, a group's
 * profile, joining a group, a group's member list and the user's own groups. Each method signs its
 * request through TokenManager.request, whose callback supplies the timestamp and authorization.
 * It then builds the call with API.prepare and binds it to a handler through
 * API.assembleComponent. The handlers hold this presenter and look up its view only when the reply
 * arrives, so a detached view drops the result. Every method except getMemberList shows loading
 * first, and its handler hides it again.
 */
package com.prilelio.im.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.NetError;

import com.prilelio.im.entity.BaseResult;
import com.prilelio.im.entity.GroupClassifyResponse;
import com.prilelio.im.net.API;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.net.TokenManager;
import com.prilelio.im.net.request.BaseService;
import com.prilelio.im.net.request.IMService;
import com.prilelio.im.view.GroupHotView;

public class GroupHotPresenter extends XPresent<GroupHotView> {

    /**
     * 获取所有小组数据
     *
     * @param page        页数
     * @param lat         纬度
     * @param lng         经度
     * @param classify_id 分类id
     * @param keyword     关键字
     */
    public void getGroups(int page, int type, String lat, String lng, String classify_id,
                          String keyword) {
        if (getV() != null) {
            getV().showLoading();
        }
        // Both getGroups and getmyGroups call get_groups. This one passes a fixed 10 as the last
        // argument and routes the reply through GetGroupsResponse to getGroupData.
        TokenManager.request("apicloud/Group/get_groups", "V1.", (timestamp, authorization) -> {
            API.assembleComponent(
                    API.prepare(BaseService.class)
                            .getGroups("v1", timestamp, authorization, page, type,
                                    lat, lng, classify_id, keyword, 10),
                    new GetGroupsResponse(this)
            );
        });
    }

    /**
     * 获取小组分类数据
     */
    public void getGroupClassify(final int type, final int cid) {
        if (getV() != null) {
            getV().showLoading();
        }
        // Same request as GroupClassifyLeveIIPresenter.getGroupClassify, but an anonymous handler
        // answers it and reads getV() from this presenter.
        TokenManager.request("apicloud/Group/get_classifies", "V1.", (timestamp, authorization) -> {
            API.assembleComponent(
                    API.prepare(BaseService.class)
                            .getGroupClassify("v1", timestamp, authorization, type, cid),
                    new ApiResponse<BaseResult<GroupClassifyResponse>>() {
                        @Override
                        protected void onSuccess(BaseResult<GroupClassifyResponse> result) {
                            if (getV() != null) {
                                getV().dismissLoading();
                                // Only a present result with a data wrapper reaches the view;
                                // otherwise loading is hidden and the view is left as it was.
                                if (result != null && result.data != null) {
                                    getV().groupClassifyData(result.data.data);
                                }
                            }
                        }

                        @Override
                        protected void onFail(NetError error) {
                            // On failure or error the view gets null after the superclass
                            // handling, so it can show an empty state.
                            super.onFail(error);
                            if (getV() != null) {
                                getV().dismissLoading();
                                getV().groupClassifyData(null);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (getV() != null) {
                                getV().dismissLoading();
                                getV().groupClassifyData(null);
                            }
                        }
                    });
        });
    }

    /**
     * 获取群资料
     *
     * @param groupID 群id
     * @param lat     纬度
     * @param lng     经度
     */
    public void getGroupInfo(String groupID, String lat, String lng) {
        if (getV() != null) {
            getV().showLoading();
        }
        // The location is sent along with the group id. GroupInfoHandler delivers the profile and
        // hides loading even on failure.
        TokenManager.request("apicloud/Group/get_group_data", "V1.", (timestamp, authorization) -> {
            API.assembleComponent(
                    API.prepare(BaseService.class)
                            .getGroupInfo("v1", timestamp, authorization, groupID, lat, lng),
                    new GroupInfoHandler(this)
            );
        });
    }

    /**
     * 加入小组
     */
    public void joinGroup(String gId) {
        // Delegates to the two-argument form with a null runnable.
        joinGroup(gId, null);
    }

    /**
     * 加入小组
     */
    public void joinGroup(String gId, Runnable runnable) {
        if (getV() != null) {
            getV().showLoading();
        }
        // The view goes both to TokenManager.request and to JoinGroupHandler, which calls
        // joinGroupOnSuccess on the view after a successful reply.
        TokenManager.request("apicloud/Group/inter_group", "V1.", (timestamp, authorization) ->  {
            API.assembleComponent(
                    API.prepare(IMService.class)
                            .joinGroup("v1", timestamp, authorization, gId),
                    new JoinGroupHandler(this, getV())
            );
        }, getV());
    }

    /**
     * 获取全部群成员
     *
     * @param page 页数
     */
    public void getMemberList(String group_id, String keyword, int page) {
        // No loading indicator is shown here, and GroupMembersHandler never dismisses one. The
        // second service argument is fixed at 0.
        TokenManager.request("apicloud/GroupMember/get_members", "V1.", (timestamp, authorization) -> {
            API.assembleComponent(
                    API.prepare(BaseService.class)
                            .getMembers("v1", timestamp, authorization, group_id,
                                    0, keyword, page),
                    new GroupMembersHandler(this)
            );
        });
    }

    /**
     * 获取个人的群组
     *
     * @param lat         纬度
     * @param lng         经度
     * @param classify_id 分类id
     * @param keyword     关键字
     */
    public void getmyGroups(int page, int type, String lat, String lng, String classify_id,
                            String keyword, final String divide) {
        if (getV() != null) {
            getV().showLoading();
        }
        // Queries the same get_groups endpoint with an extra divide filter. MyGroupsHandler keeps
        // divide so it can choose which view callback receives the list.
        TokenManager.request("apicloud/Group/get_groups", "V1.", (timestamp, authorization) -> {
            API.assembleComponent(
                    API.prepare(BaseService.class)
                            .getmyGroups("v1", timestamp, authorization, page, type,
                                    lat, lng, classify_id, keyword, divide, 10),
                    new MyGroupsHandler(this, divide)
            );
        });
    }
}
