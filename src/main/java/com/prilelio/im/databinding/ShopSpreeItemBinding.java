/*
 * Gives typed access to the three views of the shop_spree_item layout, including its root
 * ConstraintLayout, together with static factories that inflate that layout or bind an existing
 * view of it. Every factory routes through ViewDataBinding with R.layout.shop_spree_item, so each
 * item view, for example one row of a list, gets its own binding whose final fields are set once
 * in the constructor.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;
import com.prilelio.lpUtils.customizeView.ClickImageView;

public abstract class ShopSpreeItemBinding extends ViewDataBinding {
  @NonNull
  public final ClickImageView img;

  @NonNull
  public final AppCompatImageView imgK;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * rootView arrives as an argument like the other views, so the layout root is reachable as a
   * public field without calling getRoot.
   */
  protected ShopSpreeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClickImageView img, AppCompatImageView imgK, ConstraintLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.imgK = imgK;
    this.rootView = rootView;
  }

  @NonNull
  public static ShopSpreeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inside a list adapter, a typical call passes the parent group with attachToRoot false,
    // because the list attaches item views itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopSpreeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only lends layout parameters unless attachToRoot is true, in which case the new view is
    // added to it.
    return ViewDataBinding.<ShopSpreeItemBinding>inflateInternal(inflater, R.layout.shop_spree_item, root, attachToRoot, component);
  }

  @NonNull
  public static ShopSpreeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopSpreeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the item's own layout parameters from its parent are dropped and the
    // view is returned unattached.
    return ViewDataBinding.<ShopSpreeItemBinding>inflateInternal(inflater, R.layout.shop_spree_item, null, false, component);
  }

  public static ShopSpreeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopSpreeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding from the base method to this type.
    return (ShopSpreeItemBinding)bind(component, view, R.layout.shop_spree_item);
  }
}
