/*
 * Wraps the show_imgs_activity layout, exposing its TitleView and its ViewPager through final
 * fields. Static factories either inflate the layout or bind a view already inflated from it.
 * Every path reaches ViewDataBinding with R.layout.show_imgs_activity, and the concrete binding it
 * returns fills both fields in the constructor, so after creation the caller reads them directly
 * and typically sets the returned root as the activity's content view.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.prilelio.im.R;
import com.prilelio.lpUtils.customizeView.TitleView;

public abstract class ShowImgsActivityBinding extends ViewDataBinding {
  @NonNull
  public final TitleView title;

  @NonNull
  public final ViewPager vp;

  /**
   * Both views arrive already cast by a subclass, in the order title then vp, matching the
   * assignments below.
   */
  protected ShowImgsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleView title, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.vp = vp;
  }

  @NonNull
  public static ShowImgsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShowImgsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ShowImgsActivityBinding>inflateInternal(inflater, R.layout.show_imgs_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ShowImgsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for screen content, where no parent exists at inflation time.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShowImgsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view is returned unattached and without parent
    // layout parameters.
    return ViewDataBinding.<ShowImgsActivityBinding>inflateInternal(inflater, R.layout.show_imgs_activity, null, false, component);
  }

  public static ShowImgsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShowImgsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding from the base method to this type.
    return (ShowImgsActivityBinding)bind(component, view, R.layout.show_imgs_activity);
  }
}
