/*
 * Holds typed references for the set_post_age layout. Three fields, cg, py and th, are nested
 * SetPostAgeItemBinding objects for included row layouts, so their own views are reached through
 * them. The others are an ImageView, a TextView and an AppCompatImageView. The constructor fills
 * every field once, and the static inflate and bind methods are the way to obtain an instance,
 * since the class is abstract. The overloads without a component delegate with DataBindingUtil's
 * default component.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;

public abstract class SetPostAgeBinding extends ViewDataBinding {
  /**
   * Nested binding, not a view: its row's views are read as cg.num, cg.tv and so on.
   */
  @NonNull
  public final SetPostAgeItemBinding cg;

  @NonNull
  public final ImageView gb;

  @NonNull
  public final SetPostAgeItemBinding py;

  @NonNull
  public final TextView seve;

  @NonNull
  public final AppCompatImageView textView39;

  @NonNull
  public final SetPostAgeItemBinding th;

  protected SetPostAgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SetPostAgeItemBinding cg, ImageView gb, SetPostAgeItemBinding py, TextView seve,
      AppCompatImageView textView39, SetPostAgeItemBinding th) {
    // _localFieldCount tells the base binding how many observed fields to reserve;
    // SetPostAgeBindingImpl passes 3, one for each nested row.
    super(_bindingComponent, _root, _localFieldCount);
    this.cg = cg;
    this.gb = gb;
    this.py = py;
    this.seve = seve;
    this.textView39 = textView39;
    this.th = th;
  }

  @NonNull
  public static SetPostAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SetPostAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates set_post_age together with its included rows, so cg, py and th are set up in the
    // same call.
    return ViewDataBinding.<SetPostAgeBinding>inflateInternal(inflater, R.layout.set_post_age, root, attachToRoot, component);
  }

  @NonNull
  public static SetPostAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SetPostAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SetPostAgeBinding>inflateInternal(inflater, R.layout.set_post_age, null, false, component);
  }

  @NonNull
  public static SetPostAgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SetPostAgeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a set_post_age layout, because the result is cast to this type.
    return (SetPostAgeBinding)bind(component, view, R.layout.set_post_age);
  }
}
