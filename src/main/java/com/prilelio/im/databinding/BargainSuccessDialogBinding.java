/*
 * Holds typed references to the three image views of the bargain_success_dialog layout and creates
 * them either by inflating that layout or by attaching to a view that was already inflated. Each
 * overload without a component argument fetches DataBindingUtil's default component and forwards
 * to the deprecated overload that takes one. As a result, the layout resource ID appears in only
 * the two inflateInternal calls and the one bind call.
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

public abstract class BargainSuccessDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView9;

  @NonNull
  public final AppCompatImageView gb;

  @NonNull
  public final AppCompatImageView play;

  /**
   * Receives the three views already resolved by the caller and keeps them in final fields, so
   * they stay the same for the life of the binding.
   */
  protected BargainSuccessDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView9, AppCompatImageView gb, AppCompatImageView play) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView9 = appCompatImageView9;
    this.gb = gb;
    this.play = play;
  }

  @NonNull
  public static BargainSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers never handle one; with attachToRoot true
    // the inflated view is added to root, otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BargainSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BargainSuccessDialogBinding>inflateInternal(inflater, R.layout.bargain_success_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static BargainSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BargainSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated view detached, and the root
    // element's layout_ attributes are not resolved against any container.
    return ViewDataBinding.<BargainSuccessDialogBinding>inflateInternal(inflater, R.layout.bargain_success_dialog, null, false, component);
  }

  public static BargainSuccessDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BargainSuccessDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view that was inflated elsewhere from
    // bargain_success_dialog, keyed by that layout's resource ID.
    return (BargainSuccessDialogBinding)bind(component, view, R.layout.bargain_success_dialog);
  }
}
