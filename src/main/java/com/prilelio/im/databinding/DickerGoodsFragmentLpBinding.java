/*
 * Binds the dicker_goods_fragment_lp layout through twenty-one final view fields and three
 * bindable values: a YhGoodsInfoData held in mInfo and two Strings held in mName and mHead. Views
 * are fixed by the constructor. Each value has an abstract setter for a concrete subclass to
 * implement and a getter that returns the stored field. The static inflate and bind overloads tie
 * every instance to R.layout.dicker_goods_fragment_lp, passing DataBindingUtil's default component
 * when the caller gives none.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelio.im.R;
import com.prilelio.lpUtils.model.YhGoodsInfoData;

public abstract class DickerGoodsFragmentLpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView18;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final EditText edScj;

  @NonNull
  public final AppCompatEditText etGoodsTitle;

  /**
   * line, line1, line12, line2 and line3 are typed only as View, so only generic View methods
   * apply to them without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line12;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final TextView rlGoodsInfo;

  @NonNull
  public final TextView rlGoodsStandards;

  @NonNull
  public final TextView rlLabel;

  @NonNull
  public final TextView rlScj;

  @NonNull
  public final RecyclerView rvGoodsImg;

  @NonNull
  public final TextView textView107;

  @NonNull
  public final TextView tvGoodsInfo;

  @NonNull
  public final TextView tvGoodsLabel;

  @NonNull
  public final TextView tvGoodsStandards;

  @NonNull
  public final TextView tvTitleMax;

  @NonNull
  public final ConstraintLayout usr;

  @Bindable
  protected YhGoodsInfoData mInfo;

  @Bindable
  protected String mName;

  @Bindable
  protected String mHead;

  /**
   * Twenty-one views are passed positionally, and long runs share a type: five Views, then four
   * TextViews, then five more TextViews. A misordered argument compiles and wires a field to the
   * wrong view, so the construction site must follow this exact order.
   */
  protected DickerGoodsFragmentLpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView18, Button btnSubmit, EditText edPhone, EditText edScj,
      AppCompatEditText etGoodsTitle, View line, View line1, View line12, View line2, View line3,
      TextView rlGoodsInfo, TextView rlGoodsStandards, TextView rlLabel, TextView rlScj,
      RecyclerView rvGoodsImg, TextView textView107, TextView tvGoodsInfo, TextView tvGoodsLabel,
      TextView tvGoodsStandards, TextView tvTitleMax, ConstraintLayout usr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView18 = appCompatImageView18;
    this.btnSubmit = btnSubmit;
    this.edPhone = edPhone;
    this.edScj = edScj;
    this.etGoodsTitle = etGoodsTitle;
    this.line = line;
    this.line1 = line1;
    this.line12 = line12;
    this.line2 = line2;
    this.line3 = line3;
    this.rlGoodsInfo = rlGoodsInfo;
    this.rlGoodsStandards = rlGoodsStandards;
    this.rlLabel = rlLabel;
    this.rlScj = rlScj;
    this.rvGoodsImg = rvGoodsImg;
    this.textView107 = textView107;
    this.tvGoodsInfo = tvGoodsInfo;
    this.tvGoodsLabel = tvGoodsLabel;
    this.tvGoodsStandards = tvGoodsStandards;
    this.tvTitleMax = tvTitleMax;
    this.usr = usr;
  }

  /**
   * Abstract; the subclass stores the info and decides when the views reflect it. Null is allowed.
   */
  public abstract void setInfo(@Nullable YhGoodsInfoData info);

  @Nullable
  public YhGoodsInfoData getInfo() {
    return mInfo;
  }

  /**
   * Works like setInfo but for the name String, which is later read back through getName.
   */
  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  /**
   * Works like setInfo but for the head String, which is later read back through getHead.
   */
  public abstract void setHead(@Nullable String head);

  @Nullable
  public String getHead() {
    return mHead;
  }

  @NonNull
  public static DickerGoodsFragmentLpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DickerGoodsFragmentLpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the returned binding always wraps a dicker_goods_fragment_lp
    // tree; its three values are not set by this call.
    return ViewDataBinding.<DickerGoodsFragmentLpBinding>inflateInternal(inflater, R.layout.dicker_goods_fragment_lp, root, attachToRoot, component);
  }

  @NonNull
  public static DickerGoodsFragmentLpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DickerGoodsFragmentLpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, leaving the caller to place the tree, for example as
    // a fragment's view.
    return ViewDataBinding.<DickerGoodsFragmentLpBinding>inflateInternal(inflater, R.layout.dicker_goods_fragment_lp, null, false, component);
  }

  public static DickerGoodsFragmentLpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DickerGoodsFragmentLpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the top of a tree inflated from dicker_goods_fragment_lp, since the
    // lookup is keyed on that layout id and the result is cast to this type.
    return (DickerGoodsFragmentLpBinding)bind(component, view, R.layout.dicker_goods_fragment_lp);
  }
}
