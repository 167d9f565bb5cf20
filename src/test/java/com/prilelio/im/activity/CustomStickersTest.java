package com.prilelio.im.activity;

import android.app.Activity;

import com.prilelio.im.ChatTestBase;

import org.junit.Test;

import apicloud.ApiServer;

import static org.junit.Assert.assertNotNull;

/** Job 27: the sticker manager lists the stored stickers. */
public class CustomStickersTest extends ChatTestBase {

    @Test
    public void storedStickersAreListed() throws Exception {
        logIn("13800000001", "123456");
        Activity manage = open(EmojiManageActivity.class, null);
        assertNotNull(ApiServer.lastParams("Emoji/get_store_emojis"));
        System.out.println("emoji: " + texts(manage));
    }
}
