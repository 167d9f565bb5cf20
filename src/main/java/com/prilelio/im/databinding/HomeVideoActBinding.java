/*
 * Holds the two views of the home_video_act layout, a FrameLayout container and a TitleView, and
 * declares no bindable variables. The static inflate and bind overloads without a component
 * resolve DataBindingUtil's default component and forward to deprecated variants. Those pass the
 * layout resource to ViewDataBinding's inflateInternal or bind and cast the result to this type.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;
import com.prilelio.lpUtils.customizeView.TitleView;

public abstract class HomeVideoActBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutFragment;

  @NonNull
  public final TitleView title;

  protected HomeVideoActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutFragment, TitleView title) {
    // _localFieldCount is passed to the base class, which sizes its observable-field tracking from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFragment = layoutFragment;
    this.title = title;
  }

  @NonNull
  public static HomeVideoActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeVideoActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflater adds the view to root; with false, root only supplies
    // the layout params.
    return ViewDataBinding.<HomeVideoActBinding>inflateInternal(inflater, R.layout.home_video_act, root, attachToRoot, component);
  }

  @NonNull
  public static HomeVideoActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeVideoActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false produce a detached view with no parent layout params.
    return ViewDataBinding.<HomeVideoActBinding>inflateInternal(inflater, R.layout.home_video_act, null, false, component);
  }

  public static HomeVideoActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeVideoActBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up or creates the binding for view by the home_video_act layout id, and the
    // result is cast to this type.
    return (HomeVideoActBinding)bind(component, view, R.layout.home_video_act);
  }
}
