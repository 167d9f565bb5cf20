package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;
import com.prilelio.lpUtils.customizeView.TitleView;

public abstract class NewShippingTemplateBinding extends ViewDataBinding {
  public final CheckBox ckAll;

  /**
   * list is a ListBinding, not a View, so the views it covers are reached through that binding's
   * own fields.
   */
  public final ListBinding list;

  public final TitleView title;

  protected NewShippingTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox ckAll, ListBinding list, TitleView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ckAll = ckAll;
    this.list = list;
    this.title = title;
  }

  public static NewShippingTemplateBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewShippingTemplateBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<NewShippingTemplateBinding>inflateInternal(inflater, R.layout.new_shipping_template, root, attachToRoot, component);
  }

  public static NewShippingTemplateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewShippingTemplateBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent, the root comes back detached and the caller must add it to a container.
    return ViewDataBinding.<NewShippingTemplateBinding>inflateInternal(inflater, R.layout.new_shipping_template, null, false, component);
  }

  public static NewShippingTemplateBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewShippingTemplateBinding bind(View view, Object component) {
    return (NewShippingTemplateBinding)bind(component, view, R.layout.new_shipping_template);
  }
}
