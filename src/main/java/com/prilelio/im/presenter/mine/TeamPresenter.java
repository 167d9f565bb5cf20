/*
 * Loads one page of share members: getList asks TokenManager for request values for the
 * get_share_members path, calls getTeam with the page number and hands the result's data list to
 * TeamView.setData.
 */
package com.prilelio.im.presenter.mine;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.prilelio.im.entity.BaseArrayResult;
import com.prilelio.im.entity.TeamBean;
import com.prilelio.im.net.API;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.net.TokenManager;
import com.prilelio.im.net.request.BaseService;
import com.prilelio.im.view.mine.TeamView;

import io.reactivex.Flowable;

public class TeamPresenter extends XPresent<TeamView> {

    public void getList(int page) {
        TokenManager.request("apicloud/Comrenew/get_share_members", (token, timeStamp) -> {
            Flowable<BaseArrayResult<TeamBean>> flow = API.prepare(BaseService.class).getTeam(token, timeStamp, page);
            Flowable res = API.assembleComponent(flow, new ApiResponse<BaseArrayResult<TeamBean>>() {
                @Override
                protected void onSuccess(BaseArrayResult<TeamBean> result) {
                    // A null result, null data or a missing view leaves the view untouched.
                    // Failures get only ApiResponse's own handling, since neither onFail nor
                    // onError is overridden here.
                    if (result != null && result.data != null) {
                        if (getV() != null) {
                            getV().setData(result.data);
                        }
                    }
                }
            });
        });
    }
}
