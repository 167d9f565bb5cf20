/*
 * Tests short-video publishing: recording on PostVideoActivity, the release form that fetches a
 * Qiniu upload token, and submitting to Live/venderVideo or Live/addvideo. It also covers bringing
 * goods, paid promotion, refused storage and the city shown for a location fix. releaseScreen
 * opens the form with a real temporary video file and answers its storage permission request
 * directly. releaseScreenOfARecordedVideo also waits for Qiniu/get_token, so those tests start
 * from a form whose token has been fetched. Steps.until waits on each asynchronous step, and
 * CityGeocoder takes Geocoder's place in the one test configured with it.
 */
package com.prilelio.video.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import aom.ju.ss.AppTestBase;
import aom.ju.ss.R;
import aom.ju.ss.Start;
import aom.ju.ss.Steps;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Record through the PLDroid stand-in, upload with the Qiniu token, publish to Live/venderVideo, listed with its date. */
public class PublishVideoTest extends AppTestBase {

    @Test
    public void recordedVideoIsUploadedAndPublished() throws Exception {
        Steps.reach(logIn("13800000001", "123456"), com.prilelio.im.activity.MainActivity.class);
        Activity post = open(PostVideoActivity.class, new Intent().putExtra("isType", "videoUpload"));
        View shutter = post.findViewById(R.id.btn_take);
        long t = SystemClock.uptimeMillis();
        // A three-second press on the shutter: touch down, idle the main looper for 3 s so the
        // timed tasks run, then touch up with the same down time.
        shutter.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        shutter.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        Activity release = Steps.reach(click(post, R.id.iv_video_complete), ReleaseVideoActivity.class);
        assertEquals(ReleaseVideoActivity.class, release.getClass());

        // The recorded path is replaced by a real 3-byte temporary file, and the form is reopened
        // with its own intent plus this path.
        File video = File.createTempFile("video", ".mp4");
        Files.write(video.toPath(), new byte[]{1, 2, 3});
        release = open(ReleaseVideoActivity.class, new Intent(release.getIntent()).putExtra("videoPath", video.getPath()));
        // The permission result is delivered by hand with request code 1, granting both storage
        // permissions.
        release.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // form names the reopened screen; the submit is treated as done once this screen is
        // finishing.
        Activity form = release;
        assertTrue(Steps.until(() -> ApiServer.lastParams("Qiniu/get_token") != null));
        Start.settle();
        type(release, R.id.et_video_title, "新品上架");
        click(release, R.id.submit);
        assertTrue(Steps.until(form::isFinishing));
        assertEquals("新品上架", ApiServer.lastParams("Live/venderVideo").get("title"));
        // The sent parameters must include the address the upload produced.
        assertTrue(ApiServer.lastParams("Live/venderVideo").toString().contains("http://img.media.example/"));
        Activity videos = open(com.prilelio.merchant.fragment.LogListActivity.class, null); // 动态记录 lists it with today's date
        // Today's date in yyyy-MM-dd form must appear on the list once it has loaded.
        assertTrue(Steps.until(() -> Start.texts(videos.getWindow().getDecorView()).contains(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()))));
    }

    @Test
    public void pickedGoodsGoWithThePublishedVideo() throws Exception {
        Activity release = releaseScreenOfARecordedVideo();
        // The goods picker is started for a result; the test launches it from the captured intent
        // and feeds its result back by hand below.
        tap(release.findViewById(R.id.ll_bring_goods));
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(release).getNextStartedActivityForResult();
        Activity goods = Start.launch(pick.intent);
        assertEquals(com.prilelio.im.activity.BringGoodsActivity.class, goods.getClass());
        androidx.recyclerview.widget.RecyclerView list = goods.findViewById(R.id.base_recycler_view);
        // The list must hold exactly as many goods as ApiServer's records have for shop 1.
        assertTrue(Steps.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount()
                == ApiServer.records("goods").stream().filter(g -> "1".equals(String.valueOf(g.get("shop_id")))).count()));
        assertEquals("1", ApiServer.lastParams("ShopGoods/getGoodsForBring").get("shop_id"));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        click(goods, R.id.tv_ok);
        // receiveResult hands the picker's result code and intent to the form, as onActivityResult
        // would.
        shadowOf(release).receiveResult(pick.intent, shadowOf(goods).getResultCode(), shadowOf(goods).getResultIntent());
        assertEquals("选择了1件", ((android.widget.TextView) release.findViewById(R.id.tv_bring_goods)).getText().toString());
        type(release, R.id.et_video_title, "带货视频");
        click(release, R.id.submit);
        assertTrue(Steps.until(() -> ApiServer.lastParams("Live/addvideo") != null));
        assertEquals("1", ApiServer.lastParams("Live/addvideo").get("is_bring"));
        // goods_id must be the first id the picker returned under EXTRA_BRING_GOODS.
        assertEquals(shadowOf(goods).getResultIntent().getStringArrayListExtra("EXTRA_BRING_GOODS").get(0), ApiServer.lastParams("Live/addvideo").get("goods_id"));
    }

    @Test
    public void promotedVideoGoesToPaymentWithAnUnpaidOrder() throws Exception {
        Activity release = releaseScreenOfARecordedVideo();
        // With promotion on and a count of 2, submit leads to payment for 3.00 instead of
        // publishing straight away.
        click(release, R.id.promotion_toggle);
        type(release, R.id.input_promotion_count, "2");
        type(release, R.id.et_video_title, "推广视频");
        Activity pay = Steps.reach(click(release, R.id.submit), com.prilelio.im.activity.PayActivity.class);
        assertEquals(com.prilelio.im.activity.PayActivity.class, pay.getClass());
        // The newest videos record is taken as the promoted video's order: its number goes to the
        // pay screen and its pay_status is still 0.
        java.util.Map<String, Object> order = ApiServer.records("videos").get(ApiServer.records("videos").size() - 1);
        assertEquals(order.get("order_num"), pay.getIntent().getStringExtra("order_extra"));
        assertEquals("3.00", pay.getIntent().getStringExtra("amount_extra"));
        assertEquals("0", String.valueOf(order.get("pay_status")));
    }

    @Test
    public void refusedStorageStillLetsSubmitUploadAndPublish() throws Exception {
        // The test does not wait for the upload token here; the submit alone must lead to
        // Live/addvideo.
        Activity release = releaseScreen(PackageManager.PERMISSION_DENIED);
        type(release, R.id.et_video_title, "新视频");
        click(release, R.id.submit);
        assertTrue(Steps.until(() -> ApiServer.lastParams("Live/addvideo") != null));
        assertEquals("新视频", ApiServer.lastParams("Live/addvideo").get("title"));
    }

    @Test
    @org.robolectric.annotation.Config(shadows = CityGeocoder.class)
    public void theCityOfAFixIsLookedUpOffTheMainThreadAndShown() throws Exception {
        // Fine location is granted and GPS is enabled before the form opens.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        android.location.LocationManager manager = (android.location.LocationManager) org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        Activity release = releaseScreenOfARecordedVideo();
        android.location.Location here = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        here.setLatitude(39.9);
        here.setLongitude(116.4);
        here.setTime(System.currentTimeMillis());
        // simulateLocation hands the fix to the listeners registered with the location manager.
        shadowOf(manager).simulateLocation(here);
        android.widget.TextView city = release.findViewById(R.id.tt_video_location);
        assertTrue(Steps.until(() -> "北京市".contentEquals(city.getText())));
        // On failure, lookedUpOn is printed to show which threads did the lookup.
        assertTrue(CityGeocoder.lookedUpOn.toString(), !CityGeocoder.lookedUpOn.contains(Looper.getMainLooper().getThread()));
    }

    /** A geocoder whose every place is in 北京市; it notes the threads that looked places up. */
    @org.robolectric.annotation.Implements(android.location.Geocoder.class)
    public static class CityGeocoder {
        /**
         * A CopyOnWriteArrayList, because lookups may add to it from a worker thread while the
         * test thread reads it.
         */
        static final java.util.List<Thread> lookedUpOn = new java.util.concurrent.CopyOnWriteArrayList<>();

        @org.robolectric.annotation.Implementation
        protected static boolean isPresent() {
            // Reports a geocoder as present.
            return true;
        }

        @org.robolectric.annotation.Implementation
        protected java.util.List<android.location.Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // Records the calling thread, then answers with a single address whose locality is
            // 北京市, whatever the coordinates or maxResults.
            lookedUpOn.add(Thread.currentThread());
            android.location.Address address = new android.location.Address(java.util.Locale.CHINA);
            address.setLocality("北京市");
            return java.util.Collections.singletonList(address);
        }
    }

    /** Logs in and opens the publish screen of a recorded short video, with its upload token fetched. */
    private Activity releaseScreenOfARecordedVideo() throws Exception {
        Activity release = releaseScreen(PackageManager.PERMISSION_GRANTED);
        // Waits for the form's Qiniu/get_token request, then settles pending work so its reply has
        // been handled.
        assertTrue(Steps.until(() -> ApiServer.lastParams("Qiniu/get_token") != null));
        Start.settle();
        return release;
    }

    /** Logs in and opens the publish screen of a recorded short video, storage granted or refused as given. */
    private Activity releaseScreen(int storage) throws Exception {
        Steps.reach(logIn("13800000001", "123456"), com.prilelio.im.activity.MainActivity.class);
        // A real 3-byte file is written, so the video path points to an existing file.
        File video = File.createTempFile("video", ".mp4");
        Files.write(video.toPath(), new byte[]{1, 2, 3});
        Activity release = open(ReleaseVideoActivity.class, new Intent().putExtra("isType", "shortVideo").putExtra("videoPath", video.getPath()));
        // The permission answer is given directly with request code 1, using the given grant
        // result for both storage permissions.
        release.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{storage, storage});
        return release;
    }
}
