/*
 * Drives the income, course-schedule and share-distribution screens by making signed network calls
 * and passing the results to the attached StartupIncomeView. Every public method follows one
 * pattern. It shows the view's loading indicator and hands TokenManager.request an endpoint path
 * and a version prefix. Inside the lambda it builds the BaseService call from the supplied
 * timestamp and signature, then passes that call to API.assembleComponent with an ApiResponse
 * callback. Each callback hides the loading indicator and forwards the inner payload, or null on
 * failure, to one view setter. The presenter keeps no fields of its own and reads the view through
 * getV() at each use.
 */
package com.prilelio.im.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.NetError;

import com.prilelio.im.entity.BaseResult;
import com.prilelio.im.entity.GetShareCountResponse;
import com.prilelio.im.entity.GetShareOrdersResponse;
import com.prilelio.im.entity.StartUpCourseResponse;
import com.prilelio.im.entity.StartUpIncomeResponse;
import com.prilelio.im.net.API;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.net.TokenManager;
import com.prilelio.im.net.request.BaseService;
import com.prilelio.im.view.StartupIncomeView;

/**
 * Presenter bound to StartupIncomeView through XPresent, which supplies getV(); the view can be
 * absent, so every access below is null-checked.
 */
public class StartupIncomePresenter extends XPresent<StartupIncomeView>
{
    /**
     * 申请钻师市场-我的收入
     */
    public void attrctGetMemberIncome(int page) {/*这里是我的收益请求*/
        // Checked before showing the spinner because a request can start while no view is
        // attached; the callbacks check again because the view is read afresh when the response
        // arrives.
        if (getV() != null) {
            getV().showLoading();
        }
        // TokenManager receives the endpoint path and the "V1." prefix and calls back with a
        // timestamp and signature. The BaseService call is built only inside that lambda, so both
        // values belong to this request. The page size is fixed at 10 here and in every paged call
        // below.
        TokenManager.request("apicloud/Attract/get_member_income", "V1.", (timestamp, signature) -> API.assembleComponent(API.prepare(BaseService.class)
                .attrctGetMemberIncome("v1", timestamp, signature, page, 10), new ApiResponse<BaseResult<StartUpIncomeResponse>>() {
            // The payload sits two levels down: BaseResult.data is the response object, and that
            // object's own data field is what the view receives. If either level is null, the view
            // is only told to stop loading and is not handed null.
            @Override
            protected void onSuccess(BaseResult<StartUpIncomeResponse> data) {
                if (getV() != null) {
                    getV().dismissLoading();
                    if (data != null && data.data != null) {
                        getV().mIncomeData(data.data.data);
                    }
                }
            }

            // The base ApiResponse handling runs first via super; then the view gets null so it
            // can show a failed or empty state.
            @Override
            protected void onFail(NetError error) {
                super.onFail(error);
                if (getV() != null) {
                    getV().dismissLoading();
                    getV().mIncomeData(null);
                }
            }

            // onError handles thrown exceptions, whereas onFail receives a NetError; both end the
            // same way for the view.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (getV() != null) {
                    getV().dismissLoading();
                    getV().mIncomeData(null);
                }
            }
        }));
    }

    /**
     * 课程表
     * @param page
     */
    public void attrctGetTutorials(int page) {/*这里是钻师课程表请求*/
        // Same flow as the income request, but against the tutorials endpoint and feeding
        // setCourseData.
        if (getV() != null) {
            getV().showLoading();
        }
        TokenManager.request("apicloud/Attract/get_tutorials", "V1.", (timestamp, signature) -> API.assembleComponent(API.prepare(BaseService.class)
                .attrctGetTutorials("v1", timestamp, signature, page, 10), new ApiResponse<BaseResult<StartUpCourseResponse>>() {
            @Override
            protected void onSuccess(BaseResult<StartUpCourseResponse> data) {
                if (getV() != null) {
                    getV().dismissLoading();
                    if (data != null && data.data != null) {
                        getV().setCourseData(data.data.data);
                    }
                }
            }

            @Override
            protected void onFail(NetError error) {
                super.onFail(error);
                if (getV() != null) {
                    getV().dismissLoading();
                    // Null tells setCourseData the load failed; a successful response with an
                    // empty body, by contrast, sends nothing to this setter.
                    getV().setCourseData(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (getV() != null) {
                    getV().dismissLoading();
                    getV().setCourseData(null);
                }
            }
        }));
    }

    /**
     * 获取三级分销
     */
    public void getMakerShareCount(String month) {
        // Month-scoped counts; month is passed to the service unchanged as a string, and no format
        // is checked here.
        if (getV() != null) {
            getV().showLoading();
        }
        // The service gets "v2" while TokenManager still gets "V1."; the two strings are passed
        // separately and are not tied to each other in this code.
        TokenManager.request("apicloud/UserOrder/getMakerShareCount", "V1.", (timestamp, signature) -> API.assembleComponent(API.prepare(BaseService.class)
                .getMakerShareCount("v2", timestamp, signature, month), new ApiResponse<BaseResult<GetShareCountResponse>>() {
            @Override
            protected void onSuccess(BaseResult<GetShareCountResponse> data) {
                if (getV() != null) {
                    getV().dismissLoading();
                    if (data != null && data.data != null) {
                        // Maker share counts land in setMakerShareCount, the same setter the
                        // partner count methods use, so the view cannot tell from the call which
                        // endpoint filled it.
                        getV().setMakerShareCount(data.data.data);
                    }
                }
            }

            @Override
            protected void onFail(NetError error) {
                super.onFail(error);
                if (getV() != null) {
                    getV().dismissLoading();
                    getV().setMakerShareCount(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (getV() != null) {
                    getV().dismissLoading();
                    getV().setMakerShareCount(null);
                }
            }
        }));
    }

    /**
     * 获取渠道商三级分销
     */
    public void getPartnerShareCount(String month) {
        // Partner variant of getMakerShareCount: only the endpoint path and the service method
        // differ.
        if (getV() != null) {
            getV().showLoading();
        }
        // Same signing flow and "v2" service version as the maker count request, with month as the
        // only query input.
        TokenManager.request("apicloud/UserOrder/getPartnerShareCount", "V1.", (timestamp, signature) -> API.assembleComponent(API.prepare(BaseService.class)
                .getPartnerShareCount("v2", timestamp, signature, month), new ApiResponse<BaseResult<GetShareCountResponse>>() {
            @Override
            protected void onSuccess(BaseResult<GetShareCountResponse> data) {
                if (getV() != null) {
                    getV().dismissLoading();
                    if (data != null && data.data != null) {
                        getV().setMakerShareCount(data.data.data);
                    }
                }
            }

            @Override
            protected void onFail(NetError error) {
                super.onFail(error);
                if (getV() != null) {
                    getV().dismissLoading();
                    getV().setMakerShareCount(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (getV() != null) {
                    getV().dismissLoading();
                    getV().setMakerShareCount(null);
                }
            }
        }));
    }

    /**
     * 设置已发货
     * @param order_num
     */
    public void setOrderSend(String order_num) {
        // Marks one order, identified by order_num, as shipped.
        if (getV() != null) {
            getV().showLoading();
        }
        TokenManager.request("apicloud/UserOrder/setOrderSend", "V1.", (timestamp, signature) -> API.assembleComponent(API.prepare(BaseService.class)
                .setOrderSend("v2", timestamp, signature, order_num), new ApiResponse<BaseResult<GetShareCountResponse>>() {
            @Override
            protected void onSuccess(BaseResult<GetShareCountResponse> data) {
                if (getV() != null) {
                    getV().dismissLoading();
                    // The response body is not read; setOrderSendData takes no arguments and only
                    // signals that the call succeeded.
                    getV().setOrderSendData();
                }
            }

            @Override
            protected void onFail(NetError error) {
                super.onFail(error);
                if (getV() != null) {
                    // On failure the loading indicator is hidden but no order-related view method
                    // is called, so the view gets no failure signal from this presenter.
                    getV().dismissLoading();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (getV() != null) {
                    getV().dismissLoading();
                }
            }
        }));
    }



    /**
     * 获取三级分销订单（钻商的分销商）
     */
    public void getMakerShareOrders(String month,int page) {
        // Paged order list for one month, 10 orders per page.
        if (getV() != null) {
            getV().showLoading();
        }
        // Unlike the count requests, the view is also passed to the ApiResponse constructor and as
        // an extra final argument to API.assembleComponent; what those classes do with it is
        // decided there.
        TokenManager.request("apicloud/UserOrder/getMakerShareOrders", "V1.", (timestamp, signature) -> API.assembleComponent(API.prepare(BaseService.class)
                .getMakerShareOrders("v2", timestamp, signature, month,page,10), new ApiResponse<BaseResult<GetShareOrdersResponse>>(getV()) {
            @Override
            protected void onSuccess(BaseResult<GetShareOrdersResponse> data) {
                if (getV() != null) {
                    getV().dismissLoading();
                    if (data != null && data.data != null) {
                        // Here an empty body also produces setShareOrdersData(null), so while the
                        // view is attached it receives exactly one setter call for each response,
                        // success or failure.
                        getV().setShareOrdersData(data.data.data);
                    }else {
                        getV().setShareOrdersData(null);
                    }
                }
            }

            // Callback order differs from the count methods (onError before onFail), but the
            // behaviour is the same: hide loading, then pass null.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (getV() != null) {
                    getV().dismissLoading();
                    getV().setShareOrdersData(null);
                }
            }

            @Override
            protected void onFail(NetError error) {
                super.onFail(error);
                if (getV() != null) {
                    getV().dismissLoading();
                    getV().setShareOrdersData(null);
                }
            }
        }), getV());
    }

    /**
     * 获取三级分销订单（渠道商的分销商）
     */
    public void getPartnerShareOrders(String month,int page) {
        // Partner variant of getMakerShareOrders, with the same paging and the same
        // setShareOrdersData target.
        if (getV() != null) {
            getV().showLoading();
        }
        // Only the endpoint and service method change; month, page and the fixed size of 10 are
        // passed in the same order as the maker version.
        TokenManager.request("apicloud/UserOrder/getPartnerShareOrders", "V1.", (timestamp, signature) -> API.assembleComponent(API.prepare(BaseService.class)
                .getPartnerShareOrders("v2", timestamp, signature, month,page,10), new ApiResponse<BaseResult<GetShareOrdersResponse>>(getV()) {
            @Override
            protected void onSuccess(BaseResult<GetShareOrdersResponse> data) {
                if (getV() != null) {
                    getV().dismissLoading();
                    if (data != null && data.data != null) {
                        getV().setShareOrdersData(data.data.data);
                    }else {
                        getV().setShareOrdersData(null);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (getV() != null) {
                    getV().dismissLoading();
                    getV().setShareOrdersData(null);
                }
            }

            @Override
            protected void onFail(NetError error) {
                super.onFail(error);
                if (getV() != null) {
                    getV().dismissLoading();
                    getV().setShareOrdersData(null);
                }
            }
        }), getV());
    }

    /**
     * 获取渠道商下某个分销商的三级分销
     */
    public void getPartnerMakerCount(String month,String maker_uid) {
        // Counts for a single maker under a partner, for one month.
        if (getV() != null) {
            getV().showLoading();
        }
        // Argument order differs here: the service takes maker_uid before month, the reverse of
        // this method's parameters.
        TokenManager.request("apicloud/UserOrder/getPartnerMakerCount", "V1.", (timestamp, signature) -> API.assembleComponent(API.prepare(BaseService.class)
                .getPartnerMakerCount("v2", timestamp, signature, maker_uid, month), new ApiResponse<BaseResult<GetShareCountResponse>>() {
            @Override
            protected void onSuccess(BaseResult<GetShareCountResponse> data) {
                if (getV() != null) {
                    getV().dismissLoading();
                    if (data != null && data.data != null) {
                        // Results go to setMakerShareCount, the setter shared with the other count
                        // requests.
                        getV().setMakerShareCount(data.data.data);
                    }
                }
            }

            @Override
            protected void onFail(NetError error) {
                super.onFail(error);
                if (getV() != null) {
                    getV().dismissLoading();
                    getV().setMakerShareCount(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (getV() != null) {
                    getV().dismissLoading();
                    getV().setMakerShareCount(null);
                }
            }
        }));
    }

    /**
     * 获取三级分销订单（渠道口的分销商,二级分销）
     */
    public void getPartnerMakerOrders(String maker_uid,String month,int page) {
        // Paged orders for one maker under a partner; maker_uid, month and page reach the service
        // in the order declared here, followed by the size of 10.
        if (getV() != null) {
            getV().showLoading();
        }
        TokenManager.request("apicloud/UserOrder/getPartnerMakerOrders", "V1.", (timestamp, signature) -> API.assembleComponent(API.prepare(BaseService.class)
                .getPartnerMakerOrders("v2", timestamp, signature, maker_uid,month,page,10), new ApiResponse<BaseResult<GetShareOrdersResponse>>(getV()) {
            @Override
            protected void onSuccess(BaseResult<GetShareOrdersResponse> data) {
                if (getV() != null) {
                    getV().dismissLoading();
                    // Same empty-body rule as the other order lists: a missing payload is reported
                    // as null rather than skipped.
                    if (data != null && data.data != null) {
                        getV().setShareOrdersData(data.data.data);
                    }else {
                        getV().setShareOrdersData(null);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (getV() != null) {
                    getV().dismissLoading();
                    getV().setShareOrdersData(null);
                }
            }

            @Override
            protected void onFail(NetError error) {
                super.onFail(error);
                if (getV() != null) {
                    getV().dismissLoading();
                    getV().setShareOrdersData(null);
                }
            }
        }), getV());
    }
}
