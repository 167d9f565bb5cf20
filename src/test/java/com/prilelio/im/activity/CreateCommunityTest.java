/*
 * Checks that 创建圈子 creates a community at the device's location. pickCategory logs in, opens
 * CreateGroupActivity, and chooses category 名称1 from the dialog. With location permission and a
 * simulated GPS fix, Community/addgroup carries the category id and "lat,lng". The team chat of a
 * NimCloud team with the same name then opens, and the creator counts as its one member. Without
 * the permission no request is made.
 */
package com.prilelio.im.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;
import com.netease.nimlib.sdk.NimCloud;
import com.netease.nimlib.sdk.team.model.Team;
import com.prilelio.im.ChatTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Map;

import aom.ju.ss.Start;
import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** 创建圈子 picks a category and creates the community where the device is; its team chat opens. */
public class CreateCommunityTest extends ChatTestBase {

    /**
     * Opens the category screen, taps the row holding 名称1, picks 名称1 from the dialog by its index
     * in the items, and runs frames so the choice takes effect; it returns the category screen for
     * follow.
     */
    private static Activity pickCategory() throws Exception {
        logIn("13800000001", "123456");
        Activity classify = open(CreateGroupActivity.class, null);
        assertEquals(SetGroupClassifyActivity.class, classify.getClass());
        View name = withText(classify.getWindow().getDecorView(), "名称1");
        // The text's parent is tapped because the row container, not the text, is the clickable
        // view.
        tap(classify, (View) name.getParent());
        ShadowAlertDialog choice = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        choice.clickOnItem(java.util.Arrays.asList(choice.getItems()).indexOf("名称1"));
        frames();
        return classify;
    }

    @Test
    public void aCommunityIsCreatedWithTheCategoryAndLocation() throws Exception {
        // Permission, an enabled GPS provider and a fix at 39.9,116.4 must all be in place before
        // the category is picked, since picking it triggers the request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.9);
        here.setLongitude(116.4);
        here.setTime(System.currentTimeMillis());
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).simulateLocation(here);
        // follow returns the activity that the category screen started after the community was
        // made.
        Activity chat = follow(pickCategory());
        Map<String, String> sent = ApiServer.lastParams("Community/addgroup");
        assertEquals("1", sent.get("classify_id"));
        assertEquals("39.9,116.4", sent.get("latlng"));
        assertEquals(TeamMessageActivity.class, chat.getClass());
        // The team id comes from the chat's extra, and its name must match the group_name that was
        // sent.
        Team team = NimCloud.team(chat.getIntent().getStringExtra(TeamMessageActivity.EXTRA_TEAM_ID));
        assertEquals(sent.get("group_name"), team.getName());
        assertEquals("13800000001", team.getCreator());
        Activity info = open(GroupInfoActivity.class, new android.content.Intent().putExtra("GroupId", team.getId()));
        assertEquals("its creator is its member", "1", ((android.widget.TextView) info.findViewById(aom.ju.ss.R.id.tv_group_membernum)).getText().toString());
        assertEquals("its creator enters it", "进入群聊", ((android.widget.TextView) info.findViewById(aom.ju.ss.R.id.btn_submit)).getText().toString());
    }

    @Test
    public void withoutLocationPermissionNothingIsCreated() throws Exception {
        // No location permission is granted here, so picking a category leads to no addgroup
        // request.
        pickCategory();
        assertNull(ApiServer.lastParams("Community/addgroup"));
    }
}
