package com.prilelio.live.mvp.activity;

import android.Manifest;
import android.app.Activity;

import aom.ju.ss.AppTestBase;
import aom.ju.ss.R;
import aom.ju.ss.Steps;

import com.prilelio.im.activity.ApplyLiveNewActivity;
import com.prilelio.im.activity.MainActivity;
import com.prilelio.im.activity.PayActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** With live rights, 开始直播 → CreateLiveActivity (its category picked) → Alive/launchalive → /Live/BeginTolive → push starts; 关闭 → 确定 shows the room's figures (Alive/getlastalive). */
public class BroadcastTest extends AppTestBase {

    @Test
    public void createdLiveOpensTheBroadcastRoom() throws Exception {
        // Storage, camera and audio permissions are granted before any screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Activity anchor = Steps.reach(logIn("13800000002", "123456"), MainActivity.class);
        Activity apply = open(ApplyLiveNewActivity.class, null);
        // Waits until the apply screen's button reads 开始直播, the state in which a tap leads on to
        // CreateLiveActivity.
        assertTrue(Steps.until(() -> "开始直播".equals(((android.widget.TextView) apply.findViewById(R.id.btn_apply_live)).getText().toString())));
        Steps.aSecondLater();
        CreateLiveActivity create = (CreateLiveActivity) Steps.reach(click(apply, R.id.btn_apply_live), CreateLiveActivity.class);
        File cover = File.createTempFile("cover", ".jpg");
        // The cover only has to be a file with some content; three bytes are written.
        Files.write(cover.toPath(), new byte[]{1, 2, 3});
        // getImgOk is handed the file directly, bypassing the image picker, and the upload it
        // starts is awaited through Find/uploadspic.
        create.getImgOk(cover, "0");
        assertTrue(Steps.until(() -> ApiServer.lastParams("Find/uploadspic") != null));
        type(create, R.id.et_creatlive_title, "今晚直播");
        // Picks 服饰 in the category picker; the cid sent by launchalive is checked below.
        pickCategory(create, "服饰");
        Steps.aSecondLater();
        Activity live = Steps.reach(click(create, R.id.submit), BeginToliveActivity.class);
        assertEquals("今晚直播", ApiServer.lastParams("Alive/launchalive").get("title"));
        assertEquals("21", ApiServer.lastParams("Alive/launchalive").get("cid"));
        assertEquals(BeginToliveActivity.class, live.getClass());
        // getGlobalVisibleRect returns true only when some part of the view is visible on screen.
        assertTrue("关闭 lies on the screen", live.findViewById(R.id.head_close).getGlobalVisibleRect(new android.graphics.Rect()));
        assertEquals("chat lines stand one under another", android.widget.LinearLayout.VERTICAL, ((android.widget.LinearLayout) live.findViewById(R.id.ll_live_comment)).getOrientation());
        Steps.aSecondLater();
        // On the broadcast screen, submit starts the push, which reports to
        // Alivereturn/pushreturn.
        click(live, R.id.submit);
        assertTrue(Steps.until(() -> ApiServer.lastParams("Alivereturn/pushreturn") != null));
        // Every alives record is expected to appear as a page in the live pager, counted through
        // user 2's main screen.
        assertEquals("the room is among the live rooms", ApiServer.records("alives").size(), liveRooms(anchor));

        Activity next = open(CreateLiveActivity.class, null);
        // A new create screen must show the category picked last time, 服饰.
        assertTrue(Steps.until(() -> "服饰".equals(((android.widget.TextView) next.findViewById(R.id.tv_creatlive_tag)).getText().toString())));

        String room = String.valueOf(ApiServer.records("alives").get(ApiServer.records("alives").size() - 1).get("room"));
        Activity main = Steps.reach(logIn("13800000001", "123456"), MainActivity.class);
        Activity watch = Steps.reach(open(MainActivity.class, new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("live://data/roomId=" + room))), NewLiveActivity.class);
        Steps.aSecondLater();
        click(watch, R.id.iv_like);
        assertTrue(Steps.until(() -> ApiServer.lastParams("Alive/addpraise") != null));
        // The like must be sent for this room, and the like counter must then read 1.
        assertEquals("a like of the new room is its own", room, ApiServer.lastParams("Alive/addpraise").get("room"));
        assertTrue(Steps.until(() -> "1".equals(((android.widget.TextView) watch.findViewById(R.id.tv_like)).getText().toString())));

