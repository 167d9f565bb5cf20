/*
 * Runs the offset-amount transfer from the phone screen, through the amount screen, to the success
 * screen. It then checks the list of each account. The request is read back from ApiServer's last
 * parameters for Wallet/trans_credit_each. The receiver's side needs a new login before its list
 * is opened again.
 */
package com.prilelio.im.activity;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;

import aom.ju.ss.R;
import aom.ju.ss.WalletTestBase;
import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 抵用金 goes to a member found by phone: off the sender's balance onto the receiver's, a ledger row each. */
public class OffsetAmounTransferActivityTest extends WalletTestBase {

    @Test
    public void transferToAMemberFoundByPhone() throws Exception {
        Activity phone = openLoggedIn(OffsetAmounTransferActivity.class, null);
        assertEquals("the field says what it takes", "请输入手机号", String.valueOf(((TextView) phone.findViewById(R.id.offset_transfer_phone)).getHint()));
        type(phone, R.id.offset_transfer_phone, "13800000002");
        Activity amount = tap(phone, R.id.btn_transfer);
        assertEquals(OffsetAmounToTransferActivity.class, amount.getClass());
        ((TextView) amount.findViewById(R.id.offset_transfer_amount)).setText("5");
        Activity done = tap(amount, R.id.btn_transfer);
        // The phone 13800000002 was typed, but uid 2 is what gets sent, so the phone has been
        // turned into member 2 by this point.
        assertEquals("2", ApiServer.lastParams("Wallet/trans_credit_each").get("target_uid"));
        assertEquals("5", ApiServer.lastParams("Wallet/trans_credit_each").get("money"));
        assertEquals(OffsetAmounTranSuccessActivity.class, done.getClass());

        Activity mine = reopen(OffsetAmountListActivity.class, null);
        assertTrue(texts(mine).toString(), texts(mine).containsAll(java.util.Arrays.asList("5.00", "抵用金转账", "-5.00")));
        logIn("13800000002", "123456");
        Activity theirs = reopen(OffsetAmountListActivity.class, null);
        // For the same 5, the sender's list shows 5.00 and a -5.00 row, and the receiver's shows
        // 15.00 and +5.00, so each side has one row.
        assertTrue(texts(theirs).toString(), texts(theirs).containsAll(java.util.Arrays.asList("15.00", "抵用金转账", "+5.00")));
    }
}
