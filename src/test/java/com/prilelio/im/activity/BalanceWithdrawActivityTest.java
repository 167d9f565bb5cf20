/*
 * Exercises withdrawal from the balance to a bank card. On open the screen fetches the default
 * card and labels it. The withdraw button checks for a card and an amount, then fetches the pay
 * password state and shows a password dialog. Entering the password sends Wallet/add_cash_bank.
 * The result must then show as a dated bill row with its own detail screen and as a reduced
 * balance. The other tests cover a missing default card, a card deleted while the card list is
 * open, and an empty amount, each refused before the password request.
 */
package com.prilelio.im.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.EditText;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import aom.ju.ss.R;
import aom.ju.ss.WalletTestBase;
import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** A withdrawal to the default card asks for the pay password, then leaves the balance as a bill. */
public class BalanceWithdrawActivityTest extends WalletTestBase {

    @Test
    public void withdrawalAsksForThePayPassword() throws Exception {
        Activity withdraw = openLoggedIn(BalanceWithdrawActivity.class, null);
        assertNotNull(ApiServer.lastParams("Comwallet/get_one_card"));
        // The label is the card's name followed by its last four digits in brackets.
        assertEquals("名称1 (0001)", ((android.widget.TextView) withdraw.findViewById(R.id.tv_withdraw_bank)).getText().toString());
        ((EditText) withdraw.findViewById(R.id.input_withdraw_amount)).setText("5");
        tap(withdraw, R.id.btn_to_withdraw);
        assertNotNull(ApiServer.lastParams("Comwallet/get_paypwd"));
        // The password dialog only opens after the get_paypwd request, so a missing request here
        // means the dialog was skipped.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        enterPayPassword("123456");
        assertEquals("5", ApiServer.lastParams("Wallet/add_cash_bank").get("price"));
        // bank_id "1" is the default card's id in the sample cards, the same card later deleted by
        // id in aCardRemovedMeanwhileIsNotWithdrawnTo.
        assertEquals("to the default card", "1", ApiServer.lastParams("Wallet/add_cash_bank").get("bank_id"));
        assertEquals("提现申请成功！", toast());
        Activity bills = reopen(BalanceBillListActivity.class, null);
        // Today's date in the pattern the bill rows begin with, taken from the current clock, so
        // the new bill must carry the time of this run.
        String today = new java.text.SimpleDateFormat("yyyy/MM/dd").format(new java.util.Date(System.currentTimeMillis()));
        assertTrue(texts(bills).toString(), texts(bills).containsAll(java.util.Arrays.asList("提现到银行卡", "-5.00")));
        assertTrue(texts(bills).toString(), texts(bills).stream().anyMatch(t -> t.startsWith(today)));
        tap(row(bills, "提现到银行卡"));
        Activity bill = aom.ju.ss.Start.follow(bills);
        assertEquals(BalanceBillDetailActivity.class, bill.getClass());
        // The detail must show the bill's real values, not its placeholder 示例 text or a bare 0.
        assertTrue(texts(bill).toString(), texts(bill).contains("提现到银行卡") && !texts(bill).contains("示例") && !texts(bill).contains("0"));
        // 95.00 is the balance left after the 5 withdrawn above.
        assertTrue(texts(reopen(BalanceActivity.class, null)).contains("95.00"));
    }

    @Test
    public void withoutADefaultCardNoCardIsNamed() throws Exception {
        // With is_default cleared on every card, no card is chosen, so the label stays empty and
        // no error toast is shown.
        ApiServer.records("cards").forEach(card -> card.put("is_default", 0));
        Activity withdraw = openLoggedIn(BalanceWithdrawActivity.class, null);
        assertEquals("", ((android.widget.TextView) withdraw.findViewById(R.id.tv_withdraw_bank)).getText().toString());
        assertEquals("no toast", null, toast());
    }

    @Test
    public void aCardRemovedMeanwhileIsNotWithdrawnTo() throws Exception {
        Activity withdraw = openLoggedIn(BalanceWithdrawActivity.class, null);
        Activity cards = tap(withdraw, R.id.rl_withdraw_bank);
        // Pausing the withdraw screen while the card list is on top, then resuming it after the
        // deletion, matches coming back to it; on resume it must drop the deleted card.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(withdraw);
        tap(row(cards, "名称1").findViewById(R.id.iv_del));
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("1", ApiServer.lastParams("Comwallet/delete_card").get("card_id"));
        cards.finish();
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(withdraw);
        settle();
        assertEquals("", ((android.widget.TextView) withdraw.findViewById(R.id.tv_withdraw_bank)).getText().toString());
        ((EditText) withdraw.findViewById(R.id.input_withdraw_amount)).setText("5");
        tap(withdraw, R.id.btn_to_withdraw);
        // Without a card the tap is refused before any password request is made.
        assertEquals("先选择银行卡", toast());
        assertEquals(null, ApiServer.lastParams("Comwallet/get_paypwd"));
    }

    @Test
    public void anEmptyAmountIsRefused() throws Exception {
        Activity withdraw = openLoggedIn(BalanceWithdrawActivity.class, null);
        // With no amount typed the tap is refused before the password request.
        tap(withdraw, R.id.btn_to_withdraw);
        assertEquals("请输入提现金额", toast());
        assertEquals(null, ApiServer.lastParams("Comwallet/get_paypwd"));
    }
}
