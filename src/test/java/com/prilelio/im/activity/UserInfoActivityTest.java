/*
 * Exercises the user card screen against the fake API server, logged in as the first user. The
 * tests cover another user's card and its follow button, the fans and follows lists the card
 * opens, the own card's watch-record tab with its delete action, and the QR code reached through
 * the card's settings. Several tests build the activity with Robolectric's controller and call
 * recreate, checking that a list or tab loads its content again after the rebuild. Content that
 * loads later is awaited with Steps.until polling rather than asserted at once.
 */
package com.prilelio.im.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;

import java.util.List;

import aom.ju.ss.AppTestBase;
import aom.ju.ss.R;
import aom.ju.ss.Start;
import aom.ju.ss.Steps;
import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Another user's card with its tabs, following, the follow lists of both users and its QR code; the own card's watch records. */
public class UserInfoActivityTest extends AppTestBase {

    /**
     * Reads a TextView's current text by view id. It throws ClassCastException if the view is not
     * a TextView, and NullPointerException if the id is not in the layout.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aFollowShowsInBothUsersCountsAndLists() throws Exception {
        logIn("13800000001", "123456");
        Activity card = open(UserInfoActivity.class, new Intent().putExtra("yx_id", "13800000002"));
        assertEquals("用户2", text(card, R.id.tv_name));
        List<String> texts = Start.texts(card.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("店铺", "社群", "记录", "喜欢", "动态")));
        // Before following, the button offers to follow and the card's fan count is zero.
        assertEquals("+ 关注", text(card, R.id.tv_follow));
        assertEquals("0", text(card, R.id.tv_follow_num));

        click(card, R.id.tv_follow);
        // Following sends Community/attention with user_id 2 and type 1. The label and the count
        // update later, so the label is polled until it reads followed before the count is
        // expected to go from 0 to 1.
        assertEquals("2", ApiServer.lastParams("Community/attention").get("user_id"));
        assertEquals("1", ApiServer.lastParams("Community/attention").get("type"));
        assertTrue(Steps.until(() -> "已关注".equals(text(card, R.id.tv_follow))));
        assertEquals("1", text(card, R.id.tv_follow_num));

        // ll_follow opens the shown user's fans list, which must now contain the logged-in first
        // user.
        Activity fans = click(card, R.id.ll_follow);
        assertEquals(FollowActivity.class, fans.getClass());
        assertTrue(Steps.until(() -> Start.texts(fans.getWindow().getDecorView()).contains("用户1")));

        // The logged-in user's own yx_id is read from the server's first user record, so that the
        // own card can be opened. On the own card, the follows count tv_follow_num2 must reach 1
        // because of the follow just made.
        String mine = String.valueOf(ApiServer.records("users").get(0).get("easemob_username"));
        Activity own = open(UserInfoActivity.class, new Intent().putExtra("yx_id", mine));
        assertTrue(Steps.until(() -> "1".equals(text(own, R.id.tv_follow_num2))));
        Steps.aSecondLater();
        // ll_follow2 opens the own follows list, which shows the followed second user with an
        // unfollow action.
        Activity follows = click(own, R.id.ll_follow2);
        assertTrue(Steps.until(() -> Start.texts(follows.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("用户2", "取消关注"))));
    }

    @Test
    public void theFansListStillShowsAfterTheScreenTurns() throws Exception {
        // The follow is seeded straight into the server's follows table, with user 1 following
        // owner 2. This gives user 2's fans list one entry without using the follow button.
        java.util.Map<String, Object> follow = new java.util.LinkedHashMap<>();
        follow.put("id", 1);
        follow.put("user_id", 1);
        follow.put("owner", 2);
        ApiServer.records("follows").add(follow);
        logIn("13800000001", "123456");
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), FollowActivity.class)
                .putExtra("name", "用户2").putExtra("id", "13800000002").putExtra("type", 1);
        // setup takes the activity through create, start and resume. recreate then destroys and
        // rebuilds it as on a rotation, and screen.get returns the new instance, so the second
        // poll checks the rebuilt screen.
        org.robolectric.android.controller.ActivityController<FollowActivity> screen = org.robolectric.Robolectric.buildActivity(FollowActivity.class, intent).setup();
        assertTrue(Steps.until(() -> Start.texts(screen.get().getWindow().getDecorView()).contains("用户1")));
        screen.recreate();
        assertTrue(Steps.until(() -> Start.texts(screen.get().getWindow().getDecorView()).contains("用户1")));
    }

    @Test
    public void theGroupTabStillShowsAfterTheScreenTurns() throws Exception {
        // The seeded group 店长群 is given the second user's easemob_username so it appears on that
        // user's group tab. The final get throws if the seed data holds no such group.
        ApiServer.records("groups").stream().filter(g -> "店长群".equals(g.get("group_name"))).findFirst().get().put("easemob_username", "13800000002");
        logIn("13800000001", "123456");
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), UserInfoActivity.class).putExtra("yx_id", "13800000002");
        org.robolectric.android.controller.ActivityController<UserInfoActivity> screen = org.robolectric.Robolectric.buildActivity(UserInfoActivity.class, intent).setup();
        assertTrue(Steps.until(() -> Start.texts(screen.get().getWindow().getDecorView()).contains("店长群")));
        screen.recreate();
        assertTrue(Steps.until(() -> Start.texts(screen.get().getWindow().getDecorView()).contains("店长群")));
    }

    @Test
    public void theOwnWatchRecordsStillShowAfterTheScreenTurns() throws Exception {
        logIn("13800000001", "123456");
        String mine = String.valueOf(ApiServer.records("users").get(0).get("easemob_username"));
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), UserInfoActivity.class).putExtra("yx_id", mine);
        org.robolectric.android.controller.ActivityController<UserInfoActivity> screen = org.robolectric.Robolectric.buildActivity(UserInfoActivity.class, intent).setup();
        // The own card counts as loaded once the name is non-empty, and only then is it recreated.
        // Afterwards the RecordFragment is taken from the rebuilt activity's fragment manager, and
        // its delete icons must appear. findFirst().get() throws if no RecordFragment is attached.
        assertTrue(Steps.until(() -> !text(screen.get(), R.id.tv_name).isEmpty()));
        screen.recreate();
        android.view.View records = screen.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RecordFragment).findFirst().get().getView();
        assertTrue(Steps.until(() -> Steps.find(records, v -> v.getId() == R.id.iv_delete) != null));
    }

    @Test
    public void aWatchRecordIsDeletedFromTheOwnCard() throws Exception {
        logIn("13800000001", "123456");
        String mine = String.valueOf(ApiServer.records("users").get(0).get("easemob_username"));
        Activity own = open(UserInfoActivity.class, new Intent().putExtra("yx_id", mine));
        ((android.view.View) Steps.find(own.getWindow().getDecorView(), v -> v instanceof TextView && "记录".contentEquals(((TextView) v).getText())).getParent()).performClick();
        android.view.View records = ((androidx.fragment.app.FragmentActivity) own).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RecordFragment).findFirst().get().getView();
        // The supplier only counts delete icons that are shown. It returns null once every
        // record's icon is gone or hidden, and the last poll waits for that null.
        java.util.function.Supplier<android.view.View> delete = () -> Steps.find(records, v -> v.getId() == R.id.iv_delete && v.isShown());
        assertTrue(Steps.until(() -> delete.get() != null));
        Steps.aSecondLater();
        tap(delete.get());
        // Deleting sends type record to Live/del_record_video. Afterwards the server's
        // video_records holds no row whose user_id is 1.
        assertEquals("record", ApiServer.lastParams("Live/del_record_video").get("type"));
        assertTrue(ApiServer.records("video_records").stream().noneMatch(r -> "1".equals(String.valueOf(r.get("user_id")))));
        assertTrue(Steps.until(() -> delete.get() == null));
    }

    @Test
    public void theCardsQrCodeIsDrawn() throws Exception {
        logIn("13800000001", "123456");
        Activity card = open(UserInfoActivity.class, new Intent().putExtra("yx_id", "13800000002"));
        // right_btn opens the card's settings screen, where the QR code entry is found by its
        // label text. Start.follow returns the activity that this tap started. The code counts as
        // drawn when the ImageView holds a drawable.
        Activity settings = click(card, R.id.right_btn);
        tap(Steps.find(settings.getWindow().getDecorView(), v -> v instanceof TextView && "二维码".contentEquals(((TextView) v).getText())));
        Activity code = Start.follow(settings);
        assertEquals(MineQrCodeActivity.class, code.getClass());
        assertTrue("the code is drawn", ((android.widget.ImageView) code.findViewById(R.id.iv_mine_qrcode)).getDrawable() != null);
    }
}
