package com.prilelio.im.activity;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.NimCloud;
import com.prilelio.im.ChatTestBase;
import com.prilelio.im.R;

import org.junit.Test;

import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;

/** Job 17: 附近的人 lists the people the server finds nearby; one is asked to be a friend. */
public class NearbyPeopleTest extends ChatTestBase {

    @Test
    public void aPersonNearbyIsAskedToBeAFriend() throws Exception {
        NimCloud.addUser("13800000002", "近邻", null);
        logIn("13800000001", "123456");
        Activity near = open(NearFriendActivity.class, null);
        View row = withText(near.getWindow().getDecorView(), "近邻");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        tap(near, row.findViewById(R.id.add_friend));
        assertEquals("2", ApiServer.lastParams("Community/addfriend").get("to_user"));
    }
}
