package com.prilelio.im.fragment.mine;

import android.app.Activity;
import android.content.Intent;

import com.prilelio.im.activity.PayActivity;
import com.prilelio.im.activity.mine.MineCommonActivity;

import org.junit.Test;

import aom.ju.ss.R;
import aom.ju.ss.WalletTestBase;
import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** Job 71: the pay password is set with the SMS code and the payment popup checks it; a password that isn't six digits is refused. */
public class SetPayPasswordFragmentTest extends WalletTestBase {

    private static Activity screen() throws Exception {
        return openLoggedIn(MineCommonActivity.class, new Intent().putExtra("fragment_type", "fragment_type_set_pay"));
    }

    @Test
    public void setsThePayPasswordWithTheCode() throws Exception {
        Activity set = screen();
        tap(set, R.id.tv_code_btn);
        type(set, R.id.et_code, ApiServer.lastCode("13800000001"));
        type(set, R.id.et_password, "654321");
        tap(set, R.id.tv_btn);
        assertNotNull(ApiServer.lastParams("Comwallet/set_paypwd"));

        // The payment popup checks the new password: the old one is refused, the new one passes.
        Activity pay = open(PayActivity.class, new Intent().putExtra(PayActivity.ORDER_EXTRA, "202601010001")
                .putExtra(PayActivity.AMOUNT_EXTRA, "10.00").putExtra(PayActivity.STATE_EXTRA, 11));
        tap(pay, R.id.rl_pay_balance);
        tap(pay, R.id.btn_topay);
        enterPayPassword("123456");
        assertEquals("支付密码错误", toast());
        assertNull(ApiServer.lastParams("Payment/pay"));

        tap(pay, R.id.btn_topay);
        enterPayPassword("654321");
        assertEquals("3", ApiServer.lastParams("Payment/pay").get("type"));
    }

    @Test
    public void aShortPasswordIsRefused() throws Exception {
        Activity set = screen();
        type(set, R.id.et_code, "123456");
        type(set, R.id.et_password, "123");
        tap(set, R.id.tv_btn);
        assertEquals("交易密码格式不正确，请输入6位数字", toast());
        assertNull(ApiServer.lastParams("Comwallet/set_paypwd"));
    }
}
