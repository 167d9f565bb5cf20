/*
 * Holds the two AppCompatImageView views of the up_img_s layout, del and img, and has no binding
 * variables. The inflate and bind overloads default the component to DataBindingUtil's and pass
 * R.layout.up_img_s to ViewDataBinding.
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

public abstract class UpImgSBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView del;

  @NonNull
  public final AppCompatImageView img;

  /**
   * Both views share a type, so swapping the del and img arguments would still compile but would
   * point each field at the other view.
   */
  protected UpImgSBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView del, AppCompatImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.del = del;
    this.img = img;
  }

  @NonNull
  public static UpImgSBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpImgSBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false it stays detached and
    // only uses root's layout params.
    return ViewDataBinding.<UpImgSBinding>inflateInternal(inflater, R.layout.up_img_s, root, attachToRoot, component);
  }

  @NonNull
  public static UpImgSBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpImgSBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UpImgSBinding>inflateInternal(inflater, R.layout.up_img_s, null, false, component);
  }

  public static UpImgSBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpImgSBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding is looked up by the up_img_s layout id.
    return (UpImgSBinding)bind(component, view, R.layout.up_img_s);
  }
}
