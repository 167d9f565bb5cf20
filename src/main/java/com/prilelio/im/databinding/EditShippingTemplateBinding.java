/*
 * Typed holder for the edit-shipping-template screen: a nested ListBinding for an included list
 * layout, the root LinearLayout and a TitleView, all assigned once in the constructor. Static
 * inflate and bind factories resolve the edit_shipping_template layout through ViewDataBinding.
 * The short overloads supply DataBindingUtil's default component.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;
import com.prilelio.lpUtils.customizeView.TitleView;

public abstract class EditShippingTemplateBinding extends ViewDataBinding {
    /**
     * This field is itself a binding, not a view, so callers reach the included list layout's
     * views through it.
     */
    @NonNull
    public final ListBinding list;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TitleView title;
    protected EditShippingTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ListBinding list, LinearLayout rootView, TitleView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.rootView = rootView;
        this.title = title;
    }
    public static EditShippingTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EditShippingTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller attaches
        // the view later.
        return ViewDataBinding.<EditShippingTemplateBinding>inflateInternal(inflater, R.layout.edit_shipping_template, root, attachToRoot, component);
    }
    public static EditShippingTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EditShippingTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned root itself.
        return ViewDataBinding.<EditShippingTemplateBinding>inflateInternal(inflater, R.layout.edit_shipping_template, null, false, component);
    }
    public static EditShippingTemplateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EditShippingTemplateBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from edit_shipping_template; the cast assumes that layout
        // id.
        return (EditShippingTemplateBinding)bind(component, view, R.layout.edit_shipping_template);
    }
}
