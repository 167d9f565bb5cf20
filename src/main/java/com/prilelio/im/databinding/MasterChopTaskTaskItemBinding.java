/*
 * Holds typed references to views of the master_chop_task_task_item layout: three TextViews and an
 * AppCompatImageView. It provides static factories to inflate that layout or attach to a view
 * already inflated from it. Overloads without a component delegate to the deprecated ones using
 * DataBindingUtil's default component.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;

public abstract class MasterChopTaskTaskItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView btTask;
    @NonNull
    public final TextView context;
    @NonNull
    public final AppCompatImageView img;
    @NonNull
    public final TextView title;
    /**
     * Called with views already resolved from the layout. The local field count sizes the base
     * class's tracking of observable fields.
     */
    protected MasterChopTaskTaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btTask, TextView context, AppCompatImageView img, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btTask = btTask;
        this.context = context;
        this.img = img;
        this.title = title;
    }
    public static MasterChopTaskTaskItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MasterChopTaskTaskItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout id, optionally into root; with attachToRoot false, root only
        // supplies layout parameters.
        return ViewDataBinding.<MasterChopTaskTaskItemBinding>inflateInternal(inflater, R.layout.master_chop_task_task_item, root, attachToRoot, component);
    }
    public static MasterChopTaskTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the item view comes back unattached, and root layout parameters
        // that need a parent are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MasterChopTaskTaskItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MasterChopTaskTaskItemBinding>inflateInternal(inflater, R.layout.master_chop_task_task_item, null, false, component);
    }
    public static MasterChopTaskTaskItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MasterChopTaskTaskItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires that the view came from master_chop_task_task_item. A binding of
        // another class throws ClassCastException.
        return (MasterChopTaskTaskItemBinding)bind(component, view, R.layout.master_chop_task_task_item);
    }
}
