/*
 * Declares the typed view fields, the included title binding and the Info string variable for the
 * edit_shipping_template_activity_item layout, plus static factories. Factory overloads without a
 * component supply DataBindingUtil's default component, and the others call inflateInternal or
 * bind with R.layout.edit_shipping_template_activity_item. setInfo is abstract, so the concrete
 * subclass decides how a new value reaches the views, while getInfo returns the last stored mInfo.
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

public abstract class EditShippingTemplateActivityItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView city;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Included item-title binding; its views are reached through this object.
   */
  @NonNull
  public final EditShippingTemplateActivityItemTitleBinding title;

  @NonNull
  public final View view10;

  /**
   * Null until a subclass's setInfo stores a value.
   */
  @Bindable
  protected  String mInfo;

  /**
   * Receives views located by the concrete subclass; _localFieldCount tells the parent how many
   * observed fields to track.
   */
  protected EditShippingTemplateActivityItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView city, View line, ConstraintLayout rootView,
      EditShippingTemplateActivityItemTitleBinding title, View view10) {
    super(_bindingComponent, _root, _localFieldCount);
    this.city = city;
    this.line = line;
    this.rootView = rootView;
    this.title = title;
    this.view10 = view10;
  }

  public abstract void setInfo( String Info);

  public  String getInfo() {
    return mInfo;
  }

  @NonNull
  public static EditShippingTemplateActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditShippingTemplateActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditShippingTemplateActivityItemBinding>inflateInternal(inflater, R.layout.edit_shipping_template_activity_item, root, attachToRoot, component);
  }

  @NonNull
  public static EditShippingTemplateActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditShippingTemplateActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a root with no parent and does not attach it, so the caller must add it to a view
    // tree.
    return ViewDataBinding.<EditShippingTemplateActivityItemBinding>inflateInternal(inflater, R.layout.edit_shipping_template_activity_item, null, false, component);
  }

  public static EditShippingTemplateActivityItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditShippingTemplateActivityItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of the edit_shipping_template_activity_item layout.
    return (EditShippingTemplateActivityItemBinding)bind(component, view, R.layout.edit_shipping_template_activity_item);
  }
}
