/*
 * Presents an advertisement detail screen that loads the ad and fetches a red packet for a group
 * and ad. It also sends an attention request for a user and approves, switches or deletes the ad.
 * Every method goes through TokenManager.request, whose lambda receives the api_token and token.
 * The lambda builds the Retrofit call with API.prepare and hands it, with an ApiResponse, to
 * API.assembleComponent. Callbacks check that getV() is not null before touching the view, since
 * the view may be detached by the time the response arrives. The three management calls pass "V1."
 * to TokenManager and "v1" to the service.
 */
package com.prilelio.im.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.NetError;

import com.prilelio.im.entity.ADDetailEntity;
import com.prilelio.im.entity.BaseResult;
import com.prilelio.im.entity.RedPacketEntity;
import com.prilelio.im.net.API;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.net.TokenManager;
import com.prilelio.im.net.request.BaseService;
import com.prilelio.im.net.request.IMService;
import com.prilelio.im.utils.toast.ToastUtils;
import com.prilelio.im.view.ADDetail;
import com.prilelio.im.view.BaseView;

public class ADDetailPresenter extends XPresent<ADDetail> {
    /**
     * Shows the spinner only when a view is attached, and hides it again on success, failure and
     * error alike.
     */
    public void getAdvertisement(String advertisement_id) {
        if (getV() != null)
            getV().showLoading();
        TokenManager.request("apicloud/Community/get_advertisement", (api_token, token) -> API.assembleComponent(API.prepare(IMService.class).getAdvertisement(api_token, token, advertisement_id),
                new ApiResponse<ADDetailEntity>() {

                    @Override
                    protected void onSuccess(ADDetailEntity result) {
                        if (getV() != null) {
                            getV().dismissLoading();
                            getV().fillData(result);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // Base failure handling runs first, then the spinner is hidden.
                        super.onFail(error);
                        if (getV() != null)
                            getV().dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (getV() != null)
                            getV().dismissLoading();
                    }
                }), getV());
    }

    /**
     * No spinner is shown for this call. Success opens the dialog with the money, user name, red
     * packet name and head image read from result.data.
     */
    public void getRedPacket(String groupId, String adId) {
        TokenManager.request("apicloud/Community/get_reepage", (apiToken, token) -> API.assembleComponent(API.prepare(IMService.class)
                        .getRedPacket(apiToken, token, groupId, adId),
                new ApiResponse<RedPacketEntity>() {
                    @Override
                    protected void onSuccess(RedPacketEntity result) {
                        RedPacketEntity.Entity data = result.data;
                        if(getV() != null)
                            getV().showRedPacketDialog(result.data.money, data.user_name, data.redpage_name, data.headimgurl);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (getV() != null)
                            getV().dismissLoading();
                    }

                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                        if (getV() != null)
                            getV().dismissLoading();
                    }
                }) , getV());
    }

    /**
     * Unlike the other calls, the ApiResponse here is built with the view. Success shows a short
     * toast saying the follow succeeded, and failure adds nothing beyond the base handling.
     */
    public void attention(String user_id, String type) {
        TokenManager.request("apicloud/Community/attention", (apiToken, token) -> API.assembleComponent(API.prepare(BaseService.class)
                        .attention(apiToken, token, user_id, type),
                new ApiResponse<BaseResult>(getV()) {
                    @Override
                    protected void onSuccess(BaseResult result) {
                        ToastUtils.showShortSafe("关注成功");
                    }

                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                    }
                }), getV());
    }

    /**
     * Calls showLoading without a null check, so the view must be attached when this is called.
     */
    public void checkAdvertisement(String advertisement_id, int check_method) {
        getV().showLoading();
        TokenManager.request("apicloud/Advertisement/check_advertisement", "V1.", (api_token, token) -> API.assembleComponent(API.prepare(BaseService.class).
                checkAdvertisement("v1", api_token, token, advertisement_id, check_method), new ApiResponse<BaseResult<Object>>() {

            @Override
            protected void onSuccess(BaseResult<Object> result) {
                if (getV() != null) {
                    getV().dismissLoading();
                    // A check_method of 1 counts as approval: it calls sendMessage and the screen
                    // stays open. Any other value, such as 2, closes the activity, and the toast
                    // reports rejection instead.
                    if (check_method == 1)
                        getV().sendMessage();
                    else
                        getV().getAppContext().finish();
                    // The message is shown only while the view is attached, after the screen work
                    // above.
                    showMsg(check_method == 1 ? "广告已通过" : "广告已驳回");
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
                if (getV() != null)
                    getV().dismissLoading();
            }
        }));
    }

    /**
     * Success closes the activity whatever carry_method is. Only the toast depends on it: 1
     * reports the ad as switched on, and any other value as switched off.
     */
    public void carryAdvertisement(String advertisement_id, int carry_method) {
        getV().showLoading();
        TokenManager.request("apicloud/Advertisement/carry_advertisement", "V1.", (api_token, token) -> API.assembleComponent(API.prepare(BaseService.class).
                carryAdvertisement("v1", api_token, token, advertisement_id, carry_method), new ApiResponse<BaseResult<Object>>() {

            @Override
            protected void onSuccess(BaseResult<Object> result) {
                if (getV() != null) {
                    getV().dismissLoading();
                    getV().getAppContext().finish();
                    showMsg(carry_method == 1 ? "广告已开启" : "广告已关闭");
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
                if (getV() != null)
                    getV().dismissLoading();
            }
        }));
    }

    /**
     * Success closes the activity and reports the deletion. Failure and error only hide the
     * spinner and leave the screen open.
     */
    public void deleteAdvertisement(String advertisement_id) {
        getV().showLoading();
        TokenManager.request("apicloud/Advertisement/delete_advertisement", "V1.", (api_token, token) -> API.assembleComponent(API.prepare(BaseService.class).
                deleteAdvertisement("v1", api_token, token, advertisement_id), new ApiResponse<BaseResult<Object>>() {

            @Override
            protected void onSuccess(BaseResult<Object> result) {
                if (getV() != null) {
                    getV().dismissLoading();
                    getV().getAppContext().finish();
                    showMsg("广告已删除");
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
                if (getV() != null)
                    getV().dismissLoading();
            }
        }));
    }
}
