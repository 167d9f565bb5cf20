/*
 * Declares the typed binding for R.layout.log_item: five views (del, img, recommend, rootView as a
 * CardView, time) and one bindable DynamicRecordData held in mInfo. The concrete subclass writes
 * mInfo through setInfo and reads it when binding. All the static inflate and bind overloads reach
 * ViewDataBinding.inflateInternal or bind with the log_item layout id, and those without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;
import com.prilelio.lpUtils.model.DynamicRecordData;

public abstract class LogItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView del;

    @NonNull
    public final AppCompatImageView img;

    @NonNull
    public final AppCompatImageView recommend;

    @NonNull
    public final CardView rootView;

    @NonNull
    public final TextView time;

    @Bindable
    protected DynamicRecordData mInfo;

    /**
     * The views arrive in the order del, img, recommend, rootView, time, which the subclass
     * matches when it casts its bindings array.
     */
    protected LogItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView del, AppCompatImageView img, AppCompatImageView recommend, CardView rootView, TextView time) {
        super(_bindingComponent, _root, _localFieldCount);
        this.del = del;
        this.img = img;
        this.recommend = recommend;
        this.rootView = rootView;
        this.time = time;
    }
    /**
     * The implementation stores info, marks it dirty and requests a rebind; getInfo returns the
     * stored reference.
     */
    public abstract void setInfo(@Nullable DynamicRecordData info);
    @Nullable
    public DynamicRecordData getInfo() {
        return mInfo;
    }

    public static LogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     * @Deprecated use {@link DataBindingUtil#getDefaultComponent()} to get the default binding component instance
     */
    @NonNull
    @Deprecated
    public static LogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false and a non-null root, root only supplies layout params; with
        // true, the inflated view is added to root.
        return ViewDataBinding.<LogItemBinding>inflateInternal(inflater, R.layout.log_item, root, attachToRoot, component);
    }
    public static LogItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     * @Deprecated use {@link DataBindingUtil#getDefaultComponent()} to get the default binding component instance
     */
    @NonNull
    @Deprecated
    public static LogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the result is a detached view tree.
        return ViewDataBinding.<LogItemBinding>inflateInternal(inflater, R.layout.log_item, null, false, component);
    }
    public static LogItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     * @Deprecated use {@link DataBindingUtil#getDefaultComponent()} to get the default binding component instance
     */
    @Deprecated
    public static LogItemBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a log_item layout for this cast to hold.
        return (LogItemBinding)bind(component, view, R.layout.log_item);
    }
}
