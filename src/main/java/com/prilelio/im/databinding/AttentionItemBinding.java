/*
 * Abstract binding for the attention_item layout. It exposes the image view and the root
 * ConstraintLayout as public final fields, keeps the bound Shop in mInfo, and offers static
 * inflate and bind factories. Each factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.attention_item. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). setInfo is left abstract so the concrete class can set
 * its dirty bits and rebind.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;
import com.prilelio.im.activity.Shop;

public abstract class AttentionItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView8;

  @NonNull
  public final ConstraintLayout rootView;

  @Bindable
  protected Shop mInfo;

  protected AttentionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView8, ConstraintLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView8 = appCompatImageView8;
    this.rootView = rootView;
  }

  public abstract void setInfo(@Nullable Shop Info);

  @Nullable
  public Shop getInfo() {
    return mInfo;
  }

  @NonNull
  public static AttentionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the component overload so that every inflation from a parent goes through one
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttentionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<AttentionItemBinding>inflateInternal(inflater, R.layout.attention_item, root, attachToRoot, component);
  }

  @NonNull
  public static AttentionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttentionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and the
    // caller must add it.
    return ViewDataBinding.<AttentionItemBinding>inflateInternal(inflater, R.layout.attention_item, null, false, component);
  }

  public static AttentionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttentionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating a new one. The layout id tells
    // the binder which binding class to build.
    return (AttentionItemBinding)bind(component, view, R.layout.attention_item);
  }
}
