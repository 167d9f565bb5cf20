package com.prilelio.im.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;

import java.util.List;

import aom.ju.ss.AppTestBase;
import aom.ju.ss.R;
import aom.ju.ss.Start;
import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 9: another user's card with its tabs, following, and the follow lists. */
public class UserInfoActivityTest extends AppTestBase {

    @Test
    public void anotherUsersCardFollowAndItsLists() throws Exception {
        logIn("13800000001", "123456");
        Activity card = open(UserInfoActivity.class, new Intent().putExtra("yx_id", "im2"));
        assertEquals("用户2", ((TextView) card.findViewById(R.id.tv_name)).getText().toString());
        List<String> texts = Start.texts(card.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("店铺", "社群", "记录", "喜欢", "动态")));

        click(card, R.id.tv_follow);
        assertEquals("2", ApiServer.lastParams("Community/attention").get("user_id"));
        assertEquals("1", ApiServer.lastParams("Community/attention").get("type"));

        Activity follow = click(card, R.id.ll_follow);
        assertEquals(FollowActivity.class, follow.getClass());
        texts = Start.texts(follow.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("关注") && texts.contains("粉丝"));
    }
}
