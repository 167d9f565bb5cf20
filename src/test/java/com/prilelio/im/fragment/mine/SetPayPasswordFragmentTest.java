package com.prilelio.im.fragment.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;

import com.prilelio.im.activity.StartUpMessengerActivity;
import com.prilelio.im.activity.mine.MineCommonActivity;

import org.junit.Test;

import aom.ju.ss.R;
import aom.ju.ss.WalletTestBase;
import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Paying without a pay password opens 设置支付密码; the password typed there with the SMS code pays; a password that isn't six digits is refused. */
public class SetPayPasswordFragmentTest extends WalletTestBase {

    private static Activity screen() throws Exception {
        return openLoggedIn(MineCommonActivity.class, new Intent().putExtra("fragment_type", "fragment_type_set_pay"));
    }

    /** Types text key by key into the field, as a person does: a view that takes no typing stays empty. */
    private static void typeKeys(Activity activity, int id, String text) {
        View field = activity.findViewById(id);
        field.requestFocus();
        for (KeyEvent key : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(text.toCharArray())) {
            field.dispatchKeyEvent(key);
        }
    }

    @Test
    public void aUserWithoutOneSetsItWhenPayingAndPaysWithIt() throws Exception {
        logIn("13800000002", "123456"); // no pay password yet
        Activity pay = tap(reopen(StartUpMessengerActivity.class, new Intent().putExtra("plan_id", 1)), R.id.btn_buy);
        tap(pay, R.id.rl_pay_balance);
        Activity set = tap(pay, R.id.btn_topay);
        assertEquals(MineCommonActivity.class, set.getClass());
        assertTrue(texts(set).toString(), texts(set).contains("设置交易密码"));
        tap(set, R.id.tv_code_btn);
        typeKeys(set, R.id.et_code, ApiServer.lastCode("13800000002"));
        typeKeys(set, R.id.et_password, "654321");
        assertTrue("the password is hidden", ((android.widget.TextView) set.findViewById(R.id.et_password)).getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod);
        tap(set, R.id.tv_btn);
        assertNotNull(ApiServer.lastParams("Comwallet/set_paypwd"));
        tapInDialog("确认");
        assertTrue(set.isFinishing());

        // Back on the order, the payment popup checks the new password and pays.
        tap(pay, R.id.btn_topay);
        enterPayPassword("654321");
        assertEquals("支付成功", toast());
        assertEquals("3", ApiServer.lastParams("Payment/pay").get("type"));
        assertEquals("1", String.valueOf(ApiServer.records("plan_orders").get(ApiServer.records("plan_orders").size() - 1).get("pay_status")));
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
