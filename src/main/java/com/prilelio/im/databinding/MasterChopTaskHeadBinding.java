/*
 * Exposes nine views of the master_chop_task_head layout and four bindable inputs, vip, name, pic
 * and wc, which a concrete subclass turns into view content. The getters return the values held in
 * the protected fields, while the setters are abstract, so the subclass decides how a new value is
 * stored and when the views are refreshed. Creation follows the same pattern as the other
 * bindings: inflate overloads build a new view tree from the layout, bind overloads wrap an
 * existing one, and the overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;

public abstract class MasterChopTaskHeadBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeadBg;

  @NonNull
  public final AppCompatImageView ivHeader;

  /**
   * A CardView from the layout that carries this field name; it is not the same thing as the root
   * parameter of the inflate methods, which is the parent ViewGroup.
   */
  @NonNull
  public final CardView root;

  @NonNull
  public final TextView tvCurveCreditValues;

  @NonNull
  public final TextView tvCurveCreditValuesStr;

  @NonNull
  public final TextView tvGap;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRankCut;

  /**
   * Declared as a Button despite its tv prefix, so code must treat it as a Button.
   */
  @NonNull
  public final Button tvToUpgrade;

  @Bindable
  protected Integer mVip;

  @Bindable
  protected String mName;

  @Bindable
  protected String mPic;

  @Bindable
  protected String mWc;

  /**
   * Receives the views found in the inflated tree and keeps them in final fields; the bindable
   * values start out null until a setter runs.
   */
  protected MasterChopTaskHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeadBg, AppCompatImageView ivHeader, CardView root,
      TextView tvCurveCreditValues, TextView tvCurveCreditValuesStr, TextView tvGap,
      TextView tvName, TextView tvRankCut, Button tvToUpgrade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeadBg = clHeadBg;
    this.ivHeader = ivHeader;
    this.root = root;
    this.tvCurveCreditValues = tvCurveCreditValues;
    this.tvCurveCreditValuesStr = tvCurveCreditValuesStr;
    this.tvGap = tvGap;
    this.tvName = tvName;
    this.tvRankCut = tvRankCut;
    this.tvToUpgrade = tvToUpgrade;
  }

  /**
   * Implemented by the concrete binding; getVip returns whatever that implementation last stored
   * in mVip, and null before any call.
   */
  public abstract void setVip(@Nullable Integer vip);

  @Nullable
  public Integer getVip() {
    return mVip;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setPic(@Nullable String pic);

  @Nullable
  public String getPic() {
    return mPic;
  }

  /**
   * Like the other setters, it is left abstract so the subclass controls how wc reaches the views.
   */
  public abstract void setWc(@Nullable String wc);

  @Nullable
  public String getWc() {
    return mWc;
  }

  @NonNull
  public static MasterChopTaskHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MasterChopTaskHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with root as parent, attaching it only when attachToRoot is true, and
    // returns the binding created for it.
    return ViewDataBinding.<MasterChopTaskHeadBinding>inflateInternal(inflater, R.layout.master_chop_task_head, root, attachToRoot, component);
  }

  @NonNull
  public static MasterChopTaskHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MasterChopTaskHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching; the caller adds the returned root to a hierarchy
    // itself.
    return ViewDataBinding.<MasterChopTaskHeadBinding>inflateInternal(inflater, R.layout.master_chop_task_head, null, false, component);
  }

  public static MasterChopTaskHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MasterChopTaskHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that is already inflated from this layout and casts the base result to
    // this type.
    return (MasterChopTaskHeadBinding)bind(component, view, R.layout.master_chop_task_head);
  }
}
