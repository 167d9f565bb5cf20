/*
 * Holds the views of the buy_barter_gold_dialog layout, each exposed as a public final field:
 * image views, a CheckBox, an EditText, two included views and TextViews. It declares no binding
 * variable, so callers fill and read these views directly. Static inflate and bind methods create
 * instances through ViewDataBinding from the layout id.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;

public abstract class BuyBarterGoldDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ali;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final View include12;

  @NonNull
  public final View include121;

  @NonNull
  public final TextView look;

  @NonNull
  public final EditText num;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final TextView te1;

  @NonNull
  public final TextView textView138;

  @NonNull
  public final TextView textView139;

  @NonNull
  public final TextView textView141;

  @NonNull
  public final TextView textView142;

  @NonNull
  public final AppCompatImageView wx;

  @NonNull
  public final TextView yue;

  /**
   * Receives the views already located by the subclass, in this parameter order. The subclass
   * passes 0 for the local field count.
   */
  protected BuyBarterGoldDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ali, CheckBox cb, ImageView imageView3, View include12, View include121,
      TextView look, EditText num, TextView okBtn, TextView te1, TextView textView138,
      TextView textView139, TextView textView141, TextView textView142, AppCompatImageView wx,
      TextView yue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ali = ali;
    this.cb = cb;
    this.imageView3 = imageView3;
    this.include12 = include12;
    this.include121 = include121;
    this.look = look;
    this.num = num;
    this.okBtn = okBtn;
    this.te1 = te1;
    this.textView138 = textView138;
    this.textView139 = textView139;
    this.textView141 = textView141;
    this.textView142 = textView142;
    this.wx = wx;
    this.yue = yue;
  }

  @NonNull
  public static BuyBarterGoldDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. When attachToRoot is true, the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BuyBarterGoldDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates buy_barter_gold_dialog and builds its binding in one call.
    return ViewDataBinding.<BuyBarterGoldDialogBinding>inflateInternal(inflater, R.layout.buy_barter_gold_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static BuyBarterGoldDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BuyBarterGoldDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attachToRoot is false, so the dialog view comes back detached.
    return ViewDataBinding.<BuyBarterGoldDialogBinding>inflateInternal(inflater, R.layout.buy_barter_gold_dialog, null, false, component);
  }

  public static BuyBarterGoldDialogBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BuyBarterGoldDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from buy_barter_gold_dialog.
    return (BuyBarterGoldDialogBinding)bind(component, view, R.layout.buy_barter_gold_dialog);
  }
}
