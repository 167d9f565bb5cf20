package com.prilelio.im.activity;

import android.app.Activity;
import android.content.Intent;

import com.prilelio.im.ChatTestBase;

import org.junit.Test;

import apicloud.ApiServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Job 19: 我的圈子 lists the created, managed and joined communities. */
public class MyCommunitiesTest extends ChatTestBase {

    @Test
    public void myCommunitiesAreListed() throws Exception {
        logIn("13800000001", "123456");
        Activity mine = open(MyGroupActivity.class, new Intent().putExtra("type", 4).putExtra("title", "我的圈子"));
        assertNotNull(ApiServer.lastParams("Group/get_groups"));
        assertTrue(texts(mine).toString(), texts(mine).contains("圈子2"));
    }
}
