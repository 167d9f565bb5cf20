/*
 * Stand-in for arouter-api's com.alibaba.android.arouter.launcher.ARouter. The served arouter-api
 * finds its route tables by scanning the APK's dex files, which Robolectric has not, and needs
 * the old support library. This stand-in loads a group's table by its generated class name,
 * com.alibaba.android.arouter.routes.ARouter$$Group$$<group>, the first time a path of that group
 * is asked for, and starts the activity a path leads to with the postcard's extras.
 */
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class ARouter {
    private static final String TAG = "ARouter";
    private static final String GROUP_CLASS_PREFIX = "com.alibaba.android.arouter.routes.ARouter$$Group$$";
    private static volatile ARouter instance;
    private static Application application;

    private final Map<String, RouteMeta> routes = new HashMap<>();
    private final Set<String> loadedGroups = new HashSet<>();

    private ARouter() {
    }

    public static synchronized void init(Application app) {
        application = app;
    }

    public static ARouter getInstance() {
        if (application == null) {
            throw new IllegalStateException("ARouter::Init::Invoke init(context) first!");
        }
        if (instance == null) {
            synchronized (ARouter.class) {
                if (instance == null) {
                    instance = new ARouter();
                }
            }
        }
        return instance;
    }

    public Postcard build(String path) {
        if (path == null || !path.startsWith("/") || path.indexOf('/', 1) < 0) {
            throw new IllegalArgumentException("ARouter: a path looks like /group/name, not " + path);
        }
        return new Postcard(path, path.substring(1, path.indexOf('/', 1)));
    }

    /** Starts the activity the postcard's path leads to; returns null, as for every activity route. */
    public Object navigation(Context context, Postcard postcard) {
        RouteMeta meta = find(postcard);
        if (meta == null) {
            Log.w(TAG, "There's no route matched! Path = [" + postcard.getPath() + "]");
            return null;
        }
        if (meta.getType() != RouteType.ACTIVITY) {
            Log.w(TAG, "Only activity routes are supported: " + postcard.getPath());
            return null;
        }
        Context from = context != null ? context : application;
        Intent intent = new Intent(from, meta.getDestination()).putExtras(postcard.getExtras());
        if (!(from instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            from.startActivity(intent);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> from.startActivity(intent));
        }
        return null;
    }

    private synchronized RouteMeta find(Postcard postcard) {
        String group = postcard.getGroup();
        if (loadedGroups.add(group)) {
            try {
                IRouteGroup table = (IRouteGroup) Class.forName(GROUP_CLASS_PREFIX + group)
                        .getConstructor().newInstance();
                table.loadInto(routes);
            } catch (ReflectiveOperationException | ClassCastException e) {
                Log.w(TAG, "No route table for group " + group, e);
            }
        }
        return routes.get(postcard.getPath());
    }
}
