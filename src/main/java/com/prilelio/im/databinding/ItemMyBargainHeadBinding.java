/*
 * Declares seven typed TextView fields and the bindable Total slot for the item_my_bargain_head
 * layout. Static inflate and bind entry points return the concrete binding. The inflate overloads
 * all reach inflateInternal with R.layout.item_my_bargain_head, and the bind overloads cast
 * whatever the base lookup returns. Overloads without a component use DataBindingUtil's default,
 * and the implementing class supplies setInfo.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;
import com.prilelio.mall.activity.Total;

public abstract class ItemMyBargainHeadBinding extends ViewDataBinding {
  @NonNull
  public final TextView bargainingIncome;

  @NonNull
  public final TextView textVie111w92;

  @NonNull
  public final TextView textVie1w92;

  @NonNull
  public final TextView textView102;

  @NonNull
  public final TextView textView92;

  @NonNull
  public final TextView textView93;

  @NonNull
  public final TextView textView94;

  /**
   * Holds the last Total passed to setInfo. It is null until one is set, and getInfo returns it
   * unchanged.
   */
  @Bindable
  protected Total mInfo;

  /**
   * Views arrive already resolved by the subclass and are stored in final fields.
   */
  protected ItemMyBargainHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bargainingIncome, TextView textVie111w92, TextView textVie1w92,
      TextView textView102, TextView textView92, TextView textView93, TextView textView94) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bargainingIncome = bargainingIncome;
    this.textVie111w92 = textVie111w92;
    this.textVie1w92 = textVie1w92;
    this.textView102 = textView102;
    this.textView92 = textView92;
    this.textView93 = textView93;
    this.textView94 = textView94;
  }

  public abstract void setInfo(@Nullable Total info);

  @Nullable
  public Total getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemMyBargainHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemMyBargainHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // Passes the parent and the attach flag straight through to inflateInternal along with the
    // layout id.
    return ViewDataBinding.<ItemMyBargainHeadBinding>inflateInternal(inflater, R.layout.item_my_bargain_head, root, attachToParent, component);
  }

  @NonNull
  public static ItemMyBargainHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemMyBargainHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ItemMyBargainHeadBinding>inflateInternal(inflater, R.layout.item_my_bargain_head, null, false, component);
  }

  public static ItemMyBargainHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemMyBargainHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_my_bargain_head.
    return (ItemMyBargainHeadBinding)bind(component, view, R.layout.item_my_bargain_head);
  }
}
