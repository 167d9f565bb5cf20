package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;
import com.prilelio.merchant.activity.ProvinceMode;

public abstract class NewShippingTemplateActivityItemBinding extends ViewDataBinding {
  @Bindable
  protected ProvinceMode mInfo;

  public final ImageFilterView ckv;

  public final TextView tv;

  protected NewShippingTemplateActivityItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageFilterView ckv, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ckv = ckv;
    this.tv = tv;
  }

  /**
   * Abstract so the subclass can both store the value and mark its views dirty. Assigning mInfo
   * alone would leave the views unchanged.
   */
  public abstract void setInfo(ProvinceMode Info);

  public ProvinceMode getInfo() {
    return mInfo;
  }

  public static NewShippingTemplateActivityItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewShippingTemplateActivityItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<NewShippingTemplateActivityItemBinding>inflateInternal(inflater, R.layout.new_shipping_template_activity_item, root, attachToRoot, component);
  }

  public static NewShippingTemplateActivityItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewShippingTemplateActivityItemBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<NewShippingTemplateActivityItemBinding>inflateInternal(inflater, R.layout.new_shipping_template_activity_item, null, false, component);
  }

  public static NewShippingTemplateActivityItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewShippingTemplateActivityItemBinding bind(View view, Object component) {
    return (NewShippingTemplateActivityItemBinding)bind(component, view, R.layout.new_shipping_template_activity_item);
  }
}
