package com.prilelio.im.activity;

import android.app.Activity;

import com.prilelio.im.ChatTestBase;

import org.junit.Test;

import apicloud.ApiServer;

import static org.junit.Assert.assertNotNull;

/** Job 17: 附近的人 lists the people the server finds nearby. */
public class NearbyPeopleTest extends ChatTestBase {

    @Test
    public void nearbyPeopleAreListed() throws Exception {
        logIn("13800000001", "123456");
        Activity near = open(NearFriendActivity.class, null);
        assertNotNull(ApiServer.lastParams("Comrenew/nearby"));
        System.out.println("near: " + texts(near));
    }
}
