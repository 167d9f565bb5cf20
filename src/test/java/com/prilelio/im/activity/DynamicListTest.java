/*
 * Covers the moments list: it shows the 好友动态 and 附近动态 tabs and the moments from the server.
 * Praising my moment sends Circle/circle_praise, and the praise shows in the like counts after a
 * reload. Deleting that moment after confirming sends Circle/delete_circle and leaves one moment
 * record.
 */
package com.prilelio.im.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.List;

import aom.ju.ss.AppTestBase;
import aom.ju.ss.R;
import aom.ju.ss.Start;
import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Browse the friends' moments, praise one (kept on reload), delete my own. */
public class DynamicListTest extends AppTestBase {

    @Test
    public void browsePraiseAndDeleteMyMoment() throws Exception {
        logIn("13800000001", "123456");
        Activity moments = open(DynamicListActivity.class, new Intent().putExtras(new Bundle()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // a frame: the list lays out its rows
        List<String> texts = Start.texts(moments.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("好友动态") && texts.contains("附近动态") && texts.contains("内容1"));

        RecyclerView list = moments.findViewById(R.id.rv_dynamic);
        // first starts as row 0 and is replaced by the row titled 内容1, so a changed row order
        // still finds my moment.
        View first = list.getChildAt(0);
        for (int i = 0; i < list.getChildCount(); i++) { // my moment, 内容1
            if ("内容1".equals(((android.widget.TextView) list.getChildAt(i).findViewById(R.id.tv_title)).getText().toString())) {
                first = list.getChildAt(i);
            }
        }
        tap(first.findViewById(R.id.ll_like));
        // circle_id "1" is the id of 内容1.
        assertEquals("1", ApiServer.lastParams("Circle/circle_praise").get("circle_id"));
        // A second screen reloads from the server, so the counts show whether the praise was
        // stored: 1 for 内容1, 0 for 内容2.
        Activity again = open(DynamicListActivity.class, new Intent().putExtras(new Bundle()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView reloaded = again.findViewById(R.id.rv_dynamic);
        List<String> likes = new java.util.ArrayList<>();
        for (int i = 0; i < reloaded.getChildCount(); i++) { // each moment's title and likes
            likes.add(((android.widget.TextView) reloaded.getChildAt(i).findViewById(R.id.tv_title)).getText() + ":"
                    + ((android.widget.TextView) reloaded.getChildAt(i).findViewById(R.id.tv_like)).getText());
        }
        assertTrue(likes.toString(), likes.contains("内容1:1") && likes.contains("内容2:0"));

        // The delete button is tapped on the row from the first screen, which still holds 内容1.
        tap(first.findViewById(R.id.tv_delete));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("1", ApiServer.lastParams("Circle/delete_circle").get("circle_id"));
        // Only 内容2's record is left after the deletion.
        assertEquals(1, ApiServer.records("moments").size());
    }
}
