/*
 * Holds typed references to the views of the activity_map layout: a title bar, a map view, a
 * linear container and three text views, one of them named ok. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_map, and every bind overload ends in the
 * base class bind with the same id. When the caller gives no component, DataBindingUtil's default
 * component is used. The fields are set once in the constructor and never reassigned.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.prilelio.im.R;
import com.prilelio.lpUtils.customizeView.TitleView;

public abstract class ActivityMapBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addLay;

  @NonNull
  public final TextView address;

  @NonNull
  public final MapView map;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TitleView title;

  /**
   * Subclasses pass the views they found in the inflated tree in this parameter order. Three of
   * these parameters share the TextView type, so swapping two of them still compiles but wires the
   * wrong view to the field.
   */
  protected ActivityMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addLay, TextView address, MapView map, TextView name, TextView ok,
      TitleView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addLay = addLay;
    this.address = address;
    this.map = map;
    this.name = name;
    this.ok = ok;
    this.title = title;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever component was registered with DataBindingUtil, which is null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root; with false, root only supplies
    // the layout parameters.
    return ViewDataBinding.<ActivityMapBinding>inflateInternal(inflater, R.layout.activity_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMapBinding>inflateInternal(inflater, R.layout.activity_map, null, false, component);
  }

  public static ActivityMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for this view, and the cast relies
    // on that id being activity_map.
    return (ActivityMapBinding)bind(component, view, R.layout.activity_map);
  }
}
