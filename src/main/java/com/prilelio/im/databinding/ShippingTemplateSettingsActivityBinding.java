/*
 * Declares typed view handles for the shipping template settings screen and the static entry
 * points that create a binding for layout shipping_template_settings_activity. The inflate
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads, which call inflateInternal with the layout id. bind attaches a binding to
 * a view that is already inflated. The concrete subclass fills the final fields through the
 * protected constructor.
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
import com.prilelio.lpUtils.customizeView.TitleView;

public abstract class ShippingTemplateSettingsActivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView freeShipping;
    @NonNull
    public final View line;
    @NonNull
    public final View line1;
    @NonNull
    public final TextView noMail;
    @NonNull
    public final TextView selfMention;
    @NonNull
    public final TextView setType;
    @NonNull
    public final TitleView title;
    @NonNull
    public final View view9;
    /**
     * _localFieldCount is the number of observable fields that the subclass tracks; the subclass
     * passes 0.
     */
    protected ShippingTemplateSettingsActivityBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView freeShipping, View line, View line1, TextView noMail,
        TextView selfMention, TextView setType, TitleView title, View view9) {
        super(_bindingComponent, _root, _localFieldCount);
        this.freeShipping = freeShipping;
        this.line = line;
        this.line1 = line1;
        this.noMail = noMail;
        this.selfMention = selfMention;
        this.setType = setType;
        this.title = title;
        this.view9 = view9;
    }
    @NonNull
    public static ShippingTemplateSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so that callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ShippingTemplateSettingsActivityBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters, and the returned
        // binding's root is not added to it.
        return ViewDataBinding.<ShippingTemplateSettingsActivityBinding>inflateInternal(inflater, R.layout.shipping_template_settings_activity, root, attachToRoot, component);
    }
    @NonNull
    public static ShippingTemplateSettingsActivityBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ShippingTemplateSettingsActivityBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller must add the root view to a
        // container.
        return ViewDataBinding.<ShippingTemplateSettingsActivityBinding>inflateInternal(inflater, R.layout.shipping_template_settings_activity, null, false, component);
    }
    public static ShippingTemplateSettingsActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ShippingTemplateSettingsActivityBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id tells the data binding library which binding class to build; the cast
        // assumes the view was inflated from this layout.
        return (ShippingTemplateSettingsActivityBinding)bind(component, view, R.layout.shipping_template_settings_activity);
    }
}
