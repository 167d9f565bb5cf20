/*
 * Data-binding class for activity_industry_cateslp. It holds a RecyclerView, a SmartRefreshLayout,
 * a TextView and a TitleView. classTwo is a ListBinding for an included layout rather than a plain
 * view. Construction comes only through the inflate and bind overloads. All of them resolve to
 * inflateInternal or bind with this layout id and either the default or a supplied component.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelio.im.R;
import com.prilelio.lpUtils.customizeView.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityIndustryCateslpBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView classOne;

  /**
   * A nested binding, so the included layout's views are reached through classTwo's own fields.
   */
  @NonNull
  public final ListBinding classTwo;

  @NonNull
  public final SmartRefreshLayout small;

  @NonNull
  public final TextView sx;

  @NonNull
  public final TitleView title;

  /**
   * The subclass passes the fields in this order after mapping the layout's views.
   */
  protected ActivityIndustryCateslpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView classOne, ListBinding classTwo, SmartRefreshLayout small,
      TextView sx, TitleView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classOne = classOne;
    this.classTwo = classTwo;
    this.small = small;
    this.sx = sx;
    this.title = title;
  }

  @NonNull
  public static ActivityIndustryCateslpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIndustryCateslpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only measured against it.
    return ViewDataBinding.<ActivityIndustryCateslpBinding>inflateInternal(inflater, R.layout.activity_industry_cateslp, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIndustryCateslpBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as above but with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIndustryCateslpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIndustryCateslpBinding>inflateInternal(inflater, R.layout.activity_industry_cateslp, null, false, component);
  }

  public static ActivityIndustryCateslpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIndustryCateslpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's result to this layout's binding type.
    return (ActivityIndustryCateslpBinding)bind(component, view, R.layout.activity_industry_cateslp);
  }
}
