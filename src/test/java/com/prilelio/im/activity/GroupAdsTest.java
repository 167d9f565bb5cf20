package com.prilelio.im.activity;

import android.app.Activity;
import android.content.Intent;

import com.prilelio.im.ChatTestBase;

import org.junit.Test;

import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job 24: a group's red-packet ads are listed; an ad without a title is not sent. */
public class GroupAdsTest extends ChatTestBase {

    @Test
    public void theGroupAdsAreListed() throws Exception {
        logIn("13800000001", "123456");
        Activity list = open(RedPackerADListActivity.class, new Intent().putExtra("group_id", "1"));
        assertEquals("1", ApiServer.lastParams("Advertisement/get_advertisements").get("group_id"));
        assertTrue(texts(list).toString(), texts(list).contains("标题2"));
    }

    @Test
    public void anAdWithoutATitleIsNotSent() throws Exception {
        logIn("13800000001", "123456");
        Activity send = open(SendADActivity.class, new Intent().putExtra("group_id", "1"));
        tap(send, aom.ju.ss.R.id.submit);
        assertNull(ApiServer.lastParams("Advertisement/add_advertisement"));
    }
}
