/*
 * Stand-in for arouter-api's com.alibaba.android.arouter.facade.Postcard: a path and the extras to
 * hand to its destination; navigation() goes there through ARouter.
 */
package com.alibaba.android.arouter.facade;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

import java.io.Serializable;
import java.util.ArrayList;

public final class Postcard {
    private final String path;
    private final String group;
    private final Bundle extras = new Bundle();

    public Postcard(String path, String group) {
        this.path = path;
        this.group = group;
    }

    public String getPath() {
        return path;
    }

    public String getGroup() {
        return group;
    }

    public Bundle getExtras() {
        return extras;
    }

    public Postcard withString(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    public Postcard withInt(String key, int value) {
        extras.putInt(key, value);
        return this;
    }

    public Postcard withSerializable(String key, Serializable value) {
        extras.putSerializable(key, value);
        return this;
    }

    public Postcard withStringArrayList(String key, ArrayList<String> value) {
        extras.putStringArrayList(key, value);
        return this;
    }

    /**
     * Unlike the library, where navigation() returns a new Fragment or provider for those route
     * types, this stub's ARouter starts activity routes only and always returns null.
     */
    public Object navigation() {
        return ARouter.getInstance().navigation(null, this);
    }
}
