/*
 * Logs in and opens ComplaintActivity for group 1, with reason tags taken from the server's list.
 * One test picks a reason, checks the tag layout and colours, types a description, submits, then
 * reads Community/complaint's parameters and the complaints records. The other test checks that
 * submitting with no reason, or with a reason picked and then unpicked, sends nothing.
 */
package com.prilelio.im.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.prilelio.im.ChatTestBase;
import com.prilelio.im.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** A group is reported with a reason chosen from the server's list. */
public class ReportTest extends ChatTestBase {

    @Test
    public void aGroupIsReportedWithTheChosenReason() throws Exception {
        logIn("13800000001", "123456");
        Activity report = open(ComplaintActivity.class, new Intent().putExtra("group_id", "1"));
        TextView picked = (TextView) withText(report.getWindow().getDecorView(), "欺诈骗钱");
        TextView other = (TextView) withText(report.getWindow().getDecorView(), "色情低俗");
        // The tap goes to the parent of the reason's text, the tag view itself.
        tap(report, (View) picked.getParent());
        // each reason stands apart as a tag, the picked one told apart by its look, 提交 below them
        assertTrue(((View) other.getParent()).getLeft() > ((View) picked.getParent()).getRight());
        // The picked tag is told apart by its different text colour.
        assertNotEquals(other.getCurrentTextColor(), picked.getCurrentTextColor());
        // 提交 starts at or below the bottom of the tag layout.
        assertTrue(report.findViewById(R.id.submit).getTop() >= report.findViewById(R.id.tagLayout).getBottom());
        type(report, R.id.complaintContent, "骗钱");
        tap(report, R.id.submit);
        assertEquals("欺诈骗钱", ApiServer.lastParams("Community/complaint").get("title"));
        assertEquals("1", ApiServer.lastParams("Community/complaint").get("media_id"));
        // The group id is sent as media_id, and type is sent as 0.
        assertEquals("0", ApiServer.lastParams("Community/complaint").get("type"));
        // Exactly one complaints record exists after the submit.
        assertEquals(1, ApiServer.records("complaints").size());
    }

    @Test
    public void withoutAReasonNothingIsSent() throws Exception {
        logIn("13800000001", "123456");
        Activity report = open(ComplaintActivity.class, new Intent().putExtra("group_id", "1"));
        // With nothing picked, the first submit sends no request.
        tap(report, R.id.submit);
        assertEquals(null, ApiServer.lastParams("Community/complaint"));
        // a reason picked and then unpicked is no reason either
        View picked = (View) withText(report.getWindow().getDecorView(), "欺诈骗钱").getParent();
        tap(report, picked);
        // The second tap on the same tag unpicks it, so the submit ends in the 请选择举报原因 toast.
        tap(report, picked);
        tap(report, R.id.submit);
        assertEquals("请选择举报原因", ShadowToast.getTextOfLatestToast());
        assertEquals(null, ApiServer.lastParams("Community/complaint"));
    }
}
