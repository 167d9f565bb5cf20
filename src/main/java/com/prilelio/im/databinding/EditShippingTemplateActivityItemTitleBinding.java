/*
 * Typed holder for the shipping-template item title layout, with four final view fields filled
 * once by the constructor. Static factories either inflate
 * edit_shipping_template_activity_item_title or bind a view already inflated from it. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which do the work through ViewDataBinding. A subclass supplies the actual views to
 * the constructor.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;

public abstract class EditShippingTemplateActivityItemTitleBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView more;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView title;
    @NonNull
    public final View titleLine;
    /**
     * _localFieldCount sizes the base class's table of observed fields for the subclass; the views
     * must be passed in parameter order.
     */
    protected EditShippingTemplateActivityItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView more, LinearLayout rootView, TextView title, View titleLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.more = more;
        this.rootView = rootView;
        this.title = title;
        this.titleLine = titleLine;
    }
    public static EditShippingTemplateActivityItemTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EditShippingTemplateActivityItemTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<EditShippingTemplateActivityItemTitleBinding>inflateInternal(inflater, R.layout.edit_shipping_template_activity_item_title, root, attachToRoot, component);
    }
    public static EditShippingTemplateActivityItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EditShippingTemplateActivityItemTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false yields a detached view, which the caller must add
        // to a parent itself.
        return ViewDataBinding.<EditShippingTemplateActivityItemTitleBinding>inflateInternal(inflater, R.layout.edit_shipping_template_activity_item_title, null, false, component);
    }
    public static EditShippingTemplateActivityItemTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EditShippingTemplateActivityItemTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view; the cast relies on that view coming from this layout id.
        return (EditShippingTemplateActivityItemTitleBinding)bind(component, view, R.layout.edit_shipping_template_activity_item_title);
    }
}
