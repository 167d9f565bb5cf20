/*
 * Binds the up_img_three layout, exposing del, img and the root ConstraintLayout, together with an
 * int binding variable P held in mP. setP is abstract, so the concrete binding decides how P
 * reaches the views, while getP just returns the stored value, which is 0 before any set. The
 * inflate and bind overloads fill in DataBindingUtil's default component when none is given and
 * pass R.layout.up_img_three to ViewDataBinding.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;

public abstract class UpImgThreeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView del;

  @NonNull
  public final ImageFilterView img;

  @NonNull
  public final ConstraintLayout root;

  @Bindable
  protected int mP;

  protected UpImgThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView del, ImageFilterView img, ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.del = del;
    this.img = img;
    this.root = root;
  }

  /**
   * Each concrete binding supplies how a new P updates the layout.
   */
  public abstract void setP(int P);

  public int getP() {
    return mP;
  }

  @NonNull
  public static UpImgThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpImgThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root parameter is the parent ViewGroup, distinct from the root ConstraintLayout field.
    return ViewDataBinding.<UpImgThreeBinding>inflateInternal(inflater, R.layout.up_img_three, root, attachToRoot, component);
  }

  @NonNull
  public static UpImgThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpImgThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached result: with a null parent the caller must add the root view itself.
    return ViewDataBinding.<UpImgThreeBinding>inflateInternal(inflater, R.layout.up_img_three, null, false, component);
  }

  public static UpImgThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpImgThreeBinding bind(@NonNull View view, @Nullable Object component) {
    return (UpImgThreeBinding)bind(component, view, R.layout.up_img_three);
  }
}
