/*
 * Logs in as the shop owner, opens 活动管理 from the merchant dashboard, and deletes the event 活动1
 * through its row's delete button and the confirm dialog. It then checks the request and the
 * server records left behind.
 */
package com.prilelio.merchant;

import android.app.Activity;

import aom.ju.ss.R;

import com.prilelio.lpUtils.my.EventManagement;

import org.junit.Test;

import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** 活动管理 lists the shop's events, and one is deleted after the confirmation. */
public class EventManagementTest extends MerchantTestBase {

    @Test
    public void eventIsListedAndDeleted() throws Exception {
        Activity events = fromDashboard(R.id.act_mannger, EventManagement.class);
        assertNotNull(texts(events).toString(), row(events, "活动1"));
        tap(events, row(events, "活动1").findViewById(R.id.del));
        tapInDialog("确定");
        // The delete request must name the event by id 1, the id the sample records give 活动1.
        assertEquals("1", ApiServer.lastParams("city_partner/del_activity").get("id"));
        assertTrue(ApiServer.records("activities").isEmpty());
    }
}
