/*
 * Does process-wide setup and keeps app-level state. onCreate stores the singleton first, restores
 * a saved login from the user_info JSON, caches the install channel, starts the image, scanning,
 * streaming, routing and push libraries, installs an HTTP cache, sets the default refresh header
 * and footer, and registers lifecycle callbacks. Those callbacks count started activities for
 * isAppBackground and record the last resumed activity, which BaseActivity reads through
 * getTopActivityName. Other code reaches this object through getInstance and the video proxy
 * through getProxy.
 */
package com.prilelio.im;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.http.HttpResponseCache;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import cn.bingoogolapple.photopicker.imageloader.BGAImage;
import cn.droidlover.xdroidmvp.cache.DiskCache;
import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.danikula.videocache.HttpProxyCacheServer;
import com.hjq.permissions.XXPermissions;
import com.prilelio.im.activity.LoginActivity;
import com.prilelio.im.entity.LoginResult;
import com.prilelio.im.entity.UserInfo;
import com.prilelio.im.net.CBNetProvider;
import com.prilelio.im.utils.PickImageLoader;
import com.prilelio.im.utils.TalkUtil;
import com.prilelio.im.utils.toast.Utils;
import com.prilelio.lpUtils.utils.LogUtils;
import com.prilelio.lpUtils.utils.SpUtils;
import com.netease.nim.demo.NimApplication;
import com.qiniu.pili.droid.streaming.StreamingEnv;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;

import java.io.IOException;

public class BaseApplication extends NimApplication {
    /**
     * Goes up in onActivityStarted and down in onActivityStopped. A new activity starts before the
     * old one stops, so moving from A to B goes 1 → 2 → 1, and the count reaches 0 only when no
     * activity is visible.
     */
    private static int startCount;
    /**
     * Stays empty until the first activity resumes, then holds the class name of the most recently
     * resumed one.
     */
    private String topActivityName = "";
    private Activity topActivity = null;
    private HttpProxyCacheServer proxy;
    /**
     * Starts at 0 and changes only through setIs_sign.
     */
    private int is_sign = 0;

