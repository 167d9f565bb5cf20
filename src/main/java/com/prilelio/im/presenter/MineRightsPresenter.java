/*
 * Loads one page of member makers for a MineRightsView. TokenManager.request is given the endpoint
 * path and "V1.", and its callback builds the getMemberMakers call from the token and sign with a
 * fixed page size. Every response path calls setMakerAlives: with the list when one arrives, and
 * with null otherwise.
 */
package com.prilelio.im.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.NetError;

import com.prilelio.im.entity.BaseResult;
import com.prilelio.im.entity.GetMemberMakersResponse;
import com.prilelio.im.net.API;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.net.TokenManager;
import com.prilelio.im.net.request.BaseService;
import com.prilelio.im.view.MineRightsView;

public class MineRightsPresenter extends XPresent<MineRightsView> {

    public void getMemberMakers(int page) {
        if (getV() != null) {
            getV().showLoading();
        }

        TokenManager.request("apicloud/Attract/get_member_makers", "V1.", (token, sign) ->
                        API.assembleComponent(
                                API.prepare(BaseService.class).getMemberMakers("v1", token, sign, page,10),
                                new ApiResponse<BaseResult<GetMemberMakersResponse>>() {
                                    @Override
                                    protected void onSuccess(BaseResult<GetMemberMakersResponse> result) {
                                        // The list is delivered only when the view, the result and
                                        // result.data are all non-null.
                                        if (getV() != null && result != null && result.data != null) {
                                            getV().dismissLoading();
                                            getV().setMakerAlives(result.data.data);
                                        } else {
                                            if (getV() != null) {
                                                // A null result or missing data reaches the view as
                                                // null, the same value the failure paths send.
                                                getV().setMakerAlives(null);
                                            }
                                        }
                                    }


                                    @Override
                                    protected void onFail(NetError error) {
                                        super.onFail(error);
                                        // On both failure and error, loading is dismissed and the
                                        // view gets null, so a failed load looks the same to the
                                        // view as an empty response.
                                        if (getV() != null) {
                                            getV().dismissLoading();
                                            getV().setMakerAlives(null);
                                        }
                                    }


                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        if (getV() != null) {
                                            getV().dismissLoading();
                                            getV().setMakerAlives(null);
                                        }
                                    }


                                }
                        )
        );
    }
}
