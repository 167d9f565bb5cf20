/*
 * Declares the binding for head_item_tail, holding a TextView allNum inside a FrameLayout root and
 * one bindable String info. Static factories inflate head_item_tail or bind an existing view, and
 * overloads without a component pass DataBindingUtil's default component.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;

public abstract class HeadItemTailBinding extends ViewDataBinding {
  @NonNull
  public final TextView allNum;

  @NonNull
  public final FrameLayout rootView;

  /**
   * Read by getInfo; null until a subclass writes it.
   */
  @Bindable
  protected String mInfo;

  protected HeadItemTailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allNum, FrameLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allNum = allNum;
    this.rootView = rootView;
  }

  /**
   * Abstract, so storing the value and triggering any rebind is left to a subclass.
   */
  public abstract void setInfo(@Nullable String info);

  @Nullable
  public String getInfo() {
    return mInfo;
  }

  @NonNull
  public static HeadItemTailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadItemTailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates head_item_tail and returns its binding; with attachToRoot true the
    // view is added to root.
    return ViewDataBinding.<HeadItemTailBinding>inflateInternal(inflater, R.layout.head_item_tail, root, attachToRoot, component);
  }

  @NonNull
  public static HeadItemTailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadItemTailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the caller to add the root view.
    return ViewDataBinding.<HeadItemTailBinding>inflateInternal(inflater, R.layout.head_item_tail, null, false, component);
  }

  public static HeadItemTailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeadItemTailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from head_item_tail.
    return (HeadItemTailBinding)bind(component, view, R.layout.head_item_tail);
  }
}
