/*
 * Declares the public binding type for the shop_item_jinxuan layout. It holds one final field per
 * view with an id and the bindable item. Static factories either inflate the layout or wrap an
 * existing view, and concrete subclasses implement setInfo and fill the fields through the
 * protected constructor.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;
import com.prilelio.lpUtils.model.HomeVideoItem;

/**
 * Callers hold this abstract type; the data binding library creates the concrete subclass when it
 * inflates or binds the layout.
 */
public abstract class ShopItemJinxuanBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView goods1;

  @NonNull
  public final androidx.cardview.widget.CardView goods2;

  @NonNull
  public final ImageFilterView ivSelectionShopPicture1;

  @NonNull
  public final ImageFilterView ivSelectionShopPicture2;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView816;

  @NonNull
  public final TextView textView86;

  @NonNull
  public final TextView textView87;

  @NonNull
  public final TextView textView88;

  @NonNull
  public final TextView yuanjia1;

  @NonNull
  public final TextView yuanjia2;

  /**
   * The current item, read by the subclass's executeBindings and returned by getInfo. It stays
   * null until setInfo is called.
   */
  @Bindable
  protected HomeVideoItem mInfo;

  /**
   * Each view argument is stored in its field unchanged. The local field count tells the base
   * class how many observable fields the subclass tracks.
   */
  protected ShopItemJinxuanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView goods1, androidx.cardview.widget.CardView goods2,
      ImageFilterView ivSelectionShopPicture1, ImageFilterView ivSelectionShopPicture2,
      LinearLayout rootView, TextView textView816, TextView textView86, TextView textView87,
      TextView textView88, TextView yuanjia1, TextView yuanjia2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goods1 = goods1;
    this.goods2 = goods2;
    this.ivSelectionShopPicture1 = ivSelectionShopPicture1;
    this.ivSelectionShopPicture2 = ivSelectionShopPicture2;
    this.rootView = rootView;
    this.textView816 = textView816;
    this.textView86 = textView86;
    this.textView87 = textView87;
    this.textView88 = textView88;
    this.yuanjia1 = yuanjia1;
    this.yuanjia2 = yuanjia2;
  }

  /**
   * The implementation shown stores the item and schedules a rebind, so the views update later
   * rather than inside this call.
   */
  public abstract void setInfo(@Nullable HomeVideoItem Info);

  @Nullable
  public HomeVideoItem getInfo() {
    return mInfo;
  }

  /**
   * Uses the default binding component; with attachToRoot true, the inflated layout is added to
   * root.
   */
  @NonNull
  public static ShopItemJinxuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopItemJinxuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShopItemJinxuanBinding>inflateInternal(inflater, R.layout.shop_item_jinxuan, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the root view itself.
   */
  @NonNull
  public static ShopItemJinxuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopItemJinxuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShopItemJinxuanBinding>inflateInternal(inflater, R.layout.shop_item_jinxuan, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ShopItemJinxuanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from shop_item_jinxuan.
   */
  @Deprecated
  public static ShopItemJinxuanBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShopItemJinxuanBinding)bind(component, view, R.layout.shop_item_jinxuan);
  }
}
