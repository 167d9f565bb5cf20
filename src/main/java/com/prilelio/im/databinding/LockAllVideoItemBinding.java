/*
 * Declares the typed binding for R.layout.lock_all_video_item. It exposes the img and rootView
 * views and holds the bindable mImgs and mTime values that the concrete subclass writes through
 * setImgs and setTime. All the static inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or bind with that layout id, and those without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;
import com.prilelio.lpUtils.customizeView.ClickImageView;

public abstract class LockAllVideoItemBinding extends ViewDataBinding {

    @NonNull
    public final ClickImageView img;

    @NonNull
    public final ConstraintLayout rootView;

    @Bindable
    protected String mImgs;
    @Bindable
    protected String mTime;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the views arrive
     * already cast from the mapped bindings array.
     */
    protected LockAllVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ClickImageView img, ConstraintLayout rootView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.rootView = rootView;
    }
    /**
     * The implementation stores the value, marks it dirty and requests a rebind; getImgs and
     * getTime just return the last stored value.
     */
    public abstract void setImgs(@Nullable String imgs);
    @Nullable
    public String getImgs() {
        return mImgs;
    }
    public abstract void setTime(@Nullable String time);
    @Nullable
    public String getTime() {
        return mTime;
    }

    public static LockAllVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     * @Deprecated use {@link androidx.databinding.DataBindingUtil#getDefaultComponent()} to get the default binding component instance
     */
    @NonNull
    @Deprecated
    public static LockAllVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false and a non-null root, root only supplies layout params; with
        // true, the inflated view is added to root.
        return ViewDataBinding.<LockAllVideoItemBinding>inflateInternal(inflater, R.layout.lock_all_video_item, root, attachToRoot, component);
    }
    public static LockAllVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     * @Deprecated use {@link androidx.databinding.DataBindingUtil#getDefaultComponent()} to get the default binding component instance
     */
    @NonNull
    @Deprecated
    public static LockAllVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the result is a detached view tree.
        return ViewDataBinding.<LockAllVideoItemBinding>inflateInternal(inflater, R.layout.lock_all_video_item, null, false, component);
    }
    public static LockAllVideoItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     * @Deprecated use {@link androidx.databinding.DataBindingUtil#getDefaultComponent()} to get the default binding component instance
     */
    @Deprecated
    public static LockAllVideoItemBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a lock_all_video_item layout for this cast to hold.
        return (LockAllVideoItemBinding)bind(component, view, R.layout.lock_all_video_item);
    }
}
