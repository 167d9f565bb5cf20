/*
 * Fetches one page of courses for the live list and forwards them to LiveCourseListView.
 * getCoursesForAlive shows loading, then passes the timestamp and sign from TokenManager.request
 * to the service with the page number and a fixed page size of 10. Each callback dismisses loading
 * when a view is still attached.
 */
package com.prilelio.im.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.NetError;

import com.prilelio.im.entity.BaseResult;
import com.prilelio.im.entity.GetCurseForAliveResponse;
import com.prilelio.im.net.API;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.net.TokenManager;
import com.prilelio.im.net.request.BaseService;
import com.prilelio.im.view.LiveCourseListView;

/**
 * 获取正在直播中的课程
 */

public class LiveCourseListPresenter extends XPresent<LiveCourseListView> {

    public void getCoursesForAlive(int page) {
        if (getV() != null) {
            getV().showLoading();
        }
        TokenManager.request("apicloud/Course/get_courses_for_alive", "V1.", (timestamp, sign) -> API.assembleComponent(API.prepare(BaseService.class)
                .getCoursesForAlive("v1",timestamp,sign, page,10), new ApiResponse<BaseResult<GetCurseForAliveResponse>>() {
            @Override
            protected void onSuccess(BaseResult<GetCurseForAliveResponse> result) {
                if (getV() != null) {
                    getV().dismissLoading();
                    // When the result or its data is null, courseData is not called, so the view
                    // keeps what it already shows; only failure and error send null.
                    if (result!=null&&result.data!=null) {
                        getV().courseData(result.data.data);
                    }
                }
            }

            @Override
            protected void onFail(NetError error) {
                super.onFail(error);
                if (getV() != null) {
                    getV().dismissLoading();
                    getV().courseData(null);
                }
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (getV() != null) {
                    getV().dismissLoading();
                    getV().courseData(null);
                }
            }
        }));
    }
}
