/*
 * Holds the views of the master_chop_task_activity layout that code needs to reach, a plain View
 * named line and a TitleView, and offers static ways to get an instance: inflate a fresh layout,
 * or bind to a view tree that is already inflated. Every overload ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id, and the overloads without a
 * component supply DataBindingUtil.getDefaultComponent(). No bindable variables are declared, so
 * there is nothing to set after creation.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;
import com.prilelio.lpUtils.customizeView.TitleView;

public abstract class MasterChopTaskActivityBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final TitleView title;

  /**
   * Subclasses pass the views found in the inflated tree; the local field count tells the base
   * class how many observable fields it tracks.
   */
  protected MasterChopTaskActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, TitleView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.title = title;
  }

  @NonNull
  public static MasterChopTaskActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MasterChopTaskActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with root as parent, attaching it only when attachToRoot is true, and
    // returns the binding created for it.
    return ViewDataBinding.<MasterChopTaskActivityBinding>inflateInternal(inflater, R.layout.master_chop_task_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MasterChopTaskActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MasterChopTaskActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<MasterChopTaskActivityBinding>inflateInternal(inflater, R.layout.master_chop_task_activity, null, false, component);
  }

  public static MasterChopTaskActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MasterChopTaskActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that is already inflated from this layout and casts the base result to
    // this type.
    return (MasterChopTaskActivityBinding)bind(component, view, R.layout.master_chop_task_activity);
  }
}
