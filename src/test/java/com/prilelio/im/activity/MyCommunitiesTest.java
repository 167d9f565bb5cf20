/*
 * Opens MyGroupActivity as user 1 with type 4 and the title 我的圈子, then checks what
 * Group/get_groups put on screen. 圈子2 is listed, 圈子1 is listed once, and each row's tv_group_num
 * shows its expected value. 店长群, which belongs to user 2, is absent.
 */
package com.prilelio.im.activity;

import android.app.Activity;
import android.content.Intent;

import com.prilelio.im.ChatTestBase;

import org.junit.Test;

import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** 我的圈子 lists the created, managed and joined communities, each under the user's role. */
public class MyCommunitiesTest extends ChatTestBase {

    @Test
    public void myCommunitiesAreListed() throws Exception {
        logIn("13800000001", "123456");
        Activity mine = open(MyGroupActivity.class, new Intent().putExtra("type", 4).putExtra("title", "我的圈子"));
        assertNotNull(ApiServer.lastParams("Group/get_groups"));
        assertTrue(texts(mine).toString(), texts(mine).contains("圈子2"));
        // User 1 both created and manages 圈子1, so it must still appear exactly once.
        assertEquals("created, listed once", 1, java.util.Collections.frequency(texts(mine), "圈子1"));
        for (String[] members : new String[][]{{"圈子1", "2"}, {"圈子2", "1"}}) { // its owner and manager; its owner
            // Each row is found by walking up from the name's text view to the first ancestor that
            // holds tv_group_num, and that field is compared with the expected value.
            android.view.View row = withText(mine.getWindow().getDecorView(), members[0]);
            while (row.findViewById(aom.ju.ss.R.id.tv_group_num) == null) row = (android.view.View) row.getParent();
            assertEquals(members[0], members[1], ((android.widget.TextView) row.findViewById(aom.ju.ss.R.id.tv_group_num)).getText().toString());
        }
        assertFalse("user 2's, which user 1 is not in", texts(mine).contains("店长群"));
    }
}
