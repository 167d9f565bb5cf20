package com.prilelio.im.fragment.mine;

import android.app.Activity;
import android.content.Intent;

import com.prilelio.im.activity.mine.MineCommonActivity;

import org.junit.Test;

import aom.ju.ss.WalletTestBase;
import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Job 69: the bank cards of the server are listed. */
public class BankFragmentTest extends WalletTestBase {

    private static Activity screen(String type) throws Exception {
        return openLoggedIn(MineCommonActivity.class, new Intent().putExtra("fragment_type", type));
    }

    @Test
    public void listsTheCards() throws Exception {
        Activity cards = screen("fragment_type_bank");
        assertEquals(2, rows(cards));
        assertNotNull(ApiServer.lastParams("Comwallet/get_cards"));
    }
}
