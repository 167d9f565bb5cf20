/*
 * Abstract binding for the all_connent_item layout. It holds typed references to the comment text,
 * avatar, three images, name and root container, plus a bindable GoodsCommentModeDataList in
 * mInfo. Each static inflate and bind factory passes R.layout.all_connent_item to the library's
 * inflateInternal or bind. Storing the item through setInfo is left to a concrete subclass.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;
import com.prilelio.mall.activity.GoodsCommentModeDataList;

public abstract class AllConnentItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView comment;

  @NonNull
  public final ImageFilterView head;

  @NonNull
  public final AppCompatImageView img1;

  @NonNull
  public final AppCompatImageView img2;

  @NonNull
  public final AppCompatImageView img3;

  @NonNull
  public final TextView name;

  @NonNull
  public final ConstraintLayout rootView;

  @Bindable
  protected GoodsCommentModeDataList mInfo;

  /**
   * _localFieldCount tells the base class how many observable fields are watched. The views come
   * already found in the inflated hierarchy and are stored as final, so they stay fixed after
   * construction.
   */
  protected AllConnentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView comment, ImageFilterView head, AppCompatImageView img1, AppCompatImageView img2,
      AppCompatImageView img3, TextView name, ConstraintLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comment = comment;
    this.head = head;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.name = name;
    this.rootView = rootView;
  }

  public abstract void setInfo(@Nullable GoodsCommentModeDataList Info);

  @Nullable
  public GoodsCommentModeDataList getInfo() {
    return mInfo;
  }

  @NonNull
  public static AllConnentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component. attachToRoot works as in LayoutInflater: true adds
    // the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllConnentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AllConnentItemBinding>inflateInternal(inflater, R.layout.all_connent_item, root, attachToRoot, component);
  }

  @NonNull
  public static AllConnentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less form: delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllConnentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<AllConnentItemBinding>inflateInternal(inflater, R.layout.all_connent_item, null, false, component);
  }

  public static AllConnentItemBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AllConnentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from all_connent_item.
    return (AllConnentItemBinding)bind(component, view, R.layout.all_connent_item);
  }
}
