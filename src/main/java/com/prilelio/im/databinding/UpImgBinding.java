/*
 * Holds the two views of the up_img layout, an AppCompatImageView img and a CardView root, and has
 * no binding variables. Its inflate and bind overloads default the component to DataBindingUtil's
 * and pass R.layout.up_img to ViewDataBinding, so every path yields a binding for that layout.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;

public abstract class UpImgBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final CardView root;

  /**
   * The root field stores the CardView passed in, while _root is handed to ViewDataBinding
   * separately.
   */
  protected UpImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView img, CardView root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.root = root;
  }

  @NonNull
  public static UpImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The root parameter here is the parent ViewGroup, unrelated to the CardView field of the same
    // name. With attachToRoot false it only supplies layout params.
    return ViewDataBinding.<UpImgBinding>inflateInternal(inflater, R.layout.up_img, root, attachToRoot, component);
  }

  @NonNull
  public static UpImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the returned root view is detached until the caller adds it.
    return ViewDataBinding.<UpImgBinding>inflateInternal(inflater, R.layout.up_img, null, false, component);
  }

  public static UpImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpImgBinding bind(@NonNull View view, @Nullable Object component) {
    return (UpImgBinding)bind(component, view, R.layout.up_img);
  }
}
