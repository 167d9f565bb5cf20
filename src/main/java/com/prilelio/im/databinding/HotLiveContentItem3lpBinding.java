/*
 * Declares the views of the hot_live_content_item3lp card and two bindable variables, a live-room
 * info object and an int p. Each variable has a getter here and an abstract setter left to the
 * implementing class. The static factories work as in the other bindings: overloads without a
 * component use DataBindingUtil's default one and forward to deprecated variants that inflate or
 * bind layout hot_live_content_item3lp.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;
import com.prilelio.live.mvp.entity.AliveBeanKtIinfo;

public abstract class HotLiveContentItem3lpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAliveImage;

  @NonNull
  public final TextView ivAliveTitle;

  @NonNull
  public final AppCompatImageView ivLiveStatus;

  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView tvAliveAddress;

  @NonNull
  public final TextView tvAudience;

  /**
   * Written by the implementing setInfo and returned by getInfo; it is null until set.
   */
  @Bindable
  protected AliveBeanKtIinfo mInfo;

  /**
   * As an int field, mP starts at 0, so getP returns 0 until setP is called, and unlike mInfo it
   * can never be null.
   */
  @Bindable
  protected int mP;

  protected HotLiveContentItem3lpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAliveImage, TextView ivAliveTitle, AppCompatImageView ivLiveStatus,
      CardView rootView, TextView tvAliveAddress, TextView tvAudience) {
    // _localFieldCount is passed to the base class, which sizes its observable-field tracking from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAliveImage = ivAliveImage;
    this.ivAliveTitle = ivAliveTitle;
    this.ivLiveStatus = ivLiveStatus;
    this.rootView = rootView;
    this.tvAliveAddress = tvAliveAddress;
    this.tvAudience = tvAudience;
  }

  /**
   * A null value is allowed.
   */
  public abstract void setInfo(@Nullable AliveBeanKtIinfo info);

  @Nullable
  public AliveBeanKtIinfo getInfo() {
    return mInfo;
  }

  public abstract void setP(int p);

  public int getP() {
    return mP;
  }

  @NonNull
  public static HotLiveContentItem3lpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HotLiveContentItem3lpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflater adds the view to root; with false, root only supplies
    // the layout params.
    return ViewDataBinding.<HotLiveContentItem3lpBinding>inflateInternal(inflater, R.layout.hot_live_content_item3lp, root, attachToRoot, component);
  }

  @NonNull
  public static HotLiveContentItem3lpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HotLiveContentItem3lpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false produce a detached view with no parent layout params.
    return ViewDataBinding.<HotLiveContentItem3lpBinding>inflateInternal(inflater, R.layout.hot_live_content_item3lp, null, false, component);
  }

  public static HotLiveContentItem3lpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotLiveContentItem3lpBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up or creates the binding for view by the layout resource id, and the result is
    // cast to this type.
    return (HotLiveContentItem3lpBinding)bind(component, view, R.layout.hot_live_content_item3lp);
  }
}
