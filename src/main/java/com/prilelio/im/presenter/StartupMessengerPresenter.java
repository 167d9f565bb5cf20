/*
 * Turns actions on the investment-matching screens into authenticated backend calls and routes
 * each reply to the attached StartupMessengeriew. Each public method hands a route and a version
 * tag to TokenManager.request. Its lambda builds a BaseService or IMService call that
 * API.assembleComponent pairs with an ApiResponse callback. Every callback re-checks getV(),
 * because the view may be detached while a request is in flight, and dismisses loading before
 * passing on the payload, which sits at data.data.data. The class keeps no fields, so calls share
 * no state.
 */
package com.prilelio.im.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.NetError;

import com.prilelio.im.entity.AddOrderResponse;
import com.prilelio.im.entity.BaseResult;
import com.prilelio.im.entity.GroupIdEntity;
import com.prilelio.im.entity.InvokeRightsResponse;
import com.prilelio.im.entity.MessengerDetailResponse;
import com.prilelio.im.net.API;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.net.TokenManager;
import com.prilelio.im.net.request.BaseService;
import com.prilelio.im.net.request.IMService;
import com.prilelio.im.utils.toast.ToastUtils;
import com.prilelio.im.view.StartupMessengeriew;

/**
 * 约投
 */
public class StartupMessengerPresenter extends XPresent<StartupMessengeriew> {
    /**
     * 提交订单
     */
    public void attractInvestAddOrder(final int type, final int value_id) {
        // Without this guard a presenter with no attached view would call showLoading on null and
        // throw.
        if (getV() != null) {
            getV().showLoading();
        }
        // The route and "V1." go to TokenManager, which supplies apiToken and token to the lambda. The
        // service call gets its own "v1" string.
        TokenManager.request(
                "apicloud/Attract/add_order",
                "V1.",
                (apiToken, token) -> API.assembleComponent(API.prepare(BaseService.class).attractInvestAddOrder("v1", apiToken, token, type, value_id), new ApiResponse<BaseResult<AddOrderResponse>>() {
                    @Override
                    protected void onSuccess(BaseResult<AddOrderResponse> data) {
                        if (getV() != null) {
                            getV().dismissLoading();
                            // All three nested levels must be non-null before state is read. If
                            // any is missing, loading is dismissed and the view receives no order
                            // callback.
                            if (data != null && data.data != null && data.data.data != null) {
                                // Only states 0, 1 and 2 are handled. A reply with, for example,
                                // state 3 dismisses loading but produces no callback or toast. For
                                // state 0, money is passed as both the second and the third
                                // argument of orderInfo.
                                if (data.data.data.state == 0) {
                                    getV().orderInfo(data.data.data.order_num, data.data.data.money, data.data.data.money);
                                } else if (data.data.data.state == 1) {
                                    // State 1 reports only the order number, and it goes through
                                    // orderInfoError rather than orderInfo.
                                    getV().orderInfoError(data.data.data.order_num);
                                } else if (data.data.data.state == 2) {///已经购买过了
                                    ToastUtils.showShort("您已经购买过了");
                                }
                            }
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // super.onFail runs before the loading indicator is cleared, so the base
                        // ApiResponse handling comes first.
                        super.onFail(error);
                        if (getV() != null) {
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
     * 投资人 投资详情
     */
    public void attractPlanInfo(int planid) {
        if (getV() != null) {
            getV().showLoading();
        }
        TokenManager.request(
                "apicloud/Attract/get_plan_info",
                "V1.",
                (apiToken, token) -> API.assembleComponent(API.prepare(BaseService.class).attractPlanInfo("v1", apiToken, token, planid), new ApiResponse<BaseResult<MessengerDetailResponse>>() {
                    @Override
                    protected void onSuccess(BaseResult<MessengerDetailResponse> data) {
                        if (getV() != null) {
                            getV().dismissLoading();
                            // Only two levels are checked here, so attractPlanInfoData can receive
                            // null when the innermost data is absent.
                            if (data != null && data.data != null) {
                                getV().attractPlanInfoData(data.data.data);
                            }
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                        if (getV() != null) {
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
     * 创业者 投资详情
     */
    public void attractGetMeberInfo() {
        if (getV() != null) {
            getV().showLoading();
        }
        // The service call takes no id, only the version string and the two tokens.
        TokenManager.request(
                "apicloud/Attract/get_member_plan",
                "V1.",
                (apiToken, token) -> API.assembleComponent(API.prepare(BaseService.class).attractGetMeberInfo("v1", apiToken, token), new ApiResponse<BaseResult<MessengerDetailResponse>>() {
                    @Override
                    protected void onSuccess(BaseResult<MessengerDetailResponse> data) {
                        if (getV() != null) {
                            getV().dismissLoading();
                            if (data != null && data.data != null) {
                                // This reuses attractPlanInfoData, so both detail requests end in
                                // the same view method with the same payload type.
                                getV().attractPlanInfoData(data.data.data);
                            }
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                        if (getV() != null) {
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
     * 调用权益接口
     */
    public void attractInvokeRights(int planid, int itemid, int mark) {
        if (getV() != null) {
            getV().showLoading();
        }
        // The service call receives itemid before planid, the reverse of this method's parameter
        // order. mark is not sent at all.
        TokenManager.request(
                "apicloud/Attract/invoke_right",
                "V1.",
                (apiToken, token) -> API.assembleComponent(API.prepare(BaseService.class).attractInvokeRights("v1", apiToken, token, itemid, planid), new ApiResponse<BaseResult<InvokeRightsResponse>>() {
                    @Override
                    protected void onSuccess(BaseResult<InvokeRightsResponse> data) {
                        if (getV() != null) {
                            getV().dismissLoading();
                            if (data != null && data.data != null) {
                                // mark is captured by the lambda and handed back unchanged
                                // alongside the result.
                                getV().attractInvokeRights(mark, data.data.data);
                            }
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                        if (getV() != null) {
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
     * 创建群聊
     */
    public void eachYunxinId(String groupid) {
        // Nothing here calls showLoading, yet every callback below calls dismissLoading. The
        // IMService call takes token before apiToken, the reverse of the BaseService calls above.
        TokenManager.request(
                "apicloud/Group/each_yunxin_id",
                "V1.",
                (apiToken, token) -> API.assembleComponent(API.prepare(IMService.class).eachYunxinId("v1", token, apiToken, "", groupid), new ApiResponse<BaseResult<GroupIdEntity>>() {
                    @Override
                    protected void onSuccess(BaseResult<GroupIdEntity> data) {
                        if (getV() != null) {
                            getV().dismissLoading();
                            // The id is used only when every level down to getYunxin_id() is
                            // non-null. Any missing level sends null instead, so on each path that
                            // reaches the view createGroup is called exactly once.
                            if (data != null && data.data != null && data.data.getData() != null && data.data.getData().getYunxin_id() != null) {
                                getV().createGroup(data.data.getData().getYunxin_id());
                            } else {
                                getV().createGroup(null);
                            }
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // Unlike the other onFail handlers in this class, this one does not call
                        // super.onFail.
                        if (getV() != null) {
                            getV().dismissLoading();
                            // A failure sends the same null as a success reply without an id, so
                            // the view sees both outcomes identically.
                            getV().createGroup(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (getV() != null) {
                            getV().dismissLoading();
                            getV().createGroup(null);
                        }
                    }
                }));
    }
}
