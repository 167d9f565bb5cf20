/*
 * Gives typed access to the item_mall_list2 layout. Each of its views is a final field set once in
 * the constructor, and two nullable variables are held: a GoodsListItem in mInfo and a
 * TicketGrabListInfo in mInfos. Callers get an instance from inflate or bind and supply data
 * through setInfo and setInfos. A concrete subclass implements those setters to store each value
 * and refresh the views. The getters only return the stored references, and every factory method
 * resolves to the same layout resource.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;
import com.prilelio.lpUtils.model.GoodsListItem;
import com.prilelio.mall.activity.TicketGrabListInfo;

public abstract class ItemMallList2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView img111;

  @NonNull
  public final AppCompatImageView ivCommodityImg;

  @NonNull
  public final AppCompatImageView ivCommodityImg1;

  @NonNull
  public final AppCompatImageView ivFreeShipping;

  @NonNull
  public final ImageView ivLiveStatus;

  @NonNull
  public final CardView llRoot;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCommodityName;

  @NonNull
  public final TextView tvCommodityName1;

  @NonNull
  public final TextView tvCreditAmount;

  @NonNull
  public final TextView tvPostage;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSaleNum;

  /**
   * Null until setInfo is called. getInfo returns it as stored.
   */
  @Bindable
  protected GoodsListItem mInfo;

  /**
   * Held apart from mInfo, so the row can keep a goods item and a TicketGrabListInfo at once, each
   * with its own setter and getter.
   */
  @Bindable
  protected TicketGrabListInfo mInfos;

  /**
   * Only stores the views it is given. Finding them in the layout happens before this constructor
   * is called, and each field keeps that view for the binding's lifetime.
   */
  protected ItemMallList2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView img111, AppCompatImageView ivCommodityImg,
      AppCompatImageView ivCommodityImg1, AppCompatImageView ivFreeShipping, ImageView ivLiveStatus,
      CardView llRoot, LinearLayout rootView, TextView tvCommodityName, TextView tvCommodityName1,
      TextView tvCreditAmount, TextView tvPostage, TextView tvPrice, TextView tvSaleNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img111 = img111;
    this.ivCommodityImg = ivCommodityImg;
    this.ivCommodityImg1 = ivCommodityImg1;
    this.ivFreeShipping = ivFreeShipping;
    this.ivLiveStatus = ivLiveStatus;
    this.llRoot = llRoot;
    this.rootView = rootView;
    this.tvCommodityName = tvCommodityName;
    this.tvCommodityName1 = tvCommodityName1;
    this.tvCreditAmount = tvCreditAmount;
    this.tvPostage = tvPostage;
    this.tvPrice = tvPrice;
    this.tvSaleNum = tvSaleNum;
  }

  public abstract void setInfo(@Nullable GoodsListItem Info);

  @Nullable
  public GoodsListItem getInfo() {
    return mInfo;
  }

  public abstract void setInfos(@Nullable TicketGrabListInfo Infos);

  @Nullable
  public TicketGrabListInfo getInfos() {
    return mInfos;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the row is returned
   * unattached, so a list adapter can add it itself.
   */
  @NonNull
  public static ItemMallList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMallList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMallList2Binding>inflateInternal(inflater, R.layout.item_mall_list2, root, attachToRoot, component);
  }

  /**
   * Passes no parent and attachToRoot false, so the view comes back unattached and its layout
   * parameters are not resolved against any parent.
   */
  @NonNull
  public static ItemMallList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMallList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMallList2Binding>inflateInternal(inflater, R.layout.item_mall_list2, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_mall_list2 instead of inflating a new one, and returns
   * the binding for that view.
   */
  public static ItemMallList2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMallList2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMallList2Binding)bind(component, view, R.layout.item_mall_list2);
  }
}
