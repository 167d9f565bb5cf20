/*
 * Runs the bank card screens, MineCommonActivity with the bank fragment type, against the fake API
 * server. The list shows the server's two cards, and a card added through the add screen makes
 * three on reopening. Setting the second card as default changes which row shows the checked icon.
 * Dialog confirmations are tapped through Robolectric's latest AlertDialog.
 */
package com.prilelio.im.fragment.mine;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.prilelio.im.activity.mine.MineCommonActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import aom.ju.ss.R;
import aom.ju.ss.WalletTestBase;
import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The bank cards of the server are listed, a card added on the add screen is listed after, and one set as the default is listed so. */
public class BankFragmentTest extends WalletTestBase {

    /**
     * Logs in and opens the common container, where the fragment_type extra chooses the fragment
     * it hosts.
     */
    private static Activity screen(String type) throws Exception {
        return openLoggedIn(MineCommonActivity.class, new Intent().putExtra("fragment_type", type));
    }

    @Test
    public void listsTheCards() throws Exception {
        Activity cards = screen("fragment_type_bank");
        assertEquals(2, rows(cards));
        assertNotNull(ApiServer.lastParams("Comwallet/get_cards"));
    }

    @Test
    public void anAddedCardIsListed() throws Exception {
        Activity add = tap(screen("fragment_type_bank"), R.id.cl_add_bank);
        type(add, R.id.et_bank_no, "6222020202020202");
        type(add, R.id.et_bank_name, "工商银行");
        type(add, R.id.et_name, "张三");
        tap(add, R.id.tv_submit);
        assertEquals("6222020202020202", ApiServer.lastParams("Comwallet/add_card").get("card_number"));
        // Confirming the dialog that follows the submit finishes the add screen. The list is then
        // opened anew and must count three cards.
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(add.isFinishing());

        Activity cards = open(MineCommonActivity.class, new Intent().putExtra("fragment_type", "fragment_type_bank"));
        assertEquals(3, rows(cards));
    }

    @Test
    public void aCardSetAsDefaultIsListedAsDefault() throws Exception {
        Activity cards = screen("fragment_type_bank");
        // The row is found by its bank name 名称2, and tapping its check icon asks for confirmation.
        // Once confirmed, the request sends card_id 2.
        tap(row(cards, "名称2").findViewById(R.id.iv_check));
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("2", ApiServer.lastParams("Comwallet/set_default_card").get("card_id"));
        Activity again = open(MineCommonActivity.class, new Intent().putExtra("fragment_type", "fragment_type_bank"));
        assertEquals(R.mipmap.ic_bank_check_true, checkOf(row(again, "名称2")));
        assertEquals(R.mipmap.ic_bank_check_false, checkOf(row(again, "名称1")));
    }

    /**
     * Returns the resource id that the row's check drawable was created from, read through
     * Robolectric's shadow. This lets a row be compared against the checked and unchecked mipmaps.
     */
    private static int checkOf(android.view.View row) {
        android.graphics.drawable.Drawable check = ((android.widget.ImageView) row.findViewById(R.id.iv_check)).getDrawable();
        return org.robolectric.Shadows.shadowOf(check).getCreatedFromResId();
    }
}
