/*
 * Receives callbacks from the WeChat SDK. The activity's intent, and any intent delivered later,
 * goes to IWXAPI.handleIntent, and the SDK then calls back onReq or onResp on this instance.
 * Payment and mini-program results become a toast plus an app-wide WX_PAY_SUCCEED or WX_PAY_FAILED
 * event. Their failure paths also remove the SEND_RED disk-cache entry. Handled response types and
 * the show-message request finish the activity.
 */
package aom.ju.ss.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.droidlover.xdroidmvp.cache.DiskCache;

import com.prilelio.im.event.Event;
import com.prilelio.im.utils.UIUtils;
import com.prilelio.lpUtils.utils.LogUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements
        IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The api is kept in a field so onNewIntent can reuse it for later deliveries.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");

        try {
            api.handleIntent(getIntent(), this);
        } catch (Exception e) {
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        try {
            // setIntent makes later getIntent calls return this newest delivery instead of the one
            // that created the activity.
            setIntent(intent);
            api.handleIntent(intent, this);
        } catch (Exception e) {
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        LogUtils.e("12121212121212wx" + baseReq.getType());
        if (baseReq.getType() == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX) {
            finish();
        }
    }

    @Override
    public void onResp(BaseResp baseResp) {
        LogUtils.e("12121212121212wxonResp" + baseResp.getType());

        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            LogUtils.e("f (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX");
            // Case order does not affect matching: default runs only for codes other than ERR_OK
            // and ERR_USER_CANCEL, so a cancel takes its own branch.
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK://正确返回
                    UIUtils.toast("支付成功");
                    Event.sendEvent(Event.WX_PAY_SUCCEED);
                    break;
                default://错误返回
                    Event.sendEvent(Event.WX_PAY_FAILED);
                    DiskCache.getInstance(getBaseContext()).remove("SEND_RED");
                    UIUtils.toast("支付失败");
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL://用户取消
                    Event.sendEvent(Event.WX_PAY_FAILED);
                    DiskCache.getInstance(getBaseContext()).remove("SEND_RED");
                    UIUtils.toast("您已取消了本次订单的支付");
                    break;
            }
            finish();
        } else if (baseResp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) { //小程序启动返回
            // The type check above admits only launch-mini-program responses, so this cast holds.
            // Only an extMsg exactly equal to true counts as paid; null or any other text is
            // handled as failure.
            WXLaunchMiniProgram.Resp resp = (WXLaunchMiniProgram.Resp) baseResp;
            LogUtils.e("wxonResp" + resp.extMsg);
            if ("true".equals(resp.extMsg)) {
                UIUtils.toast("支付成功");
                Event.sendEvent(Event.WX_PAY_SUCCEED);
            } else {
                Event.sendEvent(Event.WX_PAY_FAILED);
                DiskCache.getInstance(getBaseContext()).remove("SEND_RED");
                UIUtils.toast("支付失败");
            }
            finish();
        } else if (baseResp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            finish();
        }
    }
}
