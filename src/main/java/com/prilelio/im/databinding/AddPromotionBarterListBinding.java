/*
 * Binds the add_promotion_barter_list layout, whose list section is an included layout exposed as
 * its own ListBinding rec, alongside an EditText and a TitleView. Because rec is a separate
 * binding object, the included views are reached through rec rather than directly. Inflate
 * overloads create the tree through ViewDataBinding with R.layout.add_promotion_barter_list and
 * the default or a given component; bind overloads wrap a view that already holds this layout.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;
import com.prilelio.lpUtils.customizeView.TitleView;

public abstract class AddPromotionBarterListBinding extends ViewDataBinding {
  @NonNull
  public final ListBinding rec;

  @NonNull
  public final EditText s;

  @NonNull
  public final TitleView title;

  /**
   * rec must be the binding of the included layout, not a view; the subclass passes 1 as the local
   * field count so it can observe rec.
   */
  protected AddPromotionBarterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListBinding rec, EditText s, TitleView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rec = rec;
    this.s = s;
    this.title = title;
  }

  @NonNull
  public static AddPromotionBarterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddPromotionBarterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddPromotionBarterListBinding>inflateInternal(inflater, R.layout.add_promotion_barter_list, root, attachToRoot, component);
  }

  @NonNull
  public static AddPromotionBarterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddPromotionBarterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root itself.
    return ViewDataBinding.<AddPromotionBarterListBinding>inflateInternal(inflater, R.layout.add_promotion_barter_list, null, false, component);
  }

  public static AddPromotionBarterListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddPromotionBarterListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding returned for the view under this layout id.
    return (AddPromotionBarterListBinding)bind(component, view, R.layout.add_promotion_barter_list);
  }
}
