/*
 * Helpers that each wrap one Android or AMap service: app-op and location checks, one-shot and
 * last-known location, screen and navigation bar sizes, clipboard, dialer, top activity, version
 * name, emoji counting and video duration. Most methods fetch their service from the given Context
 * on each call, and none keeps state between calls. getLocationByGaode is the only method that
 * returns an object the caller must manage.
 */
package com.prilelio.im.utils;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Binder;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.prilelio.filter.EmojiExcludeFilter;

import java.util.List;

/**
 * 系统相关工具：定位、权限状态、屏幕、剪贴板、版本等
 */
public class SystemUtil {

    private SystemUtil() {
    }

    /**
     * 查询某项应用操作（如 android:fine_location）当前的授权模式，返回 AppOpsManager.MODE_*。
     * op 为调用方对操作的编号，查询以 opString 为准。
     */
    public static int checkOp(Context context, int op, String opString) {
        AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        // Outside an incoming binder call, Binder.getCallingUid returns this app's own uid, so a
        // call made by the app itself checks the app's own mode.
        return manager.checkOpNoThrow(opString, Binder.getCallingUid(), context.getPackageName());
    }

    /** GPS 或网络定位服务是否打开 */
    public static boolean isLocServiceEnable(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * 用高德定位取一次当前位置，结果回调给 listener
     *
     * @param interval 定位间隔（毫秒）
     */
    public static AMapLocationClient getLocationByGaode(Context context, int interval, AMapLocationListener listener) {
        // Building the client on the application context keeps it from holding the caller's
        // Activity.
        AMapLocationClient client = new AMapLocationClient(context.getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setOnceLocation(true);
        // 先等系统定位（GPS）的结果，超时后才用网络定位：没有基站和 WiFi 时也能拿到本机给出的位置
        option.setGpsFirst(true);
        option.setInterval(interval);
        option.setNeedAddress(true);
        client.setLocationOption(option);
        // The listener is wrapped so that stopLocation runs right after the first result is
        // delivered; the returned client lets the caller stop or destroy it earlier.
        client.setLocationListener(location -> {
            listener.onLocationChanged(location);
            client.stopLocation();
        });
        client.startLocation();
        return client;
    }

    /** 最近一次已知位置，格式 "纬度,经度"；没有位置时返回 null */
    @SuppressLint("MissingPermission")
    public static String getLocation(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            // Keeps the newest fix across the enabled providers, so a GPS fix at time 100 loses to
            // a network fix at time 200.
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return best == null ? null : best.getLatitude() + "," + best.getLongitude();
    }

    public static int getScreenWidth() {
        // System resources give the whole display's width, independent of any Context.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        // Looks up the platform dimension by name and returns 0 when the platform has none; it
        // does not check whether a bar is actually shown.
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /** 复制到剪贴板，成功返回 true */
    public static boolean copyClipboard(Context context, String text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager == null || text == null) return false;
        manager.setPrimaryClip(ClipData.newPlainText("text", text));
        return true;
    }

    /** 打开拨号界面 */
    public static void callPhone(Context context, String phone) {
        // ACTION_DIAL only fills the number into the dialer, so no call permission is needed.
        // NEW_TASK allows starting it from a non-Activity context.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** 本应用最上层 Activity 的类名 */
    public static String getCurActivityName(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the first task is requested; an empty string comes back when no task or top
        // activity is reported.
        List<ActivityManager.RunningTaskInfo> tasks = manager.getRunningTasks(1);
        if (tasks == null || tasks.isEmpty() || tasks.get(0).topActivity == null) return "";
        return tasks.get(0).topActivity.getClassName();
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** 文本中表情符号（emoji）的个数 */
    public static int getEmojiLength(CharSequence text) {
        int count = 0;
        String str = text.toString();
        // Steps by code point, so a character made of a surrogate pair advances i by 2 and is
        // tested once.
        for (int i = 0; i < str.length(); ) {
            int codePoint = str.codePointAt(i);
            if (EmojiExcludeFilter.isEmoji(codePoint)) count++;
            i += Character.charCount(codePoint);
        }
        return count;
    }

    /** 本地视频时长（秒）；读不出时为 0 */
    public static int getLocalVideoDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The duration metadata is in milliseconds, and integer division truncates, so 2999 ms
            // gives 2. A bad path throws a RuntimeException and yields 0.
            return duration == null ? 0 : (int) (Long.parseLong(duration) / 1000);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                // release is always attempted, and any error from it is dropped so it cannot
                // replace the return value.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
