/*
 * Abstract binding for the class_two layout. It holds an image view, a name TextView and the root
 * ConstraintLayout, and it has no bindable values, so its use is typed access to those views. Each
 * inflate and bind overload resolves R.layout.class_two, falling back to the default component
 * when none is passed.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;

public abstract class ClassTwoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The view arguments come from the subclass's mapped slots; rootView is the layout root itself.
   */
  protected ClassTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView img, TextView name, ConstraintLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.name = name;
    this.rootView = rootView;
  }

  @NonNull
  public static ClassTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClassTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, its layout params apply even when attachToRoot is false.
    return ViewDataBinding.<ClassTwoBinding>inflateInternal(inflater, R.layout.class_two, root, attachToRoot, component);
  }

  @NonNull
  public static ClassTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClassTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<ClassTwoBinding>inflateInternal(inflater, R.layout.class_two, null, false, component);
  }

  public static ClassTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClassTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated class_two layout.
    return (ClassTwoBinding)bind(component, view, R.layout.class_two);
  }
}
