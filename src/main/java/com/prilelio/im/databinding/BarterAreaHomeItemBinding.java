/*
 * Declares the view fields and the info variable for one barter_area_home_item row. Data arrives
 * through setInfo, which stays abstract here. BarterAreaHomeItemBindingImpl implements setInfo by
 * storing the value in mInfo and scheduling a rebind that copies its fields into the views. The
 * inflate and bind overloads without a component argument add DataBindingUtil's default component
 * and forward to the deprecated forms that take one. Those forms then inflate or bind against the
 * barter_area_home_item layout.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;
import com.prilelio.lpUtils.model.DickerListData;

public abstract class BarterAreaHomeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView imageFilterView;

  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView textView108;

  @NonNull
  public final TextView textView109;

  @NonNull
  public final TextView textView110;

  @NonNull
  public final TextView yuanjia;

  /**
   * The item shown by this row; it is null until setInfo is called, and the implementing subclass
   * reads it during each binding pass.
   */
  @Bindable
  protected DickerListData mInfo;

  /**
   * Keeps the views found in the layout; textView108 is stored even though no data is written to
   * it here.
   */
  protected BarterAreaHomeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView imageFilterView, CardView rootView, TextView textView108,
      TextView textView109, TextView textView110, TextView yuanjia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageFilterView = imageFilterView;
    this.rootView = rootView;
    this.textView108 = textView108;
    this.textView109 = textView109;
    this.textView110 = textView110;
    this.yuanjia = yuanjia;
  }

  /**
   * Left abstract so the implementation can mark a dirty bit and request a rebind, not just store
   * the value.
   */
  public abstract void setInfo(@Nullable DickerListData Info);

  @Nullable
  public DickerListData getInfo() {
    // Returns the stored reference as is, so it is null before the first setInfo or after
    // setInfo(null).
    return mInfo;
  }

  @NonNull
  public static BarterAreaHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BarterAreaHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates barter_area_home_item and returns its binding; attachToRoot decides whether the row
    // is added to root.
    return ViewDataBinding.<BarterAreaHomeItemBinding>inflateInternal(inflater, R.layout.barter_area_home_item, root, attachToRoot, component);
  }

  @NonNull
  public static BarterAreaHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BarterAreaHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row's layout params from XML are not applied against a container.
    return ViewDataBinding.<BarterAreaHomeItemBinding>inflateInternal(inflater, R.layout.barter_area_home_item, null, false, component);
  }

  public static BarterAreaHomeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BarterAreaHomeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for an existing view of this layout, keyed by its resource ID.
    return (BarterAreaHomeItemBinding)bind(component, view, R.layout.barter_area_home_item);
  }
}
