package com.prilelio.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import aom.ju.ss.R;
import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 44: the pay screen counts down, an Alipay payment answers unpaid through its stand-in, the balance pays behind the pay password. */
public class MallPayTest extends MallTestBase {

    @Test
    public void anUnpaidOrderStaysOpenWithItsCountdown() throws Exception {
        logIn("13800000001", "123456");
        Activity pay = open(MallPayNewActivity.class, new Intent().putExtra("order_num", "202601010001")
                .putExtra("total_price", "10.00").putExtra("isGoodsType", "0"));
        later();
        String left = ((TextView) pay.findViewById(R.id.tv_pay_need)).getText().toString();
        assertTrue(left, left.startsWith("剩余"));
        click(pay, R.id.rl_pay_alipay);
        later();
        click(pay, R.id.btn_topay);
        assertEquals("202601010001", ApiServer.lastParams("Payment/pay").get("order_num"));
        assertEquals("2", ApiServer.lastParams("Payment/pay").get("type"));
        assertTrue(!pay.isFinishing());
    }

    @Test
    public void theBalancePaysOnlyWithThePayPassword() throws Exception {
        logIn("13800000001", "123456");
        ApiServer.markPaid("202601010001");
        Activity pay = open(MallPayNewActivity.class, new Intent().putExtra("order_num", "202601010001")
                .putExtra("total_price", "10.00").putExtra("isGoodsType", "0"));
        later();
        click(pay, R.id.rl_pay_balance);
        later();
        click(pay, R.id.btn_topay);
        enterPayPassword("654321");
        assertNull(ApiServer.lastParams("Payment/pay"));
        later();
        click(pay, R.id.btn_topay);
        enterPayPassword("123456");
        assertEquals("3", ApiServer.lastParams("Payment/pay").get("type"));
        assertTrue(pay.isFinishing());
    }

    /** Types the digits on the keyboard of the pay-password popup that shows last. */
    private static void enterPayPassword(String digits) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        for (char digit : digits.toCharArray()) {
            key(popup.getContentView(), String.valueOf(digit)).performClick();
        }
        settle();
    }

    private static View key(View view, String digit) {
        if (view instanceof TextView && digit.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = key(((ViewGroup) view).getChildAt(i), digit);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
