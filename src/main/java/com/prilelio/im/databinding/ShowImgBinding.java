/*
 * Wraps the show_img layout, which exposes one AppCompatImageView, and provides static factories
 * that inflate that layout or bind a view already inflated from it. Each factory reaches
 * ViewDataBinding with R.layout.show_img, and the base class returns the concrete binding whose
 * constructor sets img.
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

public abstract class ShowImgBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView img;

  protected ShowImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView img) {
    // The count of local fields is passed through unchanged to the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
  }

  @NonNull
  public static ShowImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShowImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the view is returned
    // detached.
    return ViewDataBinding.<ShowImgBinding>inflateInternal(inflater, R.layout.show_img, root, attachToRoot, component);
  }

  @NonNull
  public static ShowImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShowImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and false: the view is created without parent layout parameters and is left for
    // the caller to attach.
    return ViewDataBinding.<ShowImgBinding>inflateInternal(inflater, R.layout.show_img, null, false, component);
  }

  public static ShowImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShowImgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding that the base method returns.
    return (ShowImgBinding)bind(component, view, R.layout.show_img);
  }
}
