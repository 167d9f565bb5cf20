package com.prilelio.im.activity;

import android.app.Activity;

import com.prilelio.im.ChatTestBase;
import com.prilelio.im.R;

import org.junit.Test;

import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs 15 and 16: one account finds another and asks to be friends; the other accepts in 新的朋友. */
public class SearchAndAddFriendTest extends ChatTestBase {

    @Test
    public void aFriendRequestFoundBySearchIsAcceptedByTheOther() throws Exception {
        logIn("13800000002", "123456");
        Activity search = open(SearchFriendActivity.class, null);
        type(search, R.id.et_search, "13800000001");
        tap(search, R.id.tv_search);
        assertEquals("13800000001", ApiServer.lastParams("Community/search_all").get("keyword"));
        tapText(search, "添加");
        assertEquals("1", ApiServer.lastParams("Community/addfriend").get("to_user"));

        logIn("13800000001", "123456");
        Activity requests = open(NewFriendActivity.class, null);
        assertTrue(texts(requests).contains("同意"));
        tapText(requests, "同意");
        assertEquals("1", ApiServer.lastParams("Community/passfriend").get("type"));
    }
}
