/*
 * Declares typed access to three text views in the root ConstraintLayout of barter_list_item_item,
 * plus an Sku variable. The variable is set through the abstract setInfo and read back through
 * getInfo. The inflate and bind overloads that lack a component argument supply DataBindingUtil's
 * default component. They then forward to deprecated overloads that inflate or bind against
 * barter_list_item_item and return the binding for its root view.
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
import com.prilelio.lpUtils.model.Sku;

public abstract class BarterListItemItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textView146;

  @NonNull
  public final TextView textView147;

  @NonNull
  public final TextView textView148;

  /**
   * The Sku shown by this row; it stays null until setInfo is called.
   */
  @Bindable
  protected Sku mInfo;

  /**
   * Keeps the caller-resolved views in final fields for the life of the binding.
   */
  protected BarterListItemItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootView, TextView textView146, TextView textView147, TextView textView148) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.textView146 = textView146;
    this.textView147 = textView147;
    this.textView148 = textView148;
  }

  /**
   * Abstract so an implementation decides how a new Sku reaches the views.
   */
  public abstract void setInfo(@Nullable Sku Info);

  @Nullable
  public Sku getInfo() {
    // Returns the stored Sku as is, so it is null before the first setInfo.
    return mInfo;
  }

  @NonNull
  public static BarterListItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component; attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BarterListItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates barter_list_item_item and returns the binding tied to its new root.
    return ViewDataBinding.<BarterListItemItemBinding>inflateInternal(inflater, R.layout.barter_list_item_item, root, attachToRoot, component);
  }

  @NonNull
  public static BarterListItemItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BarterListItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout params go unresolved and the view stays detached.
    return ViewDataBinding.<BarterListItemItemBinding>inflateInternal(inflater, R.layout.barter_list_item_item, null, false, component);
  }

  public static BarterListItemItemBinding bind(@NonNull View view) {
    // Forwards with the default component for a view already holding this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BarterListItemItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by barter_list_item_item's resource ID, giving the cast its type.
    return (BarterListItemItemBinding)bind(component, view, R.layout.barter_list_item_item);
  }
}
