/*
 * Declares the binding API for the event_management_item layout: public references to two
 * ImageFilterViews, a RecyclerView and a TextView, plus one bindable variable, info, of type
 * ActiModeData. The inflate overloads and bind all pass R.layout.event_management_item to
 * ViewDataBinding, which returns the binding for that layout with these fields filled. setInfo is
 * left to the subclass, which decides how info reaches the views.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelio.im.R;
import com.prilelio.lpUtils.my.ActiModeData;

public abstract class EventManagementItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView del;

  @NonNull
  public final RecyclerView goods;

  @NonNull
  public final ImageFilterView imageFilterView3;

  @NonNull
  public final TextView textView152;

  /**
   * Holds the last value given to setInfo; getInfo returns it, and the subclass reads it when
   * binding.
   */
  @Bindable
  protected ActiModeData mInfo;

  /**
   * Views are stored exactly as the subclass passes them; _localFieldCount is how many observable
   * fields it tracks.
   */
  protected EventManagementItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView del, RecyclerView goods, ImageFilterView imageFilterView3,
      TextView textView152) {
    super(_bindingComponent, _root, _localFieldCount);
    this.del = del;
    this.goods = goods;
    this.imageFilterView3 = imageFilterView3;
    this.textView152 = textView152;
  }

  public abstract void setInfo(@Nullable ActiModeData info);

  @Nullable
  public ActiModeData getInfo() {
    return mInfo;
  }

  /**
   * Uses the default DataBindingComponent; passing attachToRoot true adds the inflated row to
   * root.
   */
  @NonNull
  public static EventManagementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventManagementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventManagementItemBinding>inflateInternal(inflater, R.layout.event_management_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view.
   */
  @NonNull
  public static EventManagementItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventManagementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EventManagementItemBinding>inflateInternal(inflater, R.layout.event_management_item, null, false, component);
  }

  /**
   * Binds an already inflated event_management_item view rather than creating a new one.
   */
  public static EventManagementItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventManagementItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (EventManagementItemBinding)bind(component, view, R.layout.event_management_item);
  }
}
