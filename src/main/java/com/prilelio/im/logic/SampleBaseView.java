/*
 * Abstract base for BaseView that leaves loading, error display, root view and activity to
 * subclasses and fills the lifecycle hooks with defaults: no-op binding and setup, layout and menu
 * id 0, no event bus and no presenter.
 */
package com.prilelio.im.logic;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.prilelio.im.view.BaseView;

public abstract class SampleBaseView implements BaseView {

    public abstract void dismissLoading();

    public abstract void showError(String msg);

    public abstract ViewGroup getRootView();

    public abstract XActivity getAppContext();

    public abstract Dialog showLoading();

    @Override
    public void bindUI(View rootView) {

    }

    @Override
    public void bindEvent() {

    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public int getOptionsMenuId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public Object newP() {
        return null;
    }
}
