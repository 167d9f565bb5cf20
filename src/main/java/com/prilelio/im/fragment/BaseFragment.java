/*
 * Base for the app's MVP fragments. It tracks view readiness and user visibility for lazy loading,
 * shows and hides a loading dialog, and optionally registers the fragment on the default EventBus.
 * It also filters error messages before showing them. onViewCreated sets isPrepared and builds
 * mHolder, which showError needs. setUserVisibleHint drives onVisible, and onVisible calls
 * loadVisibleData only once both flags are true.
 */
package com.prilelio.im.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.prilelio.im.utils.CheckTools;
import com.prilelio.im.utils.UIUtils;
import com.prilelio.im.utils.toast.ToastUtils;
import com.prilelio.im.view.BaseView;
import com.prilelio.im.widget.VH;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment<P extends XPresent> extends XFragment<P> implements BaseView<P> {
    /**
     * Holds the dialog returned by showLoading, so that dismissLoading can close that dialog.
     */
    private Dialog progressBar;
    protected boolean isPrepared;
    protected boolean isVisible;
    protected VH mHolder;

    @Override
    public Dialog showLoading() {
        progressBar = UIUtils.showProgressBar(getAppContext());
        return progressBar;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set only once the view exists, so a visibility hint that arrives before then does not
        // trigger loadVisibleData.
        isPrepared = true;
        mHolder = new VH(getAppContext(), view);
    }

    /**
     * 懒加载策略
     * 当前Fragment是否可见
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Reads the hint back through getUserVisibleHint after super has stored it, and updates
        // isVisible before calling the callbacks that read it.
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    /**
     * 当前Fragment可见
     */
    protected void onVisible() {
        if (isPrepared && isVisible) {
            loadVisibleData();
        }
    }

    protected void loadVisibleData() {
    }

    /**
     * 当前Fragment不可见
     */
    protected void onInvisible() {

    }

    @Override
    public void dismissLoading() {
        if (progressBar != null) {
            progressBar.dismiss();
            progressBar = null;
        } else {
            // When no dialog is tracked, for example after it has already been dismissed, the
            // UIUtils-level hide is called instead.
            UIUtils.hideProgressBar(getAppContext());
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registers only for subclasses whose onBindEvent returns true. The isRegistered check
        // stops a second onActivityCreated from registering the fragment twice.
        if (onBindEvent() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters whenever the fragment is registered, whatever onBindEvent returns.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void showError(String errorMsg) {
        if (mHolder != null) {
            View view = mHolder.getConvertView();
            // Empty messages and messages matching these connection-style phrases are never shown
            // as they are. A generic network toast appears only when no network is available. For
            // example, "Failed to connect" while online shows nothing. If mHolder is null, meaning
            // the view is not yet created, nothing is shown at all.
            if (CheckTools.isEmpty(errorMsg)||errorMsg.startsWith("Unable")||errorMsg.contains("api2")||
                    errorMsg.contains("Failed")||errorMsg.contains("handshake")||errorMsg.contains("Read")
            ){
                if (!NetworkUtil.isNetAvailable(getAppContext())) {
                    ToastUtils.showShort("网络连接失败，请检查你的网络设置");
                }
            }else {
                UIUtils.showToastShort(view, errorMsg);
            }
        }
    }

    protected boolean onBindEvent() {
        return false;
    }

    @Override
    public ViewGroup getRootView() {
        return (ViewGroup) super.getRootView();
    }
}
