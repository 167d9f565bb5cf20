/*
 * Runs onceLoad a single time, the first time the fragment is both prepared and visible, using
 * flags from BaseFragment. resetLoad clears the guard so that the next visible moment loads again.
 */
package com.prilelio.im.fragment;

import android.os.Bundle;
import android.view.View;

import cn.droidlover.xdroidmvp.mvp.XPresent;

public abstract class LazyLoadFragment<P extends XPresent> extends BaseFragment<P> {
    protected boolean isFirst = true;

    @Override
    protected void onInvisible() {
        super.onInvisible();
    }

    /**
     * @describe 懒加载
     */
    @Override
    protected void onVisible() {
        if (isPrepared && isVisible && isFirst) {
            onceLoad();
            isFirst = false;
        }
    }

    public void onceLoad() {

    }

    /**
     * 重置懒加载
     */
    protected void resetLoad() {
        isFirst = true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Checks again once the view exists, so a fragment that is already visible when its view
        // is created still loads.
        onVisible();
    }
}
