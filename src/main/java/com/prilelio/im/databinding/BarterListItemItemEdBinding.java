/*
 * Declares the view holder for the editable SKU row layout. It keeps final references to four
 * EditTexts, seven TextViews, two included views and the root ConstraintLayout, plus the bound
 * Sku. Static inflate and bind methods turn the layout resource barter_list_item_item_ed into an
 * instance through ViewDataBinding. The concrete subclass supplies setInfo and the text binding.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;
import com.prilelio.lpUtils.model.Sku;

public abstract class BarterListItemItemEdBinding extends ViewDataBinding {
  @NonNull
  public final EditText dyj;

  @NonNull
  public final View include13;

  @NonNull
  public final View include131;

  @NonNull
  public final EditText kc;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tex9;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView149;

  @NonNull
  public final TextView textView150;

  @NonNull
  public final TextView textView151;

  @NonNull
  public final TextView textView173;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final EditText xgs;

  @NonNull
  public final EditText yhj;

  /**
   * Changed only through setInfo. Each rebind reads this Sku, and the subclass's EditText
   * listeners write edits into it.
   */
  @Bindable
  protected Sku mInfo;

  protected BarterListItemItemEdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText dyj, View include13, View include131, EditText kc,
      ConstraintLayout rootView, TextView tex9, TextView textView1, TextView textView149,
      TextView textView150, TextView textView151, TextView textView173, TextView textView21,
      EditText xgs, EditText yhj) {
    // _localFieldCount is the number of observable fields this binding watches; the implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.dyj = dyj;
    this.include13 = include13;
    this.include131 = include131;
    this.kc = kc;
    this.rootView = rootView;
    this.tex9 = tex9;
    this.textView1 = textView1;
    this.textView149 = textView149;
    this.textView150 = textView150;
    this.textView151 = textView151;
    this.textView173 = textView173;
    this.textView21 = textView21;
    this.xgs = xgs;
    this.yhj = yhj;
  }

  /**
   * Implementations store the Sku and schedule a rebind; null is accepted.
   */
  public abstract void setInfo(@Nullable Sku Info);

  @Nullable
  public Sku getInfo() {
    // Returns null until setInfo has been called.
    return mInfo;
  }

  @NonNull
  public static BarterListItemItemEdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. When attachToRoot is true, the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BarterListItemItemEdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds the binding for it in one call.
    return ViewDataBinding.<BarterListItemItemEdBinding>inflateInternal(inflater, R.layout.barter_list_item_item_ed, root, attachToRoot, component);
  }

  @NonNull
  public static BarterListItemItemEdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BarterListItemItemEdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attachToRoot is false, so the view is returned detached and the caller
    // must add it.
    return ViewDataBinding.<BarterListItemItemEdBinding>inflateInternal(inflater, R.layout.barter_list_item_item_ed, null, false, component);
  }

  public static BarterListItemItemEdBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BarterListItemItemEdBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from barter_list_item_item_ed.
    return (BarterListItemItemEdBinding)bind(component, view, R.layout.barter_list_item_item_ed);
  }
}
