/*
 * Builds one Intent through chained calls on a single Router and then starts it from the activity
 * given to newIntent(). Each put method writes an extra into that intent and returns the same
 * Router. to() resolves the target class against the source activity. launch() chooses between a
 * plain start and a start for a result, depending on requestCode. Call to() before launch(), or
 * the intent has no component.
 */
package cn.droidlover.xdroidmvp.router;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Builds an intent from an activity: Router.newIntent(activity).to(X.class).putString(k, v)
 * .launch(). launch() starts the activity for a result when requestCode(int) was given.
 */
public class Router {
    /**
     * The activity that resolves the target class in to() and also starts the intent in launch().
     */
    private final Activity from;
    /** Always carries a bundle, so the started screen may read getIntent().getExtras() at once. */
    private final Intent intent = new Intent().putExtras(new android.os.Bundle());
    /**
     * The default -1 means no result is wanted. Any negative value is treated the same way.
     */
    private int requestCode = -1;

    private Router(Activity from) {
        this.from = from;
    }

    public static Router newIntent(Activity from) {
        return new Router(from);
    }

    public Router to(Class<?> to) {
        intent.setClass(from, to);
        return this;
    }

    public Router putString(String key, String value) {
        intent.putExtra(key, value);
        return this;
    }

    public Router putInt(String key, int value) {
        intent.putExtra(key, value);
        return this;
    }

    public Router putBoolean(String key, boolean value) {
        intent.putExtra(key, value);
        return this;
    }

    public Router putLong(String key, long value) {
        intent.putExtra(key, value);
        return this;
    }

    public Router putDouble(String key, double value) {
        intent.putExtra(key, value);
        return this;
    }

    public Router putSerializable(String key, Serializable value) {
        intent.putExtra(key, value);
        return this;
    }

    public Router putParcelable(String key, Parcelable value) {
        intent.putExtra(key, value);
        return this;
    }

    public Router putParcelableArrayList(String key, ArrayList<? extends Parcelable> value) {
        intent.putParcelableArrayListExtra(key, value);
        return this;
    }

    public Router putStringArrayList(String key, ArrayList<String> value) {
        intent.putStringArrayListExtra(key, value);
        return this;
    }

    public Router requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public void launch() {
        // Zero counts as asking for a result: requestCode(0) gives startActivityForResult(intent,
        // 0), while requestCode(-1) gives startActivity(intent).
        if (requestCode >= 0) {
            from.startActivityForResult(intent, requestCode);
        } else {
            from.startActivity(intent);
        }
    }
}
