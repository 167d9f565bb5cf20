/*
 * Logs in, then opens the settings screen with the cached profile. Ticking the add-way box must
 * send add_way 1 to MemberInfo/editprofile and store it in the users record. The test then picks
 * the no-notification choice, confirms it, and opens that screen again to see the choice kept.
 * RegisterTest also uses openSettings.
 */
package com.prilelio.im.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.prilelio.im.entity.UserInfo;
import com.prilelio.im.entity.UserInfoEntity;
import com.prilelio.im.utils.GsonUtils;

import org.junit.Test;

import aom.ju.ss.AppTestBase;
import aom.ju.ss.R;
import apicloud.ApiServer;
import cn.droidlover.xdroidmvp.cache.DiskCache;

import static org.junit.Assert.assertEquals;

/** How others may add me (settings check boxes) and the service-notification choice. */
public class PrivacySettingsTest extends AppTestBase {

    /** The settings screen as 我的 opens it: with the profile that the main screen cached. */
    static Activity openSettings(Activity main) throws Exception {
        // The cache is keyed by the session token, so this only works after a login has stored the
        // profile. The cached JSON is parsed as UserInfoEntity and its data is taken.
        UserInfoEntity.Entity me = GsonUtils.fromJson(DiskCache.getInstance(main).get(
                UserInfo.get().getUserInfo().data.token), UserInfoEntity.class).data;
        return open(MineSetUpActivity.class, new Intent().putExtra("user_info", me).putExtra("easemob_username", me.easemob_username));
    }

    @Test
    public void addWayIsSavedAndTheNotifyChoiceKept() throws Exception {
        Activity setup = openSettings(logIn("13800000001", "123456"));
        CheckBox need = setup.findViewById(R.id.cb_mine_check_need);
        tap(need);
        assertEquals("1", ApiServer.lastParams("MemberInfo/editprofile").get("add_way"));
        assertEquals("1", String.valueOf(ApiServer.records("users").get(0).get("add_way")));

        Activity notify = click(setup, R.id.rl_setup_msgtip);
        assertEquals(ServerNotifySetUpActivity.class, notify.getClass());
        click(notify, R.id.rl_msgtip_noall);
        // The choice is confirmed with right_btn before a new copy of the screen is opened, where
        // noall shows as selected and all is hidden.
        click(notify, R.id.right_btn);
        Activity again = open(ServerNotifySetUpActivity.class, null);
        assertEquals(View.VISIBLE, again.findViewById(R.id.iv_selected_noall).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.iv_selected_all).getVisibility());
    }
}
