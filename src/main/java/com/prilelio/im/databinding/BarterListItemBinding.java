/*
 * Declares the views and the info variable for one barter_list_item row. The row holds a nested
 * RecyclerView, an image, three text views and two plain views. The row's data is a
 * BarterCommodityListData set through the abstract setInfo. BarterListItemBindingImpl implements
 * setInfo by storing the value in mInfo and scheduling a rebind. Overloads without a component
 * argument add DataBindingUtil's default component before reaching the deprecated overloads, which
 * inflate or bind against barter_list_item.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelio.im.R;
import com.prilelio.lpUtils.model.BarterCommodityListData;

public abstract class BarterListItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cd;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textView143;

  @NonNull
  public final TextView textView144;

  @NonNull
  public final TextView textView145;

  @NonNull
  public final View view3;

  @NonNull
  public final View view33;

  /**
   * The item this row shows; it is null until setInfo is called, and the implementing subclass
   * reads it while binding.
   */
  @Bindable
  protected BarterCommodityListData mInfo;

  /**
   * Stores every resolved view, including cd, view3 and view33, which receive no data from mInfo.
   */
  protected BarterListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cd, ImageView imageView5, ConstraintLayout rootView, TextView textView143,
      TextView textView144, TextView textView145, View view3, View view33) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cd = cd;
    this.imageView5 = imageView5;
    this.rootView = rootView;
    this.textView143 = textView143;
    this.textView144 = textView144;
    this.textView145 = textView145;
    this.view3 = view3;
    this.view33 = view33;
  }

  /**
   * Abstract so the implementation can flag a dirty bit and request a rebind along with storing
   * the value.
   */
  public abstract void setInfo(@Nullable BarterCommodityListData Info);

  @Nullable
  public BarterCommodityListData getInfo() {
    // Returns the stored reference directly; it is null before any setInfo or after setInfo(null).
    return mInfo;
  }

  @NonNull
  public static BarterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BarterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates barter_list_item; attachToRoot controls whether the row joins root at once.
    return ViewDataBinding.<BarterListItemBinding>inflateInternal(inflater, R.layout.barter_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static BarterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BarterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the XML layout params are not resolved, so the row stays detached.
    return ViewDataBinding.<BarterListItemBinding>inflateInternal(inflater, R.layout.barter_list_item, null, false, component);
  }

  public static BarterListItemBinding bind(@NonNull View view) {
    // Uses the default component for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BarterListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for that view, keyed by barter_list_item's resource ID.
    return (BarterListItemBinding)bind(component, view, R.layout.barter_list_item);
  }
}
