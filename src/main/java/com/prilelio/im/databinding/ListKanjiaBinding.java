/*
 * Holds twelve views of the list_kanjia layout and a bindable int type value, and provides static
 * inflate and bind factories for the layout. The views include three image views, the TextViews
 * jg, msg, xl, xp and zh, a recycler, a LinearLayout, the root FrameLayout and a
 * SmartRefreshLayout. setType is left abstract for the subclass; getType reads mType directly. The
 * overloads without a component supply DataBindingUtil's default component and forward to the
 * deprecated ones, which pass R.layout.list_kanjia to inflateInternal or bind.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelio.im.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ListKanjiaBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatImageView imgJg;

  @NonNull
  public final AppCompatImageView imgXl;

  @NonNull
  public final TextView jg;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final TextView msg;

  @NonNull
  public final LinearLayout noData;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SmartRefreshLayout small;

  @NonNull
  public final TextView xl;

  @NonNull
  public final TextView xp;

  @NonNull
  public final TextView zh;

  @Bindable
  protected int mType;

  /**
   * The subclass passes the twelve views already cast from its mapped array, in exactly this
   * parameter order.
   */
  protected ListKanjiaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView img, AppCompatImageView imgJg, AppCompatImageView imgXl, TextView jg,
      RecyclerView mRecycler, TextView msg, LinearLayout noData, FrameLayout rootView,
      SmartRefreshLayout small, TextView xl, TextView xp, TextView zh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.imgJg = imgJg;
    this.imgXl = imgXl;
    this.jg = jg;
    this.mRecycler = mRecycler;
    this.msg = msg;
    this.noData = noData;
    this.rootView = rootView;
    this.small = small;
    this.xl = xl;
    this.xp = xp;
    this.zh = zh;
  }

  /**
   * Left abstract so the subclass both stores the value in mType and schedules its rebinding.
   */
  public abstract void setType(int Type);

  /**
   * Returns the stored value directly, without any rebind.
   */
  public int getType() {
    return mType;
  }

  @NonNull
  public static ListKanjiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListKanjiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters; root may be null.
    return ViewDataBinding.<ListKanjiaBinding>inflateInternal(inflater, R.layout.list_kanjia, root, attachToRoot, component);
  }

  @NonNull
  public static ListKanjiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListKanjiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached view.
    return ViewDataBinding.<ListKanjiaBinding>inflateInternal(inflater, R.layout.list_kanjia, null, false, component);
  }

  public static ListKanjiaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListKanjiaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding returned for the view is not a
    // ListKanjiaBinding.
    return (ListKanjiaBinding)bind(component, view, R.layout.list_kanjia);
  }
}
