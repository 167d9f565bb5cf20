/*
 * Checks that the sticker manager puts a chosen sticker on top. After the right button is tapped,
 * the first sticker's CheckBox is checked and 置顶 tapped, which sends Emoji/set_emoji_top with that
 * sticker's id.
 */
package com.prilelio.im.activity;

import android.app.Activity;
import android.widget.CheckBox;

import com.prilelio.im.ChatTestBase;
import com.prilelio.im.R;

import org.junit.Test;

import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;

/** The sticker manager lists the stored stickers; a chosen one is put on top. */
public class CustomStickersTest extends ChatTestBase {

    @Test
    public void aChosenStickerIsPutOnTop() throws Exception {
        logIn("13800000001", "123456");
        Activity manage = open(EmojiManageActivity.class, null);
        tap(manage, aom.ju.ss.R.id.right_btn);
        first(manage.findViewById(R.id.rv_emoji_manage), CheckBox.class).setChecked(true);
        tap(manage, R.id.tv_emoji_settop);
        // "1" is the id of the first stored sticker, the one whose CheckBox was checked.
        assertEquals("1", ApiServer.lastParams("Emoji/set_emoji_top").get("emoji_ids"));
    }
}
