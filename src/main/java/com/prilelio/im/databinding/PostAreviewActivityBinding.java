/*
 * Gives typed access to the views of the post-areview activity layout: a title view, the goods
 * image, name and format, a comment field, an image list, a checkbox, three LpRatingBar controls
 * each with a text view beside it, and several labels. The constructor stores each view in a final
 * field once. The static inflate overloads build a new tree from R.layout.post_areview_activity,
 * and bind wraps one that already exists; overloads without a component use the library default.
 * No bindable variables are declared, so a subclass only maps and tracks views.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelio.im.R;
import com.prilelio.lpUtils.customizeView.LpRatingBar;
import com.prilelio.lpUtils.customizeView.TitleView;

public abstract class PostAreviewActivityBinding extends ViewDataBinding {
  /**
   * Read together with ratingBarDesTv; the logistics and service bars pair with
   * ratingBarTvLogistics and ratingBarTvService in the same way.
   */
  @NonNull
  public final LpRatingBar desRatingBar;

  @NonNull
  public final EditText edComment;

  @NonNull
  public final TextView goodsFormat;

  @NonNull
  public final ImageFilterView goodsImg;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final CheckBox isPub;

  @NonNull
  public final TextView ratingBarDesTv;

  @NonNull
  public final LpRatingBar ratingBarLogistics;

  @NonNull
  public final LpRatingBar ratingBarService;

  @NonNull
  public final TextView ratingBarTvLogistics;

  @NonNull
  public final TextView ratingBarTvService;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView461;

  @NonNull
  public final TextView textView462;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TitleView title;

  /**
   * A RecyclerView with no adapter set here; whatever fills it must set one.
   */
  @NonNull
  public final RecyclerView upImg;

  /**
   * The seventeen views come in the alphabetical order of the field names, not in layout order, so
   * a subclass must match this order; _localFieldCount passes to the base class unchanged.
   */
  protected PostAreviewActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LpRatingBar desRatingBar, EditText edComment, TextView goodsFormat,
      ImageFilterView goodsImg, TextView goodsName, CheckBox isPub, TextView ratingBarDesTv,
      LpRatingBar ratingBarLogistics, LpRatingBar ratingBarService, TextView ratingBarTvLogistics,
      TextView ratingBarTvService, TextView textView46, TextView textView461, TextView textView462,
      TextView textView47, TitleView title, RecyclerView upImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desRatingBar = desRatingBar;
    this.edComment = edComment;
    this.goodsFormat = goodsFormat;
    this.goodsImg = goodsImg;
    this.goodsName = goodsName;
    this.isPub = isPub;
    this.ratingBarDesTv = ratingBarDesTv;
    this.ratingBarLogistics = ratingBarLogistics;
    this.ratingBarService = ratingBarService;
    this.ratingBarTvLogistics = ratingBarTvLogistics;
    this.ratingBarTvService = ratingBarTvService;
    this.textView46 = textView46;
    this.textView461 = textView461;
    this.textView462 = textView462;
    this.textView47 = textView47;
    this.title = title;
    this.upImg = upImg;
  }

  @NonNull
  public static PostAreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PostAreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters, leaving
    // the caller to attach it.
    return ViewDataBinding.<PostAreviewActivityBinding>inflateInternal(inflater, R.layout.post_areview_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PostAreviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload with no parent, passing the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PostAreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false give a detached tree without parent layout parameters.
    return ViewDataBinding.<PostAreviewActivityBinding>inflateInternal(inflater, R.layout.post_areview_activity, null, false, component);
  }

  public static PostAreviewActivityBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostAreviewActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.post_areview_activity.
    return (PostAreviewActivityBinding)bind(component, view, R.layout.post_areview_activity);
  }
}
