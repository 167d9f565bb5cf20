/*
 * Drives the course screens against the fake API server. A search sends its keyword, and a course
 * detail is fetched by id. The course is then bought through the pay screen with the wallet
 * balance, after which the same detail reopens as bought and its lesson starts the live player.
 * Each test reads back the parameters the server last received for an endpoint, which shows the
 * request a screen made.
 */
package com.prilelio.im.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.annotation.Config;

import aom.ju.ss.R;
import aom.ju.ss.WalletTestBase;
import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Courses are searched by keyword, a course's detail is loaded by id, bought by balance and then plays its lesson, tutorials and own courses listed. */
public class TravelerUniversityActivityTest extends WalletTestBase {

    @Test
    public void searchSendsTheKeyword() throws Exception {
        Activity search = openLoggedIn(SearchCourseActivity.class, null);
        type(search, R.id.et_search, "名称");
        tap(search, R.id.tv_search);
        assertEquals("名称", ApiServer.lastParams("Course/get_maker_alives").get("keyword"));
    }

    @Test
    @Config(qualifiers = "h640dp") // a phone's height: on the host's 470dp the lesson list gets none
    public void aCourseBoughtByBalancePlays() throws Exception {
        Activity course = openLoggedIn(CourseDetailActivity.class, new Intent().putExtra("course_id", 1));
        assertEquals("1", ApiServer.lastParams("Course/get_maker_alive_info").get("course_id"));
        Activity pay = tap(course, R.id.submit);
        // The price of 10.00 reaches the pay screen as an extra. After the balance pays it, the
        // first user's wallet_price must read 90.00.
        assertEquals("10.00", pay.getIntent().getStringExtra(PayActivity.AMOUNT_EXTRA));
        tap(pay, R.id.rl_pay_balance);
        tap(pay, R.id.btn_topay);
        enterPayPassword("123456");
        assertEquals("支付成功", toast());
        assertEquals("90.00", ApiServer.records("users").get(0).get("wallet_price"));

        // Once bought, the reopened detail shows a not-yet-live label on the submit button instead
        // of a buy action. Its lesson row opens NewLiveActivity with the lesson's stream address
        // passed as the livemedia extra.
        course = reopen(CourseDetailActivity.class, new Intent().putExtra("course_id", 1));
        assertEquals("未开播", ((TextView) course.findViewById(R.id.submit)).getText().toString());
        Activity lesson = click(course, R.id.item_lesson);
        assertEquals(com.prilelio.live.mvp.activity.NewLiveActivity.class, lesson.getClass());
        assertEquals("地址", lesson.getIntent().getStringExtra("livemedia"));
    }

    @Test
    public void tutorialsAndOwnCoursesAreAskedFor() throws Exception {
        openLoggedIn(StartUpCourseActivity.class, null);
        // These screens are only checked for having called their endpoints: a non-null last-params
        // map means the request reached the fake server.
        assertNotNull(ApiServer.lastParams("Attract/get_tutorials"));
        openLoggedIn(MineRightsActivity.class, null);
        assertNotNull(ApiServer.lastParams("Attract/get_member_makers"));
    }
}
