/*
 * Holds typed references to the ten views of the dialog_update_layout layout: four TextViews, a
 * Button, a CardView, an ImageFilterView, a LinearLayout, a ProgressBar and the ConstraintLayout
 * root. The constructor fills them once, and DialogUpdateLayoutBindingImpl supplies the instances
 * after mapping them out of the inflated tree. The static inflate and bind overloads lead to
 * ViewDataBinding calls on R.layout.dialog_update_layout, using DataBindingUtil's default
 * component when the caller passes none.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;

public abstract class DialogUpdateLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView btUpdateDialogNext;

  @NonNull
  public final Button btUpdateDialogRightnow;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ImageFilterView logo;

  @NonNull
  public final TextView p;

  @NonNull
  public final LinearLayout pLay;

  @NonNull
  public final ProgressBar progressBar2;

  /**
   * rootView is the top ConstraintLayout of the layout, slot 0 in the Impl, and the same view that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView upConnect;

  @NonNull
  public final TextView v;

  /**
   * Parameter order is the contract with DialogUpdateLayoutBindingImpl, which casts mapped slots
   * in exactly this order. Four parameters share the TextView type, so swapping two of them would
   * compile and bind the wrong views.
   */
  protected DialogUpdateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btUpdateDialogNext, Button btUpdateDialogRightnow, CardView cardView2,
      ImageFilterView logo, TextView p, LinearLayout pLay, ProgressBar progressBar2,
      ConstraintLayout rootView, TextView upConnect, TextView v) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btUpdateDialogNext = btUpdateDialogNext;
    this.btUpdateDialogRightnow = btUpdateDialogRightnow;
    this.cardView2 = cardView2;
    this.logo = logo;
    this.p = p;
    this.pLay = pLay;
    this.progressBar2 = progressBar2;
    this.rootView = rootView;
    this.upConnect = upConnect;
    this.v = v;
  }

  @NonNull
  public static DialogUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the tree is added to root and root's layout
    // params apply to its top view.
    return ViewDataBinding.<DialogUpdateLayoutBinding>inflateInternal(inflater, R.layout.dialog_update_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the tree, and top-level layout attributes that
    // need a parent are not resolved at inflation.
    return ViewDataBinding.<DialogUpdateLayoutBinding>inflateInternal(inflater, R.layout.dialog_update_layout, null, false, component);
  }

  public static DialogUpdateLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdateLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed should be the top of a tree inflated from dialog_update_layout, since the
    // lookup is keyed on that layout id.
    return (DialogUpdateLayoutBinding)bind(component, view, R.layout.dialog_update_layout);
  }
}
