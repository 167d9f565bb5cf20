/*
 * Binds the up_img_two layout, exposing del, img and the root ConstraintLayout, and carries two
 * binding variables: a nullable String info and an int P. Both setters are abstract, so a subclass
 * decides how each value reaches the views. The getters just return the stored mInfo and mP, which
 * start as null and 0. The static inflate and bind overloads fill in DataBindingUtil's default
 * component when it is absent and pass R.layout.up_img_two to ViewDataBinding.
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

public abstract class UpImgTwoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView del;

  @NonNull
  public final ImageFilterView img;

  @NonNull
  public final ConstraintLayout root;

  @Bindable
  protected String mInfo;

  @Bindable
  protected int mP;

  protected UpImgTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView del, ImageFilterView img, ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.del = del;
    this.img = img;
    this.root = root;
  }

  /**
   * Abstract: each concrete binding decides how a new info value, including null, is applied.
   */
  public abstract void setInfo(@Nullable String info);

  @Nullable
  public String getInfo() {
    return mInfo;
  }

  /**
   * Abstract like setInfo; it is the only way a subclass learns of a new P.
   */
  public abstract void setP(int P);

  public int getP() {
    return mP;
  }

  @NonNull
  public static UpImgTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpImgTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The root parameter is the parent ViewGroup, separate from the root ConstraintLayout field.
    return ViewDataBinding.<UpImgTwoBinding>inflateInternal(inflater, R.layout.up_img_two, root, attachToRoot, component);
  }

  @NonNull
  public static UpImgTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpImgTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attaching, so the caller must place the returned root view.
    return ViewDataBinding.<UpImgTwoBinding>inflateInternal(inflater, R.layout.up_img_two, null, false, component);
  }

  public static UpImgTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpImgTwoBinding bind(@NonNull View view, @Nullable Object component) {
    return (UpImgTwoBinding)bind(component, view, R.layout.up_img_two);
  }
}
