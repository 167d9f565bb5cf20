/*
 * Drives a purchase from the plan screen to the pay screen, then delivers a WeChat
 * launch-mini-program response through the SDK's message channel, as the WeChat app would. It
 * checks that the paying screen hands over to the failure screen and shows a 支付失败 toast.
 */
package aom.ju.ss.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.prilelio.im.activity.PayActivity;
import com.prilelio.im.activity.StartUpMessengerActivity;
import com.prilelio.im.activity.StartUpPayFailedActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import aom.ju.ss.R;
import aom.ju.ss.Start;
import aom.ju.ss.WalletTestBase;

import static org.junit.Assert.assertEquals;

/** WeChat's answer to the payment mini program comes back through WXEntryActivity to the paying screen. */
public class WXEntryActivityTest extends WalletTestBase {

    @Test
    public void anUnpaidAnswerOfTheMiniProgramEndsOnTheFailureScreen() throws Exception {
        Activity plan = openLoggedIn(StartUpMessengerActivity.class, new Intent().putExtra("plan_id", 1));
        Activity pay = tap(plan, R.id.btn_buy);
        assertEquals(PayActivity.class, pay.getClass());
        // The pay button is tapped before the answer is sent, so the pay screen is the one left
        // waiting when WeChat's response arrives.
        tap(pay, R.id.btn_topay);

        // WeChat answers as its app does, through the SDK's own channel (the mini program did not pay).
        WXLaunchMiniProgram.Resp resp = new WXLaunchMiniProgram.Resp();
        resp.extMsg = "false";
        Bundle answer = new Bundle();
        resp.toBundle(answer);
        // The SDK's handleIntent checks this token key and message value before it reads the
        // bundle as a response.
        answer.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        // Targeting the app's own package sends the answer to the wxapi entry activity of that
        // package.
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.content = "weixin://sendresp?appid=YOUR_WX_APP_ID";
        args.bundle = answer;
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);

        // The failure screen must be the activity that the app ends up starting from the pay
        // screen.
        assertEquals(StartUpPayFailedActivity.class, Start.follow(pay).getClass());
        assertEquals("支付失败", toast());
    }
}
