/*
 * Gives typed access to six views of the barter_area_home layout: an image, a text view, an
 * editable text field, a TabLayout, a TitleView and a LimitPagerView. There are no bindable
 * variables, so the class only locates views and does not push data into them. Every inflate and
 * bind overload that lacks a component argument passes DataBindingUtil's default component to its
 * deprecated counterpart. The layout resource is therefore named in only three places.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;
import com.prilelio.lpUtils.customizeView.TitleView;

import im.unicolas.trollbadgeview.LimitPagerView;
import im.unicolas.trollbadgeview.tablayout.TabLayout;

public abstract class BarterAreaHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView16;

  @NonNull
  public final TextView city;

  @NonNull
  public final EditText ss;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleView titleView2;

  @NonNull
  public final LimitPagerView viewPager;

  /**
   * Stores views the caller has already found in the layout tree; the fields are final, so
   * swapping a view later requires a new binding instance.
   */
  protected BarterAreaHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView16, TextView city, EditText ss, TabLayout tabLayout,
      TitleView titleView2, LimitPagerView viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView16 = appCompatImageView16;
    this.city = city;
    this.ss = ss;
    this.tabLayout = tabLayout;
    this.titleView2 = titleView2;
    this.viewPager = viewPager;
  }

  @NonNull
  public static BarterAreaHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true makes the inflater add the new view
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BarterAreaHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates barter_area_home and returns the binding attached to the new root
    // view.
    return ViewDataBinding.<BarterAreaHomeBinding>inflateInternal(inflater, R.layout.barter_area_home, root, attachToRoot, component);
  }

  @NonNull
  public static BarterAreaHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BarterAreaHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view stays detached until the caller adds it somewhere.
    return ViewDataBinding.<BarterAreaHomeBinding>inflateInternal(inflater, R.layout.barter_area_home, null, false, component);
  }

  public static BarterAreaHomeBinding bind(@NonNull View view) {
    // Uses the default component for a view that already holds this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BarterAreaHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the barter_area_home resource ID, which is why the result is cast to
    // this type.
    return (BarterAreaHomeBinding)bind(component, view, R.layout.barter_area_home);
  }
}
