/*
 * Checks transfers between the wallet balance and credit value against the fake API server. A
 * transfer larger than the balance is refused before any request is sent. Credit value turns back
 * into balance, and a purchase stays queued, so 转入 leads back to the queued notice. The notice
 * closes on back. Each step is confirmed from the server's last parameters or its records tables.
 */
package com.prilelio.im.activity.mine;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;

import aom.ju.ss.R;
import aom.ju.ss.WalletTestBase;
import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Credit value from the balance (queued until cancelled), the queued notice, and credit value back to the balance (10 for 1 元). */
public class IntoCreditValuesActivityTest extends WalletTestBase {

    @Test
    public void moreThanTheBalanceIsRefused() throws Exception {
        // The balance extra is 10.00. Confirming with it gives the not-enough toast, and no
        // intoCreditQueue request reaches the server.
        Activity into = openLoggedIn(IntoCreditValuesActivity.class, new Intent().putExtra("balance", "10.00"));
        tap(into, R.id.tv_confirm_transfer);
        assertEquals("您的余额不够支付~", toast());
        assertNull(ApiServer.lastParams("MemberInfo/intoCreditQueue"));
    }

    @Test
    public void creditValueGoesBackToTheBalance() throws Exception {
        Activity credit = openLoggedIn(CreditValueActivity.class, null);
        Activity transfer = tap(credit, R.id.withdraw);
        assertEquals(TransferToBalanceActivity.class, transfer.getClass());
        tap(transfer, R.id.tv_confirm_transfer);
        // All 10.00 of credit value is sent. The balance screen then lists 101.00 with a +1.00
        // entry, which follows the ten-for-one rate: 10.00 ÷ 10 = 1.00 added to 100.00. The credit
        // value afterwards reads 0.00.
        assertEquals("10.00", ApiServer.lastParams("MemberInfo/creditToBancle").get("credit_value"));
        assertEquals("转出成功", toast());
        Activity balance = reopen(com.prilelio.im.activity.BalanceActivity.class, null);
        assertTrue(texts(balance).toString(), texts(balance).containsAll(java.util.Arrays.asList("101.00", "信用值转余额", "+1.00")));
        assertEquals("0.00", reopen(CreditValueActivity.class, null).<android.widget.TextView>findViewById(R.id.creditValue).getText().toString());
    }

    @Test
    public void aQueuedPurchaseIsKeptUntilCancelled() throws Exception {
        ApiServer.records("users").get(1).put("wallet_credit_value", "0.00"); // none bought yet, as 余额's 转入 asks
        logIn("13800000002", "123456"); // the sample balance of 200.00 buys the smallest tier
        Activity into = tap(reopen(CreditValueActivity.class, null), R.id.recharge);
        Activity queued = tap(into, R.id.tv_confirm_transfer);
        // The smallest tier is sent as price 200, and the screen moves to the queued notice.
        // Opening 转入 from the balance screen again lands on the same notice.
        assertEquals("200", ApiServer.lastParams("MemberInfo/intoCreditQueue").get("price"));
        assertEquals(CreditValueRechargeCompleted.class, queued.getClass());
        Activity again = tap(reopen(com.prilelio.im.activity.BalanceActivity.class, null), R.id.tv_into_credit_values);
        assertEquals("the queue is asked and answers queued", CreditValueRechargeCompleted.class, again.getClass());
    }

    @Test
    public void theQueuedNoticeClosesOnBack() throws Exception {
        Activity queued = openLoggedIn(CreditValueRechargeCompleted.class, null);
        assertTrue(texts(queued).toString(), texts(queued).toString().contains("正在排队处理中"));
        tap(queued, R.id.btBack);
        assertTrue(queued.isFinishing());
    }
}
