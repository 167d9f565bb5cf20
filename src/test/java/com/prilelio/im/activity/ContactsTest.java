package com.prilelio.im.activity;

import android.app.Activity;

import com.netease.nimlib.sdk.NimCloud;
import com.prilelio.im.ChatTestBase;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

/** Job 14: 通讯录 lists the IM friends of the account. */
public class ContactsTest extends ChatTestBase {

    @Test
    public void theContactsListTheFriends() throws Exception {
        NimCloud.addUser("13800000002", "小二", null);
        NimCloud.makeFriends("13800000001", "13800000002");
        logIn("13800000001", "123456");
        Activity contacts = open(FriendActivity.class, null);
        assertTrue(texts(contacts).toString(), texts(contacts).contains("小二"));
    }
}
