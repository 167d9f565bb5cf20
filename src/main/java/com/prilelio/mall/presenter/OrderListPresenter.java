/*
 * Runs the order list screen: fetching a page of orders under a filter and acting on single orders
 * (cancel, change address, accept, hide). Every method first obtains tokens via
 * TokenManager.request with one fixed path, "V1." and the view. It then calls MallService through
 * APIMall with version "v2" and imToken only. After a cancel, accept or hide succeeds, the view is
 * notified through orderCancel; an address change only shows a toast. The superclass onFail
 * handling runs for every request.
 */
package com.prilelio.mall.presenter;

import android.util.Log;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.NetError;

import com.alibaba.fastjson.JSONObject;
import com.prilelio.im.entity.BaseArrayResult2;
import com.prilelio.im.entity.BaseResult;
import com.prilelio.im.net.API;
import com.prilelio.im.net.APIMall;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.net.TokenManager;
import com.prilelio.im.net.request.MallService;
import com.prilelio.mall.dialog.ToastDialog;
import com.prilelio.mall.entity.OrderData;
import com.prilelio.mall.view.OrderListView;

public class OrderListPresenter extends XPresent<OrderListView> {

    /**
     * The constant 10 is sent as a fixed argument before limit and filter, which come from the
     * caller unchanged.
     */
    public void getOrders(int limit, String filter) {

        TokenManager.request("apicloud/Group/has_groups", "V1.", new TokenManager.BaseTokenCallBack() {

            @Override

            public void action(String token, String imToken) {

                API.assembleComponent(APIMall.prepare(MallService.class).getOrders("v2", imToken, 10, limit, filter), new ApiResponse<BaseArrayResult2<OrderData>>(getV()) {

                    @Override

                    protected void onSuccess(BaseArrayResult2<OrderData> result) {

                        // The inner list result.data.data goes to getOrders, and its size is then
                        // written to the log under the tag "dxn----".
                        if (getV() != null && result != null && result.data != null) {

                            getV().getOrders(result.data.data);
                            Log.i("dxn----", "onSuccess: "+result.data.data.size());

                        }

                    }

                    @Override

                    protected void onFail(NetError error) {

                        super.onFail(error);

                        // A failure whose message equals "成功" results in getOrders(null) on the
                        // view. Any other failure message gets only the superclass handling.
                        if (getV() != null && "成功".equals(error.getMessage())) {

                            getV().getOrders(null);

                        }

                    }

                });

            }

        }, getV());

    }


    /**
     * On success a toast is shown from the view's app context, then orderCancel notifies the view.
     * getV() is dereferenced without a null check, so the view must still be attached.
     */
    public void setOrderCancel(String order_num) {

        TokenManager.request("apicloud/Group/has_groups", "V1.", new TokenManager.BaseTokenCallBack() {

            @Override

            public void action(String token, String imToken) {

                API.assembleComponent(APIMall.prepare(MallService.class).setOrderCancel("v2", imToken, order_num), new ApiResponse<BaseResult<JSONObject>>(getV()) {

                    @Override

                    protected void onSuccess(BaseResult<JSONObject> result) {

                        ToastDialog.show(getV().getAppContext(), "取消成功");

                        getV().orderCancel();

                    }

                    @Override

                    protected void onFail(NetError error) {

                        super.onFail(error);

                    }

                });

            }

        }, getV());

    }


    /**
     * Success only shows a toast. The list is not reloaded here, whereas the detail presenter
     * refetches the order after the same call.
     */
    public void setOrderAddress(String order_num, String address) {

        TokenManager.request("apicloud/Group/has_groups", "V1.", new TokenManager.BaseTokenCallBack() {

            @Override

            public void action(String token, String imToken) {

                API.assembleComponent(APIMall.prepare(MallService.class).setOrderAddress("v2", imToken, order_num, address), new ApiResponse<BaseResult<JSONObject>>(getV()) {

                    @Override

                    protected void onSuccess(BaseResult<JSONObject> result) {

                        ToastDialog.show(getV().getAppContext(), "修改成功");

                    }

                    @Override

                    protected void onFail(NetError error) {

                        super.onFail(error);

                    }

                });

            }

        }, getV());

    }


    /**
     * getV() must be non-null on entry, because showLoading is called before the token request.
     * Success calls orderCancel and then dismissLoading; failure dismisses the indicator after the
     * superclass handling.
     */
    public void setOrderAccept(String order_num) {
        getV().showLoading();
        TokenManager.request("apicloud/Group/has_groups", "V1.", new TokenManager.BaseTokenCallBack() {

            @Override

            public void action(String token, String imToken) {

                API.assembleComponent(APIMall.prepare(MallService.class).setOrderAccept("v2", imToken, order_num), new ApiResponse<BaseResult<JSONObject>>(getV()) {

                    @Override

                    protected void onSuccess(BaseResult<JSONObject> result) {


                        getV().orderCancel();

                        getV().dismissLoading();

                    }

                    @Override

                    protected void onFail(NetError error) {

                        super.onFail(error);
                        getV().dismissLoading();

                    }

                });

            }

        }, getV());

    }


    /**
     * Shows a toast and then reports through orderCancel, where the detail presenter's hide calls
     * setOrderHideSucceed instead.
     */
    public void setOrderHide(String order_num) {

        TokenManager.request("apicloud/Group/has_groups", "V1.", new TokenManager.BaseTokenCallBack() {

            @Override

            public void action(String token, String imToken) {

                API.assembleComponent(APIMall.prepare(MallService.class).setOrderHide("v2", imToken, order_num), new ApiResponse<BaseResult<JSONObject>>(getV()) {

                    @Override

                    protected void onSuccess(BaseResult<JSONObject> result) {

                        ToastDialog.show(getV().getAppContext(), "删除成功");

                        getV().orderCancel();

                    }


                    @Override

                    protected void onFail(NetError error) {

                        super.onFail(error);

                    }

                });

            }

        }, getV());

    }

}
