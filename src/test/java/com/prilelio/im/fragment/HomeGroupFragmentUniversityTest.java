/*
 * Logs in to the main screen and checks that the university and my-group entries on the 社群 tab
 * start TravelerUniversityActivity and MyGroupActivity. Both entries are tapped from the same main
 * screen, and tap returns the activity each click starts.
 */
package com.prilelio.im.fragment;

import android.app.Activity;

import com.prilelio.im.activity.MyGroupActivity;
import com.prilelio.im.activity.TravelerUniversityActivity;

import org.junit.Test;

import aom.ju.ss.R;
import aom.ju.ss.WalletTestBase;

import static org.junit.Assert.assertEquals;

/** On the 社群 tab, ll_university opens the maker university, ll_my_group the own groups. */
public class HomeGroupFragmentUniversityTest extends WalletTestBase {

    @Test
    public void universityAndMyGroupOpenTheirOwnScreens() throws Exception {
        Activity main = logIn("13800000001", "123456");
        assertEquals(TravelerUniversityActivity.class, tap(main, R.id.ll_university).getClass());
        assertEquals(MyGroupActivity.class, tap(main, R.id.ll_my_group).getClass());
    }
}
