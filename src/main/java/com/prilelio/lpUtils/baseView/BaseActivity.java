/*
 * Base screen that makes the status bar transparent with content drawn behind it, inflates the
 * subclass layout through data binding, then calls the subclass init() hook. Subclasses supply
 * getLay() and init(). The HTTP callback and click methods are empty defaults they may override.
 * setTopTxtWhite later switches the status-bar icon colour using the decor view captured in
 * onCreate.
 */
package com.prilelio.lpUtils.baseView;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilelio.lpUtils.interFace.MyHttpCallBack;

/**
 * 基类activity
 */
public abstract class BaseActivity extends AppCompatActivity implements MyHttpCallBack, View.OnClickListener {
    public Activity activity;
protected    Context mContext;
    protected ViewDataBinding viewBinding;

    @Override
    public void onResume() {
        super.onResume();

    }
    @Override
    public void onPause() {
        super.onPause();

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setTopTxtWhite relies on this field, so it must only be called after onCreate.
        decorView = getWindow().getDecorView();
        // Light status-bar icons exist only from API 23, so older versions get just the layout
        // flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(0);
        }

        mContext = this;
        activity = this;
        // A layout id of 0 skips setContentView and leaves viewBinding null for init().
        if (getLay() != 0) {
            viewBinding = DataBindingUtil.setContentView(this, getLay());
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Any exception from this feature request is swallowed, so init() still runs.
            try {
                this.getWindow().requestFeature(12);

            } catch (Exception e) {
            }
        }

        // Runs last, after the binding exists, so subclasses can use viewBinding here.
        init();
    }

    protected abstract int getLay();

    protected abstract void init();
    private View decorView;
    /**
     * On API 23+, true clears the light-status-bar flag and false sets it; below API 23 the call
     * does nothing.
     */
    public void setTopTxtWhite(boolean isWhite) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isWhite) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE|View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } else {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE|View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        |View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
    }

    @Override
    public void error(String e, String httpTY) {

    }

    @Override
    public void ok(String jsonString, String httpTY) {

    }

    @Override
    public void onClick(View v) {

    }
}
