/*
 * Two users meet on NearFriendActivity. User 1 asks to add user 2, and user 2 still sees 添加 until
 * accepting in NewFriendActivity; after that both rows show 已添加. Each switch of user is a fresh
 * logIn, and the screens are reopened after it.
 */
package com.prilelio.im.activity;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.NimCloud;
import com.prilelio.im.ChatTestBase;
import com.prilelio.im.R;

import org.junit.Test;

import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 附近的人 lists the people the server finds nearby, by their IM accounts; one asks the other, who accepts, and both show 已添加. */
public class NearbyPeopleTest extends ChatTestBase {

    /** The add button of the row that shows the name. */
    private static TextView addButton(Activity near, String name) {
        // The row is found by its shown name; a missing name fails with every text on the screen
        // listed.
        View row = withText(near.getWindow().getDecorView(), name);
        if (row == null) throw new AssertionError("no row shows " + name + ": " + texts(near));
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        // Climbing stops at the RecyclerView's direct child, the row itself, so add_friend is
        // looked up only inside that row.
        return row.findViewById(R.id.add_friend);
    }

    @Test
    public void twoPeopleNearbySeeAndAddEachOther() throws Exception {
        logIn("13800000001", "123456");
        Activity near = open(NearFriendActivity.class, null);
        tap(near, addButton(near, "用户2"));
        // to_user is user 2's server id, 2, not the phone number.
        assertEquals("2", ApiServer.lastParams("Community/addfriend").get("to_user"));

        logIn("13800000002", "123456");
        Activity theirs = open(NearFriendActivity.class, null);
        // A pending request leaves the receiver's own button at 添加.
        assertEquals("添加", addButton(theirs, "用户1").getText().toString());
        tapText(open(NewFriendActivity.class, null), "同意");
        assertTrue(NimCloud.friendsOf("13800000002").contains("13800000001"));
        // NearFriendActivity is opened again so the row reflects the accepted friendship.
        assertEquals("已添加", addButton(open(NearFriendActivity.class, null), "用户1").getText().toString());

        logIn("13800000001", "123456");
        // Back as user 1, the friendship shows from the sender's side too.
        assertEquals("已添加", addButton(open(NearFriendActivity.class, null), "用户2").getText().toString());
    }
}
