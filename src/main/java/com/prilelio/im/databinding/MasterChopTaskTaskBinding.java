/*
 * Holds typed references to views of the master_chop_task_task layout, including a RecyclerView,
 * and provides static factories to inflate it or attach to a view already inflated from it. The
 * factories without a component argument delegate to the deprecated overloads with
 * DataBindingUtil's default component.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelio.im.R;

public abstract class MasterChopTaskTaskBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView textView12;
    @NonNull
    public final TextView textView13;
    @NonNull
    public final View view6;
    /**
     * Called with views already resolved from the layout. The local field count sizes the base
     * class's tracking of observable fields.
     */
    protected MasterChopTaskTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView textView12, TextView textView13, View view6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.view6 = view6;
    }
    public static MasterChopTaskTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MasterChopTaskTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates through the library under this layout id, optionally into root; attachToRoot
        // decides whether the new view is added to root.
        return ViewDataBinding.<MasterChopTaskTaskBinding>inflateInternal(inflater, R.layout.master_chop_task_task, root, attachToRoot, component);
    }
    public static MasterChopTaskTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the view is returned unattached and root layout parameters that
        // need a parent are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MasterChopTaskTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MasterChopTaskTaskBinding>inflateInternal(inflater, R.layout.master_chop_task_task, null, false, component);
    }
    public static MasterChopTaskTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MasterChopTaskTaskBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires that the view came from master_chop_task_task. A binding of another
        // class throws ClassCastException.
        return (MasterChopTaskTaskBinding)bind(component, view, R.layout.master_chop_task_task);
    }
}
