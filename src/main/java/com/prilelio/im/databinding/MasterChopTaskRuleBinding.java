/*
 * Holds typed references to views of the master_chop_task_rule layout and provides static
 * factories that either inflate that layout or attach to a view already inflated from it. The
 * factories without a component argument delegate to the deprecated ones, passing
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

import com.prilelio.im.R;

public abstract class MasterChopTaskRuleBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView101;
    @NonNull
    public final TextView textView12;
    @NonNull
    public final TextView textView13;
    @NonNull
    public final TextView tx1;
    @NonNull
    public final View view6;
    /**
     * Called with views already resolved from the layout. The local field count sizes the base
     * class's tracking of observable fields.
     */
    protected MasterChopTaskRuleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView101, TextView textView12, TextView textView13, TextView tx1, View view6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView101 = textView101;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.tx1 = tx1;
        this.view6 = view6;
    }
    public static MasterChopTaskRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MasterChopTaskRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is typed as this class, so the layout must map to a subclass of it.
        return ViewDataBinding.<MasterChopTaskRuleBinding>inflateInternal(inflater, R.layout.master_chop_task_rule, root, attachToRoot, component);
    }
    public static MasterChopTaskRuleBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the layout is not attached anywhere and any root layout parameters
        // that need a parent are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MasterChopTaskRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MasterChopTaskRuleBinding>inflateInternal(inflater, R.layout.master_chop_task_rule, null, false, component);
    }
    public static MasterChopTaskRuleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MasterChopTaskRuleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from master_chop_task_rule. A binding of another
        // class makes it throw ClassCastException.
        return (MasterChopTaskRuleBinding)bind(component, view, R.layout.master_chop_task_rule);
    }
}
