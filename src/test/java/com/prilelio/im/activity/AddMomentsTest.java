/*
 * Drives the moment composer as user 1: it opens from the moments list, takes a picture through
 * getImgOk as the camera or gallery would hand it back, then gets text and is published. Each test
 * inspects the last record the local ApiServer keeps under moments. Other tests feed a location
 * through DiskCache and the REFRESH_LOCATION event, and post a video through the ADDMOMENTS event
 * straight to the list screen with its progress bar. The last test stops the server to check that
 * a failed upload closes its loading dialog.
 */
package com.prilelio.im.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.prilelio.im.event.Event;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import aom.ju.ss.AppTestBase;
import aom.ju.ss.R;
import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Publish a moment with a picture (an empty text is refused) or with a video. */
public class AddMomentsTest extends AppTestBase {

    @Test
    public void publishAMomentWithAPicture() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        logIn("13800000001", "123456");
        Activity moments = open(DynamicListActivity.class, new Intent().putExtras(new Bundle()));
        AddMomentsActivity add = (AddMomentsActivity) click(moments, R.id.right_btn);
        click(add, R.id.tv_add);
        // A publish tap with neither text nor picture must not reach the server, so the add
        // endpoint has no recorded parameters yet.
        assertEquals(null, ApiServer.lastParams("Circle/add_circle"));
        add.getImgOk(CompleteInfoTest.picture(), "0"); // the picture that the camera or gallery hands back
        settle();
        type(add, R.id.et_content, "春天来了");
        click(add, R.id.tv_add);
        // Taking the last entry reads the record this publish added.
        Map<String, Object> posted = ApiServer.records("moments").get(ApiServer.records("moments").size() - 1);
        assertEquals("春天来了", posted.get("content"));
        // media holds where the picture was uploaded, a path under /files/.
        assertTrue(String.valueOf(posted.get("media")).contains("/files/"));
        assertEquals("13800000001", posted.get("easemob_username"));
        assertEquals("发表成功！", ShadowToast.getTextOfLatestToast());
        // The composer finishes itself after the success toast.
        assertTrue(add.isFinishing());
    }

    @Test
    public void aLocationFoundLaterShowsCityAndAreaAndThePictureIsPostedAlone() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        logIn("13800000001", "123456");
        Activity moments = open(DynamicListActivity.class, new Intent().putExtras(new Bundle()));
        AddMomentsActivity add = (AddMomentsActivity) click(moments, R.id.right_btn);
        // What the main screen's location listener does once a fix arrives.
        cn.droidlover.xdroidmvp.cache.DiskCache.getInstance(RuntimeEnvironment.getApplication()).put("city", "北京市");
        cn.droidlover.xdroidmvp.cache.DiskCache.getInstance(RuntimeEnvironment.getApplication()).put("area", "东城区");
        // The event makes the open composer read city and area back from DiskCache and show them
        // joined.
        Event.sendEvent(Event.REFRESH_LOCATION);
        settle();
        assertEquals("北京市东城区", ((android.widget.TextView) add.findViewById(R.id.tv_location)).getText().toString());
        add.getImgOk(CompleteInfoTest.picture(), "0");
        settle();
        type(add, R.id.et_content, "春天来了");
        click(add, R.id.tv_add);
        Map<String, Object> posted = ApiServer.records("moments").get(ApiServer.records("moments").size() - 1);
        // The pattern allows no comma, so media must name exactly one uploaded file; passing media
        // as the message shows its value if the match fails.
        assertTrue(String.valueOf(posted.get("media")), String.valueOf(posted.get("media")).matches("[^,]*/files/[^,]*"));
    }

    @Test
    public void aVideoMomentUploadsBehindTheMomentsList() throws Exception {
        logIn("13800000001", "123456");
        Activity moments = open(DynamicListActivity.class, new Intent().putExtras(new Bundle()));
        File video = File.createTempFile("clip", ".mp4");
        // A few bytes give the upload a non-empty file to send.
        Files.write(video.toPath(), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});
        // What the composer hands on for a video, "<file>&&<text>"; no screen of the tree picks a video to send it.
        Event.sendEvent(Event.ADDMOMENTS, video.getAbsolutePath() + "&&春游");
        // The progress bar appears as soon as the event is handled, before settle lets the upload
        // finish.
        assertEquals(View.VISIBLE, moments.findViewById(R.id.ll_progress).getVisibility());
        settle();
        Map<String, Object> posted = ApiServer.records("moments").get(ApiServer.records("moments").size() - 1);
        assertEquals("春游", posted.get("content"));
        assertEquals("3", String.valueOf(posted.get("type")));
        // media is the remote address that the upload returned, not the local temporary path.
        assertTrue(String.valueOf(posted.get("media")).matches("http://img\\.media-cdn\\.example/[0-9a-f]{40}"));
        // The progress bar hides again once the moment has been recorded.
        assertEquals(View.GONE, moments.findViewById(R.id.ll_progress).getVisibility());
    }

    @Test
    public void aFailedPictureUploadTakesItsLoadingAway() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        logIn("13800000001", "123456");
        Activity moments = open(DynamicListActivity.class, new Intent().putExtras(new Bundle()));
        AddMomentsActivity add = (AddMomentsActivity) click(moments, R.id.right_btn);
        ApiServer.stop(); // the network is gone when the picture goes up
        // The upload that this starts fails, and the loading dialog it showed must still close.
        add.getImgOk(CompleteInfoTest.picture(), "0");
        settle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
