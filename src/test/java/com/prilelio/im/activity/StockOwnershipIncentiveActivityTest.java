/*
 * Opens the agreement screen as a logged-in user, with no intent extras. It checks that the text
 * view starts with the agreement's title, which shows the body was read from the assets file.
 */
package com.prilelio.im.activity;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;

import aom.ju.ss.WalletTestBase;

import static org.junit.Assert.assertTrue;

/** The equity-incentive agreement is the text file in assets. */
public class StockOwnershipIncentiveActivityTest extends WalletTestBase {

    @Test
    public void showsTheAgreementFromAssets() throws Exception {
        Activity agreement = openLoggedIn(StockOwnershipIncentiveActivity.class, null);
        String text = ((TextView) agreement.findViewById(com.prilelio.im.R.id.tv_text)).getText().toString();
        assertTrue(text, text.startsWith("期权股奖励合作协议书"));
    }
}
