/*
 * Fetches the gift ranking for one anchor and passes the ranking data to LiveRankingView.
 */
package com.prilelio.im.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.NetError;

import com.prilelio.im.entity.BaseArrayResult;
import com.prilelio.im.net.API;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.net.TokenManager;
import com.prilelio.im.net.request.BaseService;
import com.prilelio.im.view.LiveRankingView;
import com.prilelio.live.mvp.entity.LiveRankingBean;

public class LiveRankingPresenter extends XPresent<LiveRankingView> {
    public void getLiveRanking(String anchorId) {
        // Here the sign comes before the timestamp in the service call, followed by a constant "1"
        // and the anchor id; the view goes to both ApiResponse and assembleComponent.
        TokenManager.request("apicloud/Alive/giftsranking", (timestamp, sign) -> API.assembleComponent(API.prepare(BaseService.class)
                .getAliveRanking(sign, timestamp, "1", anchorId), new ApiResponse<BaseArrayResult<LiveRankingBean>>(getV()) {
            @Override
            protected void onSuccess(BaseArrayResult<LiveRankingBean> result) {
                // result.data is handed to the view as received, as long as a view is still
                // attached.
                if (getV() != null) {
                    getV().setLiveRanking(result.data);
                }
            }

            @Override
            protected void onFail(NetError error) {
                super.onFail(error);
            }
        }), getV());
    }
}