    /**
     * Below API 28 it reads the int versionCode; from 28 on it uses getLongVersionCode. Any
     * exception is printed and 0 is returned.
     */
    public Long getAppVersion() {

        long version = 0;
        PackageManager packageManager = getPackageManager();

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            try {
                version = packageManager.getPackageInfo(getPackageName(), 0).versionCode;
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else try {
            version = packageManager.getPackageInfo(getPackageName(), 0).getLongVersionCode();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return version;
    }

    /**
     * Finishes the last resumed activity, if one has resumed yet.
     */
    public void finTopAct() {
        if (topActivity != null) {
            topActivity.finish();
        }
    }

    public String getTopActivityName() {
        return topActivityName;
    }

    public static boolean isAppBackground() {
        return startCount == 0;
    }

    /**
     * The application context is cast to BaseApplication, so the context must come from this app.
     * The proxy is built on the first call and reused afterwards.
     */
    public static HttpProxyCacheServer getProxy(Context context) {
        BaseApplication app = (BaseApplication) context.getApplicationContext();
        return app.proxy == null ? (app.proxy = app.newProxy()) : app.proxy;
    }

    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    private HttpProxyCacheServer newProxy() {
        // maxCacheSize is 1024*1024*1024 = 1,073,741,824 bytes.
        return new HttpProxyCacheServer.Builder(this)
                .maxCacheSize(1024 * 1024 * 1024)       // 1 Gb for cache
                .build();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first because initChannel and toLogin call getInstance, and later startup calls use
        // it as their context.
        instance = this;
        XXPermissions.setScopedStorage(true);//android 10
        XApi.registerProvider(new CBNetProvider());
        String userInfoJson = SharedPref.getInstance(instance).getString("user_info", "");
        // Restores the login only when the JSON is longer than two characters, so an empty value
        // or "{}" (length 2) leaves UserInfo unset.
        if (userInfoJson != null && !userInfoJson.equals("") && userInfoJson.length() > 2) {
            LoginResult.DataEntity login_result = JSON.parseObject(userInfoJson, LoginResult.DataEntity.class);
            LoginResult res = new LoginResult();
            res.data = login_result;
            UserInfo.get().setUserInfo(res);

        }
        //获取渠道号
        initChannel();
        BGAImage.setImageLoader(new PickImageLoader());
        TalkUtil.init(instance);
        ZXingLibrary.initDisplayOpinion(instance);
        StreamingEnv.init(getApplicationContext());//七牛直播
        Utils.init(instance);
        //配置ARouter
        try {
            // A failure here is only logged, so the rest of setup still runs.
            initARouter();
        }catch (Exception e){
            LogUtils.e(e.getMessage());
        }
        //极光推送
        JPushInterface.init(instance);
        //安装缓存
        try {
            // The cache takes 128*1024*1024 = 134,217,728 bytes in the "http" cache directory. An
            // IOException is printed and startup goes on.
            HttpResponseCache.install(DiskCache.getDiskCacheDir(getApplicationContext(),"http"), 1024*1024*128);
        } catch (IOException e) {
            e.printStackTrace();
        }
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) ->
                //指定为经典Footer
                new ClassicsFooter(context).setDrawableSize(20));
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            // Every default header gets the white and color_333333 primary colors.
            layout.setPrimaryColorsId(R.color.white, R.color.color_333333);//全局设置主题颜色
            return new ClassicsHeader(context);//指定为经典Header
        });
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {
                startCount++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
                //记录当前的Activity及其类名
                topActivityName = activity.getClass().getName();
                // Not cleared on pause or destroy, so it keeps the last resumed activity until
                // another one resumes.
                topActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                startCount--;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
        Log.e("TAG", "11111111111onCreate:第二次 " + System.currentTimeMillis());
    }

    /*
     读取渠道号并缓存
     */
    private void initChannel() {
        // Stays -1 if the package lookup fails.
        String CHANNEL = "-1";
        // Meta-data is read only when the stored value is empty. A stored value, including -1 from
        // an earlier failed lookup, is reused, so later launches don't read meta-data again; the
        // final put writes the same value back in both branches.
        if ("".equals(SpUtils.getString("CHANNEL"))) {
            try {
                CHANNEL = getInstance().getPackageManager().getApplicationInfo(getInstance().getPackageName(),
                        PackageManager.GET_META_DATA).metaData.getString("CHANNEL");
                SpUtils.putString("CHANNEL", CHANNEL);
            } catch (PackageManager.NameNotFoundException e) {
                LogUtils.e("获取渠道号失败");
                e.printStackTrace();
            }
        } else {
            CHANNEL = SpUtils.getString("CHANNEL");
        }
        SpUtils.putString("CHANNEL", CHANNEL);
    }

    //在新任务中打开登录界面
    public static void toLogin() {
        // FLAG_ACTIVITY_NEW_TASK is required because the intent is started from the application
        // context rather than from an activity.
        Intent intent = new Intent(getInstance(), LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getInstance().startActivity(intent);
    }

    /**
     * Plain counters with getters and setters; nothing in this class updates them.
     */
    private int mUnreadCount;
    private int mMessCount;
    private int mNotifyCount;

    /**
     * 配置ARouter
     */
    private void initARouter() {
        ARouter.init(this);
    }


    public int getmUnreadCount() {
        return mUnreadCount;
    }

    public void setmUnreadCount(int mUnreadCount) {
        this.mUnreadCount = mUnreadCount;
    }

    public int getmMessCount() {
        return mMessCount;
    }

    public void setmMessCount(int mMessCount) {
        this.mMessCount = mMessCount;
    }

    public int getmNotifyCount() {
        return mNotifyCount;
    }

    public void setmNotifyCount(int mNotifyCount) {
        this.mNotifyCount = mNotifyCount;
    }

    public int getIs_sign() {
        return is_sign;
    }

    public void setIs_sign(int is_sign) {
        this.is_sign = is_sign;
    }
}
