/*
 * Declares the binding for the video_activity layout, holding final references to its title view
 * and its video player. Each static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.video_activity and casts the result. The
 * overloads that take no component pass DataBindingUtil.getDefaultComponent().
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;
import com.prilelio.im.widget.video.JYVideoPlayer;
import com.prilelio.lpUtils.customizeView.TitleView;

public abstract class VideoActivityBinding extends ViewDataBinding {
    @NonNull
    public final TitleView title;
    @NonNull
    public final JYVideoPlayer video;

    /**
     * Subclasses pass the views already found in the inflated layout; the local field count says
     * how many observables they watch.
     */
    protected VideoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TitleView title, JYVideoPlayer video) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.video = video;
    }

    @NonNull
    public static VideoActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideoActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (VideoActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.video_activity, root, attachToRoot, component);
    }

    @NonNull
    public static VideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideoActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller must add the returned root
        // view to a hierarchy itself.
        return (VideoActivityBinding)ViewDataBinding.<VideoActivityBinding>inflateInternal(inflater, R.layout.video_activity, null, false, component);
    }

    public static VideoActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a video_activity layout, since the result is cast to this
        // type.
        return (VideoActivityBinding)bind(component, view, R.layout.video_activity);
    }
}
