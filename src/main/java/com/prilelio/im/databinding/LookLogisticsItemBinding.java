/*
 * Declares the typed handle for the look_logistics_item layout. It exposes the line, root,
 * textView37 and yuan views and a bindable LookLogisticsModeDataData slot. The subclass supplies
 * the view references through the protected constructor and implements setInfo. The static inflate
 * and bind overloads all route to the base class with the look_logistics_item layout id.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;
import com.prilelio.mall.activity.LookLogistics;

public abstract class LookLogisticsItemBinding extends ViewDataBinding {
    @NonNull
    public final View line;
    /**
     * The shown subclass passes bindings[0] here, so this is the same object as the binding's root
     * view.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView textView37;
    @NonNull
    public final View yuan;
    /**
     * Only the subclass's setInfo assigns this field. getInfo returns the last value set, or null
     * before any.
     */
    @Bindable
    protected LookLogistics.LookLogisticsModeDataData mInfo;

    protected LookLogisticsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View line, ConstraintLayout root, TextView textView37, View yuan) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line = line;
        this.root = root;
        this.textView37 = textView37;
        this.yuan = yuan;
    }

    /**
     * An implementation must store the value and request a rebind for the item's text views to
     * update.
     */
    public abstract void setInfo(@Nullable LookLogistics.LookLogisticsModeDataData Info);

    @Nullable
    public LookLogistics.LookLogisticsModeDataData getInfo() {
        return mInfo;
    }

    @NonNull
    public static LookLogisticsItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LookLogisticsItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LookLogisticsItemBinding>inflateInternal(inflater, R.layout.look_logistics_item, root, attachToRoot, component);
    }
    @NonNull
    public static LookLogisticsItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds the row view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LookLogisticsItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<LookLogisticsItemBinding>inflateInternal(inflater, R.layout.look_logistics_item, null, false, component);
    }
    public static LookLogisticsItemBinding bind(@NonNull View view) {
        // Binds an existing view from look_logistics_item rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LookLogisticsItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from look_logistics_item.
        return (LookLogisticsItemBinding)bind(component, view, R.layout.look_logistics_item);
    }
}
