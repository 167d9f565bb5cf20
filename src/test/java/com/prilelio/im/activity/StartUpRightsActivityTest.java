package com.prilelio.im.activity;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;

import aom.ju.ss.R;
import aom.ju.ss.WalletTestBase;
import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The rights of a plan are listed from the plan the server holds; one activated stays activated. */
public class StartUpRightsActivityTest extends WalletTestBase {

    @Test
    public void listsTheRightsOfThePlan() throws Exception {
        Activity rights = openLoggedIn(StartUpRightsActivity.class, new Intent().putExtra("RightsData", 1));
        assertEquals("1", ApiServer.lastParams("Attract/get_plan_info").get("plan_id"));
        assertEquals(1, rows(rights));

        assertTrue(texts(rights).toString(), texts(rights).contains("立即激活"));
        // The right of mark 17 (the mall entry), activated, leads on to the merchant centre.
        Activity next = tap(rights, R.id.ll_startup_rights_activate);
        assertEquals("1", ApiServer.lastParams("Attract/invoke_right").get("item_id"));
        assertEquals(com.prilelio.merchant.activity.MerchantMineActivity.class, next.getClass());
        Activity again = reopen(StartUpRightsActivity.class, new Intent().putExtra("RightsData", 1));
        assertTrue(texts(again).toString(), texts(again).contains("已激活"));
    }

    /** The gift right (mark 26), taken, opens the package sheet with the plan's goods and no blank cells. */
    @Test
    public void theGiftSheetShowsThePackageGoodsOnly() throws Exception {
        logIn("13800000001", "123456");
        for (java.util.Map<String, Object> plan : ApiServer.records("attract_get_plan_info")) {
            ((java.util.Map<String, Object>) ((java.util.List<?>) plan.get("items")).get(0)).put("mark", 26);
        }
        Activity rights = reopen(StartUpRightsActivity.class, new Intent().putExtra("RightsData", 1));
        tap(rights, R.id.ll_startup_rights_activate);
        androidx.recyclerview.widget.RecyclerView goods = aom.ju.ss.Steps.dialogWith(R.id.rv_libao).findViewById(R.id.rv_libao);
        assertEquals("the plan holds one package goods", 1, goods.getAdapter().getItemCount());
    }
}
