/*
 * Holds typed references to the three image views of the cut_knife_dialog layout and gives static
 * ways to get a binding for it. The inflate overloads build a new view tree from that layout, and
 * bind wraps a tree that already exists. Both routes end in ViewDataBinding, which creates the
 * concrete subclass. The overloads without a component argument pass DataBindingUtil's default
 * component on to the deprecated ones.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;

public abstract class CutKnifeDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView9;

  @NonNull
  public final AppCompatImageView gb;

  @NonNull
  public final AppCompatImageView play;

  /**
   * Receives views already found in the inflated tree; the fields are final, so a binding keeps
   * the same view objects for its whole life.
   */
  protected CutKnifeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView9, AppCompatImageView gb, AppCompatImageView play) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView9 = appCompatImageView9;
    this.gb = gb;
    this.play = play;
  }

  @NonNull
  public static CutKnifeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CutKnifeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters, and a null root supplies none.
    return ViewDataBinding.<CutKnifeDialogBinding>inflateInternal(inflater, R.layout.cut_knife_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CutKnifeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CutKnifeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CutKnifeDialogBinding>inflateInternal(inflater, R.layout.cut_knife_dialog, null, false, component);
  }

  public static CutKnifeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CutKnifeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (CutKnifeDialogBinding)bind(component, view, R.layout.cut_knife_dialog);
  }
}
