/*
 * Plays chats between the two sample users through TalkUtil and NimCloud. In one test, user 1
 * sends a packet, pays it from the balance, and user 2 opens it. In the other two, user 2 has
 * already sent packet 3, which is then opened twice, or tapped across a pause and resume of the
 * chat. dialogOf finds the packet dialog among the chat's fragments, and assertDetail checks the
 * details screen.
 */
package com.prilelio.im.activity;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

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
import org.robolectric.RuntimeEnvironment;

import aom.ju.ss.Start;
import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A red packet of no amount is refused; one is paid from the balance and opened by the other user, who gets its share; one received opens once, then shows its details (sender and share). */
public class RedPacketTest extends ChatTestBase {

    @Test
    public void aRedPacketPaidByBalanceIsOpenedByTheOtherWithItsShare() throws Exception {
        Activity main = logIn("13800000001", "123456");
        TalkUtil.talkAssistant(main, "13800000002");
        Activity chat = follow(main);
        tapText(chat, "更多");
        Activity send = tapText(chat, "红包");
        assertEquals(SendRedPackerActivity.class, send.getClass());
        // With no amount, a tap on submit leaves the same activity on top, and a toast asks for
        // the amount.
        assertEquals("a packet of no amount is refused in words", send, tap(send, aom.ju.ss.R.id.submit));
        assertEquals("请输入金额", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        type(send, R.id.input_amount, "5");
        Activity pay = tap(send, aom.ju.ss.R.id.submit);
        assertEquals(PayActivity.class, pay.getClass());
        // The pay screen gets state_extra 3 and an order number, and the amount 5 has already gone
        // to Community/add_redpage as price.
        assertEquals(3, pay.getIntent().getIntExtra("state_extra", 0));
        assertEquals("5", ApiServer.lastParams("Community/add_redpage").get("price"));
        assertNotNull(pay.getIntent().getStringExtra("order_extra"));
        tap(pay, aom.ju.ss.R.id.rl_pay_balance);
        tap(pay, aom.ju.ss.R.id.btn_topay);
        // The pay password is typed on the keypad of the newest popup window, one tap on the
        // matching digit button per character.
        View board = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (char digit : "123456".toCharArray()) {
            tap(pay, withText(board, String.valueOf(digit)));
        }
        // Once the 5 is paid, the first users record holds 95.00.
        assertEquals("95.00", ApiServer.records("users").get(0).get("wallet_price"));
        // The send screen's result code and intent are handed back to the chat by hand, and
        // frames() then lets the chat handle them.
        shadowOf(chat).receiveResult(send.getIntent(), shadowOf(send).getResultCode(), shadowOf(send).getResultIntent());
        frames();

        // Logged in as user 2, the chat with user 1 shows the packet under its default greeting
        // title.
        Activity other = logIn("13800000002", "123456");
        TalkUtil.talkAssistant(other, "13800000001");
        chat = follow(other);
        tapText(chat, "[红包] 恭喜发财，大吉大利！");
        RedPacketDialog dialog = dialogOf(chat);
        assertNotNull("the packet offers to open", dialog);
        // The first child of the dialog's content view must have a background, which is what this
        // check treats as not see-through.
        assertNotNull("the packet is not see-through", ((android.view.ViewGroup) dialog.getDialog().findViewById(android.R.id.content)).getChildAt(0).getBackground());
        tap(chat, dialog.getDialog().findViewById(R.id.dp_action));
        assertEquals("5.00", ((TextView) dialog.getDialog().findViewById(R.id.rp_amount)).getText().toString());
        // Taking the 5.00 share raises the second users record to 205.00.
        assertEquals("205.00", ApiServer.records("users").get(1).get("wallet_price"));
        // The dialog is dismissed and frames run before the message is tapped again, and that
        // second tap leads to the details screen.
        dialog.dismiss();
        frames();
        assertDetail(tapText(chat, "[红包] 恭喜发财，大吉大利！"), "用户1的红包", "5.00元");
    }

    /** 红包详情 shows the sender in its header and the share taken in its list. */
    private static void assertDetail(Activity detail, String sender, String share) {
        assertEquals(RedPackerDetailActivity.class, detail.getClass());
        // Both strings may appear anywhere among the screen's texts, and the full list is printed
        // when the check fails.
        assertTrue(texts(detail).toString(), texts(detail).contains(sender) && texts(detail).contains(share));
    }

    private static RedPacketDialog dialogOf(Activity activity) {
        // Only a RedPacketDialog that is still added is returned, so a dismissed one counts as
        // none and gives null.
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof RedPacketDialog && fragment.isAdded()) return (RedPacketDialog) fragment;
        }
        return null;
    }

    /** Logs in as 用户1 and opens the chat in which 用户2 has sent packet 3. */
    private Activity chatWithPacket3() throws Exception {
        // User 2 is added to NimCloud as 用户2, the name the details check later expects in its
        // header.
        NimCloud.addUser("13800000002", "用户2", null);
        Activity main = logIn("13800000001", "123456");
        RedPacketAttachment packet = new RedPacketAttachment();
        // The attachment carries only id 3 and title 红包3, and the chat lists it as [红包] 红包3.
        packet.setRpId("3");
        packet.setRpTitle("红包3");
        // The custom message goes from user 2 to user 1 before the chat is opened.
        NimCloud.sendAs("13800000002", MessageBuilder.createCustomMessage("13800000001", SessionTypeEnum.P2P, packet));
        TalkUtil.talkAssistant(main, "13800000002");
        return follow(main);
    }

    @Test
    public void aRedPacketOpensOnceAndNotTwice() throws Exception {
        Activity chat = chatWithPacket3();
        tapText(chat, "[红包] 红包3");
        RedPacketDialog dialog = dialogOf(chat);
        assertNotNull("the packet offers to open", dialog);
        View open = dialog.getDialog().findViewById(R.id.dp_action);
        tap(chat, open);
        // Opening sends Community/open with the attachment's id 3.
        assertEquals("3", ApiServer.lastParams("Community/open").get("id"));
        dialog.dismiss();
        frames();

        // A second tap on the opened packet goes to 红包详情 with 用户2 and 5.00元, and no dialog is
        // added.
        Activity again = tapText(chat, "[红包] 红包3");
        assertDetail(again, "用户2的红包", "5.00元");
        assertNull(dialogOf(chat));
    }

    /** A packet tapped as the chat goes to the background (its state saved) offers to open when the chat is back. */
    @Test
    public void aPacketAnsweredWhileTheChatIsAwayOffersToOpenOnItsReturn() throws Exception {
        Activity chat = chatWithPacket3();
        View message = withText(chat.getWindow().getDecorView(), "[红包] 红包3");
        while (!message.hasOnClickListeners()) message = (View) message.getParent();
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(1500));
        message.performClick(); // the server answers once the chat is away
        android.app.Instrumentation device = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        // Pause, stop and state saving run before any frame is drawn, so the answer to the click
        // arrives while the chat is stopped with its state saved.
        device.callActivityOnPause(chat);
        device.callActivityOnStop(chat);
        device.callActivityOnSaveInstanceState(chat, new android.os.Bundle());
        frames();
        // Restart, start and resume bring the chat back, and after the frames the dialog must be
        // added and showing.
        device.callActivityOnRestart(chat);
        device.callActivityOnStart(chat);
        device.callActivityOnResume(chat);
        frames();
        RedPacketDialog dialog = dialogOf(chat);
        assertNotNull("the packet offers to open", dialog);
        assertTrue(dialog.getDialog().isShowing());
    }
}
