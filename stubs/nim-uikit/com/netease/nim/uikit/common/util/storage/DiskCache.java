/* Stand-in for the NetEase NIM UI kit (not served by any registry): its generic parts, as the app uses them. */
package com.netease.nim.uikit.common.util.storage;

import android.content.Context;
import android.content.SharedPreferences;

/** Small text values kept across starts. */
public final class DiskCache {
    private final SharedPreferences preferences;

    private DiskCache(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("nim_uikit_cache", Context.MODE_PRIVATE);
    }

    public static DiskCache getInstance(Context context) {
        return new DiskCache(context);
    }

    public String get(String key) {
        return preferences.getString(key, null);
    }

    public void put(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }
}
