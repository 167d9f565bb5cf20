/*
 * Declares the binding for the goods_all_comment_list layout, exposing its included ListBinding
 * and its TitleView. Static factories inflate the layout or attach to an existing view, and each
 * overload without a component passes DataBindingUtil's default component to the overload that
 * takes one.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;
import com.prilelio.lpUtils.customizeView.TitleView;

public abstract class GoodsAllCommentListBinding extends ViewDataBinding {
  @NonNull
  public final ListBinding list;

  @NonNull
  public final TitleView title;

  protected GoodsAllCommentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListBinding list, TitleView title) {
    // The superclass keeps the component and root; the field count says how many observable fields
    // a subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.title = title;
  }

  @NonNull
  public static GoodsAllCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsAllCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; with attachToRoot true the new
    // view is added to root.
    return ViewDataBinding.<GoodsAllCommentListBinding>inflateInternal(inflater, R.layout.goods_all_comment_list, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsAllCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsAllCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<GoodsAllCommentListBinding>inflateInternal(inflater, R.layout.goods_all_comment_list, null, false, component);
  }

  public static GoodsAllCommentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsAllCommentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from goods_all_comment_list.
    return (GoodsAllCommentListBinding)bind(component, view, R.layout.goods_all_comment_list);
  }
}
