package com.prilelio.im.activity;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.netease.nim.demo.session.extension.RedPacketAttachment;
import com.netease.nimlib.sdk.NimCloud;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.prilelio.im.ChatTestBase;
import com.prilelio.im.R;
import com.prilelio.im.fragment.RedPacketDialog;
import com.prilelio.im.utils.TalkUtil;

import org.junit.Test;

import aom.ju.ss.Start;
import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** Job 23: a red packet is sent through the payment screen; one received opens once, then shows its details. */
public class RedPacketTest extends ChatTestBase {

    @Test
    public void aRedPacketSentGoesToPaymentWithItsOrder() throws Exception {
        Activity main = logIn("13800000001", "123456");
        TalkUtil.talkAssistant(main, "13800000002");
        Activity chat = follow(main);
        tapText(chat, "更多");
        Activity send = tapText(chat, "红包");
        assertEquals(SendRedPackerActivity.class, send.getClass());
        type(send, R.id.input_amount, "5");
        Activity pay = tap(send, aom.ju.ss.R.id.submit);
        assertEquals(PayActivity.class, pay.getClass());
        assertEquals(3, pay.getIntent().getIntExtra("state_extra", 0));
        assertEquals("5", ApiServer.lastParams("Community/add_redpage").get("price"));
        assertNotNull(pay.getIntent().getStringExtra("order_extra"));
    }

    private static RedPacketDialog dialogOf(Activity activity) {
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof RedPacketDialog && fragment.isAdded()) return (RedPacketDialog) fragment;
        }
        return null;
    }

    @Test
    public void aRedPacketOpensOnceAndNotTwice() throws Exception {
        NimCloud.addUser("13800000002", "用户2", null);
        Activity main = logIn("13800000001", "123456");
        RedPacketAttachment packet = new RedPacketAttachment();
        packet.setRpId("3");
        packet.setRpTitle("红包3");
        NimCloud.sendAs("13800000002", MessageBuilder.createCustomMessage("13800000001", SessionTypeEnum.P2P, packet));
        TalkUtil.talkAssistant(main, "13800000002");
        Activity chat = follow(main);
        tapText(chat, "[红包] 红包3");
        RedPacketDialog dialog = dialogOf(chat);
        assertNotNull("the packet offers to open", dialog);
        View open = dialog.getDialog().findViewById(R.id.dp_action);
        tap(chat, open);
        assertEquals("3", ApiServer.lastParams("Community/open").get("id"));
        dialog.dismiss();
        frames();

        Activity again = tapText(chat, "[红包] 红包3");
        assertEquals(RedPackerDetailActivity.class, again.getClass());
        assertNull(dialogOf(chat));
    }
}
