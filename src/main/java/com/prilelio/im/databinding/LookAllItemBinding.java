package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;
import com.prilelio.mall.activity.LookAllData;

/**
 * Base type for look_all_item. It exposes appCompatImageView12 and holds one LookAllData variable,
 * info, whose setter lives in the Impl.
 */
public abstract class LookAllItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView appCompatImageView12;

    @Bindable
    protected LookAllData mInfo;

    protected LookAllItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView appCompatImageView12) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatImageView12 = appCompatImageView12;
    }
    public abstract void setInfo(@Nullable LookAllData info);
    @Nullable
    public LookAllData getInfo() {
        return mInfo;
    }

    /**
     * Uses the default binding component. If attachToRoot is true, the inflated view is added to
     * root.
     */
    public static LookAllItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     * @Deprecated use {@link DataBindingUtil#getDefaultComponent()} to get the default binding component instance
     */
    @NonNull
    @Deprecated
    public static LookAllItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LookAllItemBinding>inflateInternal(inflater, R.layout.look_all_item, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so no parent layout params are applied and the view is not
     * attached.
     */
    public static LookAllItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     * @Deprecated use {@link DataBindingUtil#getDefaultComponent()} to get the default binding component instance
     */
    @NonNull
    @Deprecated
    public static LookAllItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LookAllItemBinding>inflateInternal(inflater, R.layout.look_all_item, null, false, component);
    }
    /**
     * The view must come from look_all_item, because that layout id is what it is checked against.
     */
    public static LookAllItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     * @Deprecated use {@link DataBindingUtil#getDefaultComponent()} to get the default binding component instance
     */
    @Deprecated
    public static LookAllItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (LookAllItemBinding)bind(component, view, R.layout.look_all_item);
    }
}
