package com.prilelio.im.activity;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;

import aom.ju.ss.R;
import aom.ju.ss.WalletTestBase;
import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Job 80: courses are searched by keyword, a course's detail is loaded by id, tutorials and own courses listed. */
public class TravelerUniversityActivityTest extends WalletTestBase {

    @Test
    public void searchSendsTheKeyword() throws Exception {
        Activity search = openLoggedIn(SearchCourseActivity.class, null);
        type(search, R.id.et_search, "名称");
        tap(search, R.id.tv_search);
        assertEquals("名称", ApiServer.lastParams("Course/get_maker_alives").get("keyword"));
    }

    @Test
    public void detailLoadsTheCourse() throws Exception {
        openLoggedIn(CourseDetailActivity.class, new Intent().putExtra("course_id", 1));
        assertEquals("1", ApiServer.lastParams("Course/get_maker_alive_info").get("course_id"));
    }

    @Test
    public void tutorialsAndOwnCoursesAreAskedFor() throws Exception {
        openLoggedIn(StartUpCourseActivity.class, null);
        assertNotNull(ApiServer.lastParams("Attract/get_tutorials"));
        openLoggedIn(MineRightsActivity.class, null);
        assertNotNull(ApiServer.lastParams("Attract/get_member_makers"));
    }
}
