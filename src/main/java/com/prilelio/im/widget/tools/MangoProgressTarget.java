/*
 * Wraps any Glide Target and adds a spinner. The four load callbacks first show or hide
 * progressView and then pass the call on to the wrapped target. Sizing, request bookkeeping and
 * lifecycle calls go straight through, so the wrapped target owns the request, and getRequest and
 * setRequest read and write its state.
 */
package com.prilelio.im.widget.tools;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.prilelio.im.widget.PictureSpinView;

/**
 * 包装另一个 Glide Target：加载期间显示转圈，加载完成或失败后隐藏，其余交给被包装的 Target
 */
public class MangoProgressTarget<Z> implements Target<Z> {
    private final Target<Z> target;
    private final PictureSpinView progressView;
    /**
     * Stored only through setModel and returned by getModel; loading never reads it.
     */
    private String model;

    /** context 为发起加载的页面 */
    public MangoProgressTarget(Context context, Target<Z> target, PictureSpinView progressView) {
        // context is not kept; only the wrapped target and the spinner are stored.
        this.target = target;
        this.progressView = progressView;
    }

    /** 正在加载的图片地址 */
    public void setModel(String model) {
        this.model = model;
    }

    public String getModel() {
        return model;
    }

    private void showProgress(boolean show) {
        // progressView may be null, and then every callback just forwards.
        if (progressView != null) {
            progressView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
        // Shown on every start, including a restart of the same request; each of the three ending
        // callbacks below hides it again.
        showProgress(true);
        target.onLoadStarted(placeholder);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        showProgress(false);
        target.onLoadFailed(errorDrawable);
    }

    @Override
    public void onResourceReady(@NonNull Z resource, @Nullable Transition<? super Z> transition) {
        showProgress(false);
        target.onResourceReady(resource, transition);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        // A clear also hides the spinner, so a request cancelled mid-load does not leave it
        // spinning.
        showProgress(false);
        target.onLoadCleared(placeholder);
    }

    @Override
    public void getSize(@NonNull SizeReadyCallback cb) {
        // The wrapped target measures the size, so the spinner view never affects the size Glide
        // loads at.
        target.getSize(cb);
    }

    @Override
    public void removeCallback(@NonNull SizeReadyCallback cb) {
        target.removeCallback(cb);
    }

    @Override
    public void setRequest(@Nullable Request request) {
        target.setRequest(request);
    }

    @Nullable
    @Override
    public Request getRequest() {
        return target.getRequest();
    }

    @Override
    public void onStart() {
        target.onStart();
    }

    @Override
    public void onStop() {
        target.onStop();
    }

    @Override
    public void onDestroy() {
        target.onDestroy();
    }
}
