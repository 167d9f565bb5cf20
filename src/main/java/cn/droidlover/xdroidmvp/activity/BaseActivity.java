/*
 * Base activity that runs a fixed screen-building order; subclasses supply only the layout id and
 * the setup step.
 */
package cn.droidlover.xdroidmvp.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import cn.droidlover.xdroidmvp.kit.ViewBinder;

/**
 * Sets the layout from getLayoutId(), binds its views, then calls initViews(Bundle).
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding has to follow setContentView because it looks views up in the decor view, which
        // has no content until the layout is set.
        ViewBinder.bind(this, getWindow().getDecorView());
        initViews(savedInstanceState);
    }

    protected abstract int getLayoutId();

    protected abstract void initViews(Bundle savedInstanceState);
}