        click(live, R.id.head_close);
        // Closing asks for confirmation, and the positive button of the latest AlertDialog ends
        // the live.
        tap(((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        // The finish sheet is found as the dialog that contains tv_like.
        android.app.Dialog sheet = Steps.dialogWith(R.id.tv_like);
        assertTrue("the finish sheet shows the room's like", Steps.until(() -> "1".equals(text(sheet, R.id.tv_like))));
        // Duration, audience, fans and gifts are joined with spaces, and all four are expected at
        // zero: 0min 0 0 0.
        assertEquals("the finish sheet shows its figures", "0min 0 0 0", text(sheet, R.id.tv_time) + " " + text(sheet, R.id.tv_audience) + " " + text(sheet, R.id.tv_fans) + " " + text(sheet, R.id.tv_gift));
        // The ended room must no longer be paged, so the count is one fewer than the alives
        // records, taken from user 1's main screen.
        assertEquals("the ended room has left the live rooms", ApiServer.records("alives").size() - 1, liveRooms(main));
    }

    /** 社群 → 直播: how many rooms the live pager pages through. */
    private static int liveRooms(Activity main) throws Exception {
        Steps.aSecondLater();
        // Taps rl_live on the given main screen, reaches LivingActivity and takes its vertical
        // ViewPager.
        androidx.viewpager.widget.ViewPager rooms = Steps.reach(click(main, R.id.rl_live), com.prilelio.im.activity.LivingActivity.class).findViewById(R.id.verticalviewpager);
        // Waits for the pager's adapter to fill, so the zero count of a pager that has not loaded
        // yet is never returned.
        assertTrue(Steps.until(() -> rooms.getAdapter().getCount() > 0));
        return rooms.getAdapter().getCount();
    }

    private static String text(android.app.Dialog dialog, int id) {
        // findViewById returns null for an id that is absent, so the getText call would then throw
        // a NullPointerException.
        return ((android.widget.TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Picks the second-level category of that name, under the first category listed, in the category picker. */
    private static void pickCategory(Activity create, String name) throws Exception {
        click(create, R.id.rl_creatlive_tag);
        // The picker is found as the dialog that contains sl_alive_tag.
        com.prilelio.live.mvp.widget.SecondaryLinkage picker = (com.prilelio.live.mvp.widget.SecondaryLinkage)
                Steps.dialogWith(com.prilelio.im.R.id.sl_alive_tag).findViewById(com.prilelio.im.R.id.sl_alive_tag);
        // Child 1 of the SecondaryLinkage is read as the list of second-level names.
        android.widget.ListView sons = (android.widget.ListView) picker.getChildAt(1);
        for (int i = 0; i < sons.getAdapter().getCount(); i++) {
            // performItemClick with a null view still fires the list's item listener, with i used
            // as both position and id; every entry equal to name is clicked.
            if (name.equals(sons.getAdapter().getItem(i))) sons.performItemClick(null, i, i);
        }
        // The chosen name must appear on the create screen's tag line.
        assertEquals(name, ((android.widget.TextView) create.findViewById(R.id.tv_creatlive_tag)).getText().toString());
    }

    @Test
    public void noLiveIsLaunchedWithoutACover() throws Exception {
        Steps.reach(logIn("13800000002", "123456"), MainActivity.class);
        Activity create = open(CreateLiveActivity.class, null);
        type(create, R.id.et_creatlive_title, "今晚直播");
        Steps.aSecondLater();
        click(create, R.id.submit);
        // Without a cover, submit shows 请选择直播封面 and sends no launch request.
        assertEquals("请选择直播封面", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(null, ApiServer.lastParams("Alive/launchalive"));
    }

    /** The category picker, open while the screen turns (the activity is made anew), does not stop the app. */
    @Test
    public void theCategoryPickerOutlastsTheScreenTurning() throws Exception {
        Steps.reach(logIn("13800000002", "123456"), MainActivity.class);
        Activity create = open(CreateLiveActivity.class, null);
        click(create, R.id.rl_creatlive_tag);
        assertTrue(Steps.dialogWith(com.prilelio.im.R.id.sl_alive_tag).isShowing());
        // recreate destroys and rebuilds the activity the way a screen rotation does, and settle
        // runs before the dialogs are checked.
        create.recreate();
        settle();
        // Each dialog shown so far must be either closed or without the picker list, so a showing
        // dialog that lacks sl_alive_tag still passes.
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            assertTrue("the picker made anew, without its list, closes", !dialog.isShowing() || dialog.findViewById(com.prilelio.im.R.id.sl_alive_tag) == null);
        }
    }

    @Test
    public void promotedLiveGoesToPaymentUnpaid() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Steps.reach(logIn("13800000002", "123456"), MainActivity.class);
        CreateLiveActivity create = (CreateLiveActivity) open(CreateLiveActivity.class, null);
        File cover = File.createTempFile("cover", ".jpg");
        Files.write(cover.toPath(), new byte[]{1, 2, 3});
        create.getImgOk(cover, "0");
        assertTrue(Steps.until(() -> ApiServer.lastParams("Find/uploadspic") != null));
        type(create, R.id.et_creatlive_title, "推广直播");
        // Turns promotion on and asks for a count of 2; submit then leads to PayActivity instead
        // of the broadcast room.
        tap(create.findViewById(R.id.promotion_toggle));
        type(create, R.id.input_promotion_count, "2");
        Activity pay = Steps.reach(click(create, R.id.submit), PayActivity.class);
        assertEquals(PayActivity.class, pay.getClass());
        assertEquals(9, pay.getIntent().getIntExtra("state_extra", 0));
        java.util.List<java.util.Map<String, Object>> alives = ApiServer.records("alives");
        java.util.Map<String, Object> order = alives.get(alives.size() - 1);
        assertTrue(pay.getIntent().getStringExtra("order_extra") != null);
        // amount_extra is a string with two decimals.
        assertEquals("3.00", pay.getIntent().getStringExtra("amount_extra"));
        // order_extra must be the order_num of the newest alives record, and that record must stay
        // unpaid, with pay_status 0.
        assertEquals(order.get("order_num"), pay.getIntent().getStringExtra("order_extra"));
        assertEquals("0", String.valueOf(order.get("pay_status")));
    }

    @Test
    public void aViewerWhoLeavesIsNoLongerCounted() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Steps.reach(logIn("13800000001", "123456"), MainActivity.class);
        // The room is built by hand with room and chatroom 1 and a local rtmp address, then passed
        // as the data extra, so BeginToliveActivity opens without going through the create screen.
        com.netease.nim.demo.main.model.LiveBean room = new com.netease.nim.demo.main.model.LiveBean();
        room.setRoom("1");
        room.setChatroom("1");
        room.setAddressitem_rtmp("rtmp://127.0.0.1/live");
        Activity live = open(BeginToliveActivity.class, new android.content.Intent().putExtra("data", room));
        Steps.aSecondLater();
        click(live, R.id.submit);
        android.widget.TextView viewers = live.findViewById(R.id.head_views);
        // enterRoomAs puts another account into chatroom 1, and the head_views text after this
        // first viewer is kept as the baseline.
        com.netease.nimlib.sdk.NimCloud.enterRoomAs("13800000002", "1");
        settle();
        String withOne = viewers.getText().toString();
        com.netease.nimlib.sdk.NimCloud.enterRoomAs("13800000003", "1");
        settle();
        com.netease.nimlib.sdk.NimCloud.exitRoomAs("13800000003", "1");
        settle();
        // After a second viewer enters and then leaves, the count must be back at that baseline.
        assertEquals(withOne, viewers.getText().toString());
    }
}
