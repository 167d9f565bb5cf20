package com.prilelio.im.activity;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import aom.ju.ss.R;
import aom.ju.ss.WalletTestBase;
import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Job 69: a withdrawal to the default card asks for the pay password. */
public class BalanceWithdrawActivityTest extends WalletTestBase {

    @Test
    public void withdrawalAsksForThePayPassword() throws Exception {
        Activity withdraw = openLoggedIn(BalanceWithdrawActivity.class, null);
        assertNotNull(ApiServer.lastParams("Comwallet/get_one_card"));
        ((EditText) withdraw.findViewById(R.id.input_withdraw_amount)).setText("5");
        tap(withdraw, R.id.btn_to_withdraw);
        assertNotNull(ApiServer.lastParams("Comwallet/get_paypwd"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void anEmptyAmountIsRefused() throws Exception {
        Activity withdraw = openLoggedIn(BalanceWithdrawActivity.class, null);
        tap(withdraw, R.id.btn_to_withdraw);
        assertEquals("请输入提现金额", toast());
        assertEquals(null, ApiServer.lastParams("Comwallet/get_paypwd"));
    }
}
