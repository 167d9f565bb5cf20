/*
 * Extends the XDroidMvp IView that the view interfaces here build on, adding an error message
 * display, a loading Dialog, its dismissal and access to the root ViewGroup.
 */
package com.prilelio.im.view;

import android.app.Dialog;
import android.view.ViewGroup;

import cn.droidlover.xdroidmvp.mvp.IView;

public interface BaseView<P> extends IView<P>{

    /**
     * 显示错误
     */
    void showError(String msg);

    /**
     * 显示进度条
     */
    Dialog showLoading();

    /**
     * 取消进度条
     */
    void dismissLoading();

    /**
     * 获取当前view的根部局
     */
    ViewGroup getRootView();
}
