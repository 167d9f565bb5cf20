/*
 * Binds the add_attr_activity layout and exposes its TextView addAttr and TitleView titleView4 as
 * final fields; it declares no variables. The static inflate overloads build the layout through
 * ViewDataBinding with either a given or the default binding component. The bind overloads wrap a
 * view that already holds that layout. Each call returns this abstract type, and ViewDataBinding
 * supplies the concrete object.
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

public abstract class AddAttrActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView addAttr;

  @NonNull
  public final TitleView titleView4;

  /**
   * The view arguments arrive already found in the inflated hierarchy; the int is the count of
   * observable local fields.
   */
  protected AddAttrActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addAttr, TitleView titleView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAttr = addAttr;
    this.titleView4 = titleView4;
  }

  @NonNull
  public static AddAttrActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddAttrActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddAttrActivityBinding>inflateInternal(inflater, R.layout.add_attr_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AddAttrActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddAttrActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and attach is false, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<AddAttrActivityBinding>inflateInternal(inflater, R.layout.add_attr_activity, null, false, component);
  }

  public static AddAttrActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddAttrActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding returned for the view under this layout id.
    return (AddAttrActivityBinding)bind(component, view, R.layout.add_attr_activity);
  }
}
