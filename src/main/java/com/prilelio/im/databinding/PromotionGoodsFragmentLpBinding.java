/*
 * Base class for the promotion_goods_fragment_lp binding. It holds fifteen final view references
 * set once in the constructor, a bindable YhGoodsInfoData, and static factories that inflate the
 * layout or wrap an existing view. Each factory ends in inflateInternal or bind with this layout
 * id, and the library returns the subclass instance. setInfo is left abstract for that subclass.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelio.im.R;
import com.prilelio.lpUtils.model.YhGoodsInfoData;
import com.netease.nim.uikit.common.ui.widget.SwitchButton;

public abstract class PromotionGoodsFragmentLpBinding extends ViewDataBinding {
  /**
   * The subclass reads this both when pushing text into the views and when its edit listeners
   * store view text back into the model.
   */
  @Bindable
  protected YhGoodsInfoData mInfo;

  public final TextView actTime;

  public final TextView actTimeBt;

  public final Button btnSubmit;

  /**
   * Editable field whose edits the subclass writes back into info.goods_name.
   */
  public final AppCompatEditText etGoodsTitle;

  public final View line;

  public final View line1;

  public final View line2;

  public final RecyclerView rec;

  public final TextView rlGoodsInfo;

  public final RecyclerView rvGoodsImg;

  public final TextView textView107;

  /**
   * Typed as a SwitchButton, not a TextView, despite its name.
   */
  public final SwitchButton tvGoodsInfo;

  public final TextView tvTitleMax;

  public final TextView yhBt;

  /**
   * The subclass writes this view's text back into info.category.cate_name.
   */
  public final TextView yhTv;

  /**
   * Arguments are positional, and the subclass passes its slot array in exactly this order.
   * Reordering either side would silently swap views of the same type, such as line, line1 and
   * line2.
   */
  protected PromotionGoodsFragmentLpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actTime, TextView actTimeBt, Button btnSubmit,
      AppCompatEditText etGoodsTitle, View line, View line1, View line2, RecyclerView rec,
      TextView rlGoodsInfo, RecyclerView rvGoodsImg, TextView textView107, SwitchButton tvGoodsInfo,
      TextView tvTitleMax, TextView yhBt, TextView yhTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actTime = actTime;
    this.actTimeBt = actTimeBt;
    this.btnSubmit = btnSubmit;
    this.etGoodsTitle = etGoodsTitle;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.rec = rec;
    this.rlGoodsInfo = rlGoodsInfo;
    this.rvGoodsImg = rvGoodsImg;
    this.textView107 = textView107;
    this.tvGoodsInfo = tvGoodsInfo;
    this.tvTitleMax = tvTitleMax;
    this.yhBt = yhBt;
    this.yhTv = yhTv;
  }

  public abstract void setInfo(@Nullable YhGoodsInfoData Info);

  @Nullable
  public YhGoodsInfoData getInfo() {
    return mInfo;
  }

  @NonNull
  public static PromotionGoodsFragmentLpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, since the overloads that take a component are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PromotionGoodsFragmentLpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with root as its parent for layout params, and adds it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<PromotionGoodsFragmentLpBinding>inflateInternal(inflater, R.layout.promotion_goods_fragment_lp, root, attachToRoot, component);
  }

  @NonNull
  public static PromotionGoodsFragmentLpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PromotionGoodsFragmentLpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root view.
    return ViewDataBinding.<PromotionGoodsFragmentLpBinding>inflateInternal(inflater, R.layout.promotion_goods_fragment_lp, null, false, component);
  }

  @NonNull
  public static PromotionGoodsFragmentLpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PromotionGoodsFragmentLpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a promotion_goods_fragment_lp layout, or the cast fails.
    return (PromotionGoodsFragmentLpBinding)bind(component, view, R.layout.promotion_goods_fragment_lp);
  }
}
