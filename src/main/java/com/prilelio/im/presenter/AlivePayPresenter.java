/*
 * Sends a gift payment for a live item and launches WeChat Pay from server-supplied payment
 * fields. giveAlivegifts posts the gift and passes the caller's type and the response data to the
 * view's payRecharge. weChatPay reads the "wxpayinfos" object, copies its fields into a PayReq and
 * sends it through the WeChat API.
 */
package com.prilelio.im.presenter;

import android.content.Context;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.NetError;

import com.alibaba.fastjson.JSONObject;
import com.prilelio.im.entity.BaseResult;
import com.prilelio.im.net.API;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.net.TokenManager;
import com.prilelio.im.net.request.BaseService;
import com.prilelio.im.view.AlivePayView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class AlivePayPresenter extends XPresent<AlivePayView> {

    /**
     * 金额打赏
     */
    public void giveAlivegifts(String link_id, int gift_id, double amount, int type) {
        TokenManager.request("apicloud/Alive/givegift", (UserToken, timestamp) -> {
            API.assembleComponent(
                    API.prepare(BaseService.class).giveLiveGifts(timestamp, UserToken, "1", link_id, gift_id, amount, type),
                    new ApiResponse<BaseResult<JSONObject>>(getV()) {
                        @Override
                        protected void onSuccess(BaseResult<JSONObject> result) {
                            // result.data is handed on without a null check, together with the
                            // type the caller passed in.
                            JSONObject data = result.data;
                            AlivePayView view = getV();
                            if (view != null) {
                                view.payRecharge(type, data);
                            }
                        }

                        @Override
                        protected void onFail(NetError error) {
                            super.onFail(error);
                        }
                    });
        }, getV());
    }

    /**
     * Needs an attached view, because getV() is dereferenced directly, and payjsonData must hold a
     * "wxpayinfos" object.
     */
    public void weChatPay(Context context, JSONObject payjsonData) {
        JSONObject jsonObject = payjsonData.getJSONObject("wxpayinfos");

        IWXAPI msgApi = WXAPIFactory.createWXAPI(getV().getAppContext(), "YOUR_WECHAT_APP_ID");
        // The app is registered before sendReq so the request is issued under that app id.
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
        PayReq request = new PayReq();
        request.appId = jsonObject.getString("appid");
        request.partnerId = jsonObject.getString("partnerid");
        request.prepayId = jsonObject.getString("prepayid");
        request.nonceStr = jsonObject.getString("noncestr");
        // The timestamp is read as a long and converted to text, because PayReq.timeStamp is a
        // String.
        request.timeStamp = String.valueOf(jsonObject.getLongValue("timestamp"));
        // WeChat Pay's app SDK expects the fixed package value "Sign=WXPay", not a server value.
        request.packageValue = "Sign=WXPay";
        request.sign = jsonObject.getString("sign");
        msgApi.sendReq(request);
    }


}
