/*
 * Abstract binding for the class_twos layout. It exposes a name TextView and the root FrameLayout,
 * has no bindable values, and offers inflate and bind entry points for R.layout.class_twos, using
 * the default component unless one is given.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;

public abstract class ClassTwosBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final FrameLayout rootView;

  /**
   * The view arguments come from the subclass's mapped slots; rootView is the layout root.
   */
  protected ClassTwosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, FrameLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.rootView = rootView;
  }

  @NonNull
  public static ClassTwosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClassTwosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, its layout params apply even when attachToRoot is false.
    return ViewDataBinding.<ClassTwosBinding>inflateInternal(inflater, R.layout.class_twos, root, attachToRoot, component);
  }

  @NonNull
  public static ClassTwosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClassTwosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<ClassTwosBinding>inflateInternal(inflater, R.layout.class_twos, null, false, component);
  }

  public static ClassTwosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClassTwosBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated class_twos layout.
    return (ClassTwosBinding)bind(component, view, R.layout.class_twos);
  }
}
