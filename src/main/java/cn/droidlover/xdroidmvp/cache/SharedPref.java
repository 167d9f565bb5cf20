/*
 * Wraps one SharedPreferences file, shared per application context, with a put that switches on
 * the value's type plus typed getters and setters. Every write goes through apply.
 */
package cn.droidlover.xdroidmvp.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;

/**
 * The app's SharedPreferences. put(key, value) stores a String, Integer, Long, Float or Boolean
 * as it is and any other object as JSON, which getString returns.
 */
public class SharedPref {
    /**
     * Name of the preferences file; changing it would leave earlier values behind in the old file.
     */
    private static final String NAME = "shared_pref";
    private static SharedPref instance;

    private final Context context;
    private final SharedPreferences preferences;

    private SharedPref(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * The preferences of the given context's application; a null context gives the last one made.
     */
    public static synchronized SharedPref getInstance(Context context) {
        // Keyed on the application context, so calls from different activities of one app share
        // the same instance.
        if (context != null && (instance == null || instance.context != context.getApplicationContext())) {
            instance = new SharedPref(context.getApplicationContext());
        }
        return instance;
    }

    public void put(String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        // A null value removes the key instead of storing anything.
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            // Any other type, such as a Double or a list, is written as its fastjson text; a list
            // of "a" and "b" is stored as the string ["a","b"].
            editor.putString(key, JSON.toJSONString(value));
        }
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after sees the new value.
        editor.apply();
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }
}
