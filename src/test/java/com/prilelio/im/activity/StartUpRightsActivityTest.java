package com.prilelio.im.activity;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;

import aom.ju.ss.WalletTestBase;
import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;

/** Job 78: the rights of a plan are listed from the plan the server holds. */
public class StartUpRightsActivityTest extends WalletTestBase {

    @Test
    public void listsTheRightsOfThePlan() throws Exception {
        Activity rights = openLoggedIn(StartUpRightsActivity.class, new Intent().putExtra("RightsData", 1));
        assertEquals("1", ApiServer.lastParams("Attract/get_plan_info").get("plan_id"));
        assertEquals(1, rows(rights));
    }
}
