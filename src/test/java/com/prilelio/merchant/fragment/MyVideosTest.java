/*
 * Logs in as the sample user, opens the video list screen twice, and checks the recommend toggle
 * and the delete confirmation against ApiServer. Loading happens asynchronously, so each step
 * waits with Steps.until for an adapter count or a recorded request before it asserts. The first
 * screen is still used after the second opens: its saved row carries out the delete.
 */
package com.prilelio.merchant.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import aom.ju.ss.AppTestBase;
import aom.ju.ss.R;
import aom.ju.ss.Steps;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** My videos from Live/getShortVideoList; recommend one (recommended when listed again), delete one after the confirmation. */
public class MyVideosTest extends AppTestBase {

    @Test
    public void recommendAndDeleteMyVideo() throws Exception {
        Steps.reach(logIn("13800000001", "123456"), com.prilelio.im.activity.MainActivity.class);
        Activity videos = open(LogListActivity.class, null);
        assertTrue("动态记录 is not white on its light bar", ((com.prilelio.lpUtils.customizeView.TitleView) videos.findViewById(R.id.title)).getTitle().getCurrentTextColor() != android.graphics.Color.WHITE);
        RecyclerView list = videos.findViewById(R.id.mRecycler);
        // The list is awaited until both sample videos are bound.
        Steps.until(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());
        // This row view is kept and used again for the delete, after a second screen has been
        // opened.
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        row.findViewById(R.id.recommend).performClick();
        Steps.until(() -> ApiServer.lastParams("Live/recommendVideo") != null);
        // type 1 recommends the video; the same video on a fresh list must then send 0, which
        // shows that the recommended state came back from the server.
        assertEquals("1", ApiServer.lastParams("Live/recommendVideo").get("type"));
        Activity again = open(LogListActivity.class, null);
        RecyclerView listed = again.findViewById(R.id.mRecycler);
        Steps.until(() -> listed.getAdapter().getItemCount() == 2);
        listed.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recommend).performClick();
        // Steps.until returns whether the condition came true, so its result is asserted.
        assertTrue(Steps.until(() -> "0".equals(ApiServer.lastParams("Live/recommendVideo").get("type"))));
        row.findViewById(R.id.del).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Pending work is settled before the visibility check, so the dialog's views have been
        // laid out.
        aom.ju.ss.Start.settle();
        assertTrue("取消 is on the screen", confirm.findViewById(R.id.tv_cancel).getGlobalVisibleRect(new android.graphics.Rect()));
        // The delete button is found by its text 删除, not by an id.
        clickText(confirm.getWindow().getDecorView(), "删除");
        Steps.until(() -> list.getAdapter().getItemCount() == 1);
        // One video remains, both in ApiServer and in the list.
        assertEquals(1, ApiServer.records("videos").size());
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /**
     * Walks the views under root depth first and clicks every TextView whose text equals the given
     * one; no match clicks nothing and is not an error.
     */
    private static void clickText(View root, String text) {
        if (root instanceof android.widget.TextView && text.equals(((android.widget.TextView) root).getText().toString())) {
            root.performClick();
        } else if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) clickText(((android.view.ViewGroup) root).getChildAt(i), text);
        }
    }
}
