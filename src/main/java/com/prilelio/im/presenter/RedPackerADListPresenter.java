/*
 * Loads two lists for a group-related screen: advertisements, filtered and paged, and the group's
 * members, searched by keyword. Both methods show loading, get a token pair from TokenManager,
 * call BaseService with version "v1", and hand the view result.data. They send null instead when
 * the request fails or errors. Only getAdvertisements passes the view to TokenManager.request and
 * to ApiResponse.
 */
package com.prilelio.im.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.NetError;

import com.prilelio.im.entity.AdvertisementsBean;
import com.prilelio.im.entity.BaseArrayResult;
import com.prilelio.im.entity.GroupMemberEntity;
import com.prilelio.im.net.API;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.net.TokenManager;
import com.prilelio.im.net.request.BaseService;
import com.prilelio.im.view.RedPackerADlistView;

public class RedPackerADListPresenter extends XPresent<RedPackerADlistView> {
    /**
     * The parameter order differs from the request's. The service receives keyword, limit, page,
     * in that order, after the int flags checked and is_carry. For example, page 2 with limit 20
     * is sent as keyword, 20, 2.
     */
    public void getAdvertisements(String group_id, int checked,int is_carry, int page, int limit, String keyword) {
        if (getV() != null) {
            getV().showLoading();
        }
        TokenManager.request("apicloud/Advertisement/get_advertisements", "V1.", (token, token_temp) -> {
            API.assembleComponent(API.prepare(BaseService.class).getAdvertisements("v1", token, token_temp, group_id, checked,is_carry, keyword, limit, page),
                    new ApiResponse<BaseArrayResult<AdvertisementsBean>>(getV()) {
                        @Override
                        protected void onSuccess(BaseArrayResult<AdvertisementsBean> result) {
                            // result.data goes to the view with no null check on data, so the view
                            // can get a null list on success as well as on failure.
                            if (getV() != null) {
                                getV().dismissLoading();
                                getV().setAdvertisements(result.data);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (getV() != null) {
                                getV().dismissLoading();
                                // On error or failure the view gets null, so setAdvertisements has
                                // to treat null as "no list".
                                getV().setAdvertisements(null);
                            }
                        }

                        @Override
                        protected void onFail(NetError error) {
                            super.onFail(error);
                            if (getV() != null) {
                                getV().dismissLoading();
                                getV().setAdvertisements(null);
                            }
                        }
                    });
        }, getV());
    }

    /**
     * A fixed 0 is passed to getMembers between group_id and keyword. No limit is sent, only page.
     */
    public void getMemberList(String group_id, String keyword,int page) {
        if (getV() != null) {
            getV().showLoading();
        }
        TokenManager.request("apicloud/GroupMember/get_members", "V1.", (token, token_temp) -> {
            API.assembleComponent(API.prepare(BaseService.class).getMembers("v1", token, token_temp, group_id, 0,keyword,page),
                    new ApiResponse<BaseArrayResult<GroupMemberEntity>>() {
                        @Override
                        protected void onSuccess(BaseArrayResult<GroupMemberEntity> result) {
                            if (getV() != null) {
                                getV().dismissLoading();
                                // Members reach the view through mGroupMembers, with result.data
                                // passed as is.
                                getV().mGroupMembers(result.data);
                            }
                        }

                        @Override
                        protected void onFail(NetError error) {
                            super.onFail(error);
                            if (getV() != null) {
                                getV().dismissLoading();
                                // Failure and error both clear the member list with null after
                                // dismissing loading.
                                getV().mGroupMembers(null);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (getV() != null) {
                                getV().dismissLoading();
                                getV().mGroupMembers(null);
                            }
                        }
                    });
        });

    }
}
