/*
 * Wraps the show_source_img_activity layout, which holds one image view and one TitleView, and
 * offers static factories that inflate that layout or attach to a view already inflated from it.
 * All factories end in ViewDataBinding with R.layout.show_source_img_activity, and the concrete
 * binding it yields assigns both final fields once in the constructor. This binding's img field is
 * unrelated to the img field of ShowImgBinding, because each binding reads from its own layout.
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
import com.prilelio.lpUtils.customizeView.TitleView;

public abstract class ShowSourceImgActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final TitleView title;

  /**
   * The subclass passes img before title; the two have different types, so a swap would not
   * compile.
   */
  protected ShowSourceImgActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView img, TitleView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.title = title;
  }

  @NonNull
  public static ShowSourceImgActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShowSourceImgActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added to root; otherwise root only lends layout
    // parameters.
    return ViewDataBinding.<ShowSourceImgActivityBinding>inflateInternal(inflater, R.layout.show_source_img_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ShowSourceImgActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Suited to screen content, which is inflated without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShowSourceImgActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view has no parent layout parameters and the caller must attach
    // it.
    return ViewDataBinding.<ShowSourceImgActivityBinding>inflateInternal(inflater, R.layout.show_source_img_activity, null, false, component);
  }

  public static ShowSourceImgActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShowSourceImgActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base method returns a general binding, which is narrowed here.
    return (ShowSourceImgActivityBinding)bind(component, view, R.layout.show_source_img_activity);
  }
}
