package com.prilelio.im.activity;

import org.junit.Test;

import aom.ju.ss.WalletTestBase;
import apicloud.ApiServer;

import static org.junit.Assert.assertNotNull;

/** Job 81: the delivery earnings ask for the month's orders and count; the maker income its list. */
public class DistributionEarningsActivityTest extends WalletTestBase {

    @Test
    public void asksForTheMonthsOrders() throws Exception {
        openLoggedIn(DistributionEarningsActivity.class, null);
        // User 1 is no president (maker level 0), so the maker's share orders are asked for.
        assertNotNull(ApiServer.lastParams("UserOrder/getMakerShareCount"));
        assertNotNull(ApiServer.lastParams("UserOrder/getMakerShareOrders"));
    }

    @Test
    public void makerIncomeAsksForTheIncome() throws Exception {
        openLoggedIn(StartUpIncomeActivity.class, null);
        assertNotNull(ApiServer.lastParams("Attract/get_member_income"));
    }
}
