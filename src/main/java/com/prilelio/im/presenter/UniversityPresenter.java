/*
 * Drives the maker-course screens: listing live courses by keyword and page, fetching one course's
 * introduction, and creating an order for it. Each method follows the same sequence. It shows a
 * loader, gets a token and user id for its endpoint from TokenManager, calls the matching
 * BaseService method with version "v1", then dismisses the loader in every callback that reaches
 * an attached view. The list and detail loaders send null to the view on any failure. Order
 * creation only dismisses the loader on failure, and on success it branches on a state code.
 */
package com.prilelio.im.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.NetError;

import com.prilelio.im.entity.AddOrderResponse;
import com.prilelio.im.entity.BaseResult;
import com.prilelio.im.entity.GetMakerAliveInfoResponse;
import com.prilelio.im.entity.GetMakerAlivesResponse;
import com.prilelio.im.net.API;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.net.TokenManager;
import com.prilelio.im.net.request.BaseService;
import com.prilelio.im.utils.toast.ToastUtils;
import com.prilelio.im.view.UniversityView;

public class UniversityPresenter extends XPresent<UniversityView> {

    /**
     * 获取直播列表
     */
    public void getMakerAlives(String keyword, int page) {
        // Loading starts before the token request, so the indicator covers both the token lookup
        // and the network call.
        if (getV() != null) {
            getV().showLoading();
        }
        TokenManager.request("apicloud/Course/get_maker_alives", "V1.", (token, userId) -> {
            // Results come ten per page, and keyword is passed through unchanged.
            API.assembleComponent(API.prepare(BaseService.class)
                            .getMakerAlives("v1", token, userId, keyword, page, 10)
                    , new ApiResponse<BaseResult<GetMakerAlivesResponse>>(){

                        @Override
                        protected void onSuccess(BaseResult<GetMakerAlivesResponse> result) {
                            // All three checks must pass to deliver data. A null result or data
                            // falls to the else branch, which clears the list with null, unlike
                            // SystemMsgPresenter, which leaves it alone.
                            if (getV() != null && result != null && result.data != null) {
                                getV().dismissLoading();
                                getV().setMakerAlives(result.data.data);
                            } else if (getV() != null) {
                                getV().dismissLoading();
                                getV().setMakerAlives(null);
                            }
                        }

                        @Override
                        protected void onFail(NetError error) {
                            // super.onFail runs first, so ApiResponse's default failure handling
                            // happens before the view is reset.
                            super.onFail(error);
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
                    });
        });
    }



    /**
     * 获取直播介绍页
     */
    public void getMakerAliveInfo(int course_id) {
        if (getV() != null) {
            getV().showLoading();
        }
        TokenManager.request("apicloud/Course/get_maker_alive_info", "V1.", (token, userId) -> {
            // course_id is the only request argument besides the credentials. A success with null
            // data is reported to the view the same way as a failure.
            API.assembleComponent(API.prepare(BaseService.class)
                            .getMakerAliveInfo("v1", token, userId, course_id)
                    , new ApiResponse<BaseResult<GetMakerAliveInfoResponse>>(){

                        @Override
                        protected void onSuccess(BaseResult<GetMakerAliveInfoResponse> result) {
                            if (getV() != null && result != null && result.data != null) {
                                getV().dismissLoading();
                                getV().setMakerAliveInfo(result.data.data);
                            } else if (getV() != null) {
                                getV().dismissLoading();
                                getV().setMakerAliveInfo(null);
                            }
                        }

                        @Override
                        protected void onFail(NetError error) {
                            super.onFail(error);
                            if (getV() != null) {
                                getV().dismissLoading();
                                getV().setMakerAliveInfo(null);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (getV() != null) {
                                getV().dismissLoading();
                                getV().setMakerAliveInfo(null);
                            }
                        }
                    });
        });
    }

    /**
     * 生成订单
     */
    public void attractInvestAddOrder(int type, int value_id) {
        if (getV() != null) {
            getV().showLoading();
        }
        TokenManager.request("apicloud/Attract/add_order", "V1.", (token, userId) -> {

            // type and value_id are forwarded as given; no check on their values happens here.
            API.assembleComponent(API.prepare(BaseService.class)
                            .attractInvestAddOrder("v1", token, userId, type, value_id)
                    , new ApiResponse<BaseResult<AddOrderResponse>>() {

                        @Override
                        protected void onSuccess(BaseResult<AddOrderResponse> result) {
                            if (getV() != null) {
                                getV().dismissLoading();
                                // When any level of the reply is null, nothing reaches the view,
                                // so the loader just closes with no message.
                                if (result != null && result.data != null && result.data.data != null) {
                                    // state selects the outcome. 0 passes order_num and money to
                                    // orderInfo, with money supplied for both amount arguments. 1
                                    // reports order_num to orderInfoError. 2 shows a toast saying
                                    // the item was already bought. Any other value is ignored.
                                    if (result.data.data.state == 0) {
                                        getV().orderInfo(result.data.data.order_num, result.data.data.money, result.data.data.money);
                                    } else if (result.data.data.state == 1) {
                                        getV().orderInfoError(result.data.data.order_num);
                                    } else if (result.data.data.state == 2) {
                                        ToastUtils.showShort("您已经购买过了");
                                    }
                                }
                            }
                        }

                        @Override
                        protected void onFail(NetError error) {
                            super.onFail(error);
                            // Failure and error only hide the loader here; no order callback runs,
                            // so the view receives no order information.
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
                    });


        });
    }
}
