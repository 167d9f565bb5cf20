/*
 * Abstract binding for the activity_present_head_item layout: one image view field plus a bindable
 * People kept in mInfo. getInfo reads mInfo directly, while setInfo is left to the subclass, which
 * stores the value and schedules the view update. The inflate and bind overloads all resolve to
 * the base class with R.layout.activity_present_head_item, filling in DataBindingUtil's default
 * component when the caller gives none.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;
import com.prilelio.mall.activity.People;

public abstract class ActivityPresentHeadItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView13;

  /**
   * Written by the subclass's setInfo, which also notifies observers through
   * notifyPropertyChanged. Assigning it directly would skip both the dirty flag and the rebind, so
   * the views would keep their old content.
   */
  @Bindable
  protected People mInfo;

  protected ActivityPresentHeadItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appCompatImageView13) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView13 = appCompatImageView13;
  }

  /**
   * The implementation in this package ORs dirty bit 0x1, notifies property id 12 and requests a
   * rebind.
   */
  public abstract void setInfo(@Nullable People info);

  @Nullable
  public People getInfo() {
    return mInfo;
  }

  @NonNull
  public static ActivityPresentHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPresentHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the caller attaches the
    // view later.
    return ViewDataBinding.<ActivityPresentHeadItemBinding>inflateInternal(inflater, R.layout.activity_present_head_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPresentHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPresentHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout_ attributes on the layout's root cannot be turned into layout
    // parameters until the view is attached.
    return ViewDataBinding.<ActivityPresentHeadItemBinding>inflateInternal(inflater, R.layout.activity_present_head_item, null, false, component);
  }

  public static ActivityPresentHeadItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPresentHeadItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id passed in is activity_present_head_item.
    return (ActivityPresentHeadItemBinding)bind(component, view, R.layout.activity_present_head_item);
  }
}
