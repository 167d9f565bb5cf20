/*
 * Gives typed access to the views of the pic-carm dialog layout: text views named cam, ok and pic,
 * a constraint layout and an included view held as a plain View. The constructor stores each once;
 * the inflate overloads build a new tree from R.layout.pic_carm_dialog and bind wraps an existing
 * one, using the library's default binding component unless one is passed. A subclass supplies the
 * binding logic.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;

public abstract class PicCarmDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cam;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * The include is held as a plain View, so its children are reached through this view, not
   * through a nested binding.
   */
  @NonNull
  public final View include9;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView pic;

  /**
   * Views are taken in the alphabetical order of the field names; _localFieldCount passes straight
   * to the base class.
   */
  protected PicCarmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cam, ConstraintLayout constraintLayout2, View include9, TextView ok, TextView pic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cam = cam;
    this.constraintLayout2 = constraintLayout2;
    this.include9 = include9;
    this.ok = ok;
    this.pic = pic;
  }

  @NonNull
  public static PicCarmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PicCarmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<PicCarmDialogBinding>inflateInternal(inflater, R.layout.pic_carm_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PicCarmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PicCarmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root gives a detached tree without parent layout parameters.
    return ViewDataBinding.<PicCarmDialogBinding>inflateInternal(inflater, R.layout.pic_carm_dialog, null, false, component);
  }

  public static PicCarmDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PicCarmDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.pic_carm_dialog.
    return (PicCarmDialogBinding)bind(component, view, R.layout.pic_carm_dialog);
  }
}
