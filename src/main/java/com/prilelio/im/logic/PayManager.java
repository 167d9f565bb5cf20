/*
 * Starts a payment for an order by a method chosen through the comma-separated type string. Types
 * 1, 1,3, 1,5 and 1,3,5 build a JSON request object and open a WeChat mini program with it, with
 * no server call here. All other types fetch an API token through GetTokenUtils and post the order
 * to apicloud/Payment/pay; the response either starts Alipay with the returned data (types 2, 2,3,
 * 2,5, 2,3,5) or, for 3, 5 and 3,5, is reported as paid. toPayNew sends a single order number,
 * toPayNewTotalOrder a total order number.
 */
package com.prilelio.im.logic;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.prilelio.im.entity.UserInfo;
import com.prilelio.im.utils.AliPayUtil;
import com.prilelio.im.utils.toast.ToastUtils;
import com.prilelio.lpUtils.interFace.MyHttpCallBack;
import com.prilelio.lpUtils.model.PayEntityMode;
import com.prilelio.lpUtils.utils.AliPay;
import com.prilelio.lpUtils.utils.GetTokenUtils;
import com.prilelio.lpUtils.utils.LogUtils;
import com.prilelio.lpUtils.utils.NewToastUtilsKt;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class PayManager {

    public static void toPayNew(Activity content, int state, int integral_pay_type, String type,
                                String orderNo, int cutUserId, int cutType, String totalCutPrice, AliPayUtil.AliPaySuccessListener listener, PaySuccessListener mPaySuccessListener,int dfk){
        // A cutType of 2 forces state 14 for both the WeChat request and the server post.
        if (cutType == 2) {
            state = 14;
        }
        if (type.equals("1") || type.equals("1,3") || type.equals("1,5") || type.equals("1,3,5")) {
            // The last field is empty only when state is 7 or 8 and dfk is 0; state 7 with dfk 1,
            // or state 3 with any dfk, passes orderNo.
            wxxcxzf cutPriceOrderRequest = new wxxcxzf("1",
                    "android", "v1", UserInfo.get().getUserInfo().data.token, "" + state, orderNo, "" + cutUserId,
                    "" + cutType, "" + totalCutPrice, type, "" + integral_pay_type, "1",
                    state == 7 || state == 8 ? dfk == 0 ? "" : orderNo : orderNo);
            weChatPay(content, new Gson().toJson(cutPriceOrderRequest), "0");
            // Returning here, before any server call, leaves the WeChat branch inside ok below
            // with nothing to do.
            return;
        }

        // The lambda needs an effectively final copy, because state may have been reassigned
        // above.
        int currentState = state;
        new GetTokenUtils(content, "apicloud/Payment/pay", true).Get((token, core) -> {
            // Keys and values pair by position: api_token is the token just fetched, token is the
            // logged-in user's, and numbers are sent as strings.
            core.SetKey("client_id", "platform", "api_version", "api_token", "token", "state",
                    "order_num", "cut_user_id", "cut_type", "total_cut_price","type","integral_pay_type")
                    .SetValue("1", "android", "v1", token, UserInfo.get().getUserInfo().data.token, "" + currentState,
                            orderNo, "" + cutUserId, "" + cutType, totalCutPrice,type,integral_pay_type+"")
                    .POST(new MyHttpCallBack() {
                        @Override
                        public void ok(String result, String httpTYpe) {
                            PayEntityMode mode = new Gson().fromJson(result, PayEntityMode.class);
                            // A type outside all three lists, such as 4, still posts the request,
                            // but its response is ignored.
                            if (type.equals("1") || type.equals("1,3") || type.equals("1,5") || type.equals("1,3,5")) {
                                // 微信支付在发起请求前已处理
                            } else if (type.equals("2") || type.equals("2,3") || type.equals("2,5") || type.equals("2,3,5")) {
                                new AliPay(content, listener,mode.getData(),null);
                            } else if (type.equals("3") || type.equals("5") || type.equals("3,5")) {
                                ToastUtils.showShort("支付成功");
                                if (mPaySuccessListener!=null)
                                mPaySuccessListener.onPaySuccess();
                            }
                        }

                        @Override
                        public void error(String errorMsg, String httpTYpe) {
                            LogUtils.e("1111111");
                            // Shows the server's error text, whereas the total-order variant shows
                            // a fixed failure message.
                            NewToastUtilsKt.show(errorMsg);
                        }
                    });
        });
    }


    /**
     * 按总订单号发起支付
     */
    public static void toPayNewTotalOrder(Activity content,int state,int integral_pay_type,String type,String orderNo,int cutUserId,int cutType,String totalCutPrice, AliPayUtil.AliPaySuccessListener listener, PaySuccessListener mPaySuccessListener,int dfk){
        // Same routing as toPayNew, but state is used as given, with no cutType override.
        if (type.equals("1") || type.equals("1,3") || type.equals("1,5") || type.equals("1,3,5")) {
            wxxcxzf cutPriceOrderRequest = new wxxcxzf("1",
                    "android", "v1", UserInfo.get().getUserInfo().data.token, "" + state, orderNo, "" + cutUserId,
                    "" + cutType, "" +totalCutPrice, type, "" + integral_pay_type, "1",
                    state == 7 || state == 8 ? dfk == 0 ? "" : orderNo : orderNo);
            weChatPay(content, new Gson().toJson(cutPriceOrderRequest), "0");
            return;
        }

        new GetTokenUtils(content, "apicloud/Payment/pay", true).Get((token, core) -> {
            core.SetKey("client_id", "platform", "api_version", "api_token", "token", "state",
                    "total_order_num", "cut_user_id", "cut_type", "total_cut_price","type","integral_pay_type")
                    .SetValue("1", "android", "v1", token, UserInfo.get().getUserInfo().data.token, state+"",
                            orderNo, "" + cutUserId, "" + cutType, totalCutPrice,type,integral_pay_type+"")
                    .POST(new MyHttpCallBack() {
                        @Override
                        public void ok(String result, String httpTYpe) {
                            PayEntityMode mode = new Gson().fromJson(result, PayEntityMode.class);
                            if (type.equals("1") || type.equals("1,3") || type.equals("1,5") || type.equals("1,3,5")) {
                                // 微信支付在发起请求前已处理
                            } else if (type.equals("2") || type.equals("2,3") || type.equals("2,5") || type.equals("2,3,5")) {
                                new AliPay(content, listener,mode.getData(),null);
                            } else if (type.equals("3") || type.equals("5") || type.equals("3,5")) {
                                ToastUtils.showShort("支付成功");
                                if (mPaySuccessListener!=null)
                                    mPaySuccessListener.onPaySuccess();
                            }
                        }

                        @Override
                        public void error(String errorMsg, String httpTYpe) {
                            LogUtils.e("22222");
                            NewToastUtilsKt.show("支付失败");
                        }
                    });
        });
    }


    /**
     * 支付回调
     */
    public interface PaySuccessListener {
        /**
         * 支付成功
         */
        void onPaySuccess();

        /**
         * 支付失败
         */
        void onPayFail();
    }
    /**
     * Opens the mini program page /pages/payfor/appPay with the JSON request as the key parameter
     * and type as the type parameter; MINIPROGRAM_TYPE_PREVIEW selects the preview build of that
     * program.
     */
    public static void weChatPay(Context context,String result,String type){
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(context,"YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req=new WXLaunchMiniProgram.Req();
        LogUtils.e("type==" + type);
        req.userName="YOUR_MINI_PROGRAM_USERNAME";
        req.path="/pages/payfor/appPay?key="+result+"&type="+type;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW;
        iwxapi.sendReq(req);
    }

}
