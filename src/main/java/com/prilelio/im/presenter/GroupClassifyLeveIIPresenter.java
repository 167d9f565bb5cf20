/*
 * Requests group classification data for GroupClassifyLeveIIView: loading is shown before the
 * call, and GroupClassifyLeveIIResponse handles the reply.
 */
package com.prilelio.im.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.prilelio.im.net.API;
import com.prilelio.im.net.TokenManager;
import com.prilelio.im.net.request.BaseService;
import com.prilelio.im.view.GroupClassifyLeveIIView;

public class GroupClassifyLeveIIPresenter extends XPresent<GroupClassifyLeveIIView> {

    /**
     * 获取小组分类数据
     */
    public void getGroupClassify(final int type, final int cid) {
        if (getV() != null) {
            getV().showLoading();
        }
        // TokenManager.request receives the endpoint path and a version prefix, and its callback
        // supplies the timestamp and authorization values that the service call needs.
        TokenManager.request("apicloud/Group/get_classifies", "V1.", (timestamp, authorization) -> {
            API.assembleComponent(
                    API.prepare(BaseService.class)
                            .getGroupClassify("v1", timestamp, authorization, type, cid),
                    new GroupClassifyLeveIIResponse(this)
            );
        });
    }
}
