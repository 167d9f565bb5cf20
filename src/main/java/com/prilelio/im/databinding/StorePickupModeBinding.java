/*
 * Wraps the store_pickup_mode layout, which exposes a single TextView field, and provides static
 * factories that inflate that layout or bind a view already inflated from it. Each factory reaches
 * ViewDataBinding with R.layout.store_pickup_mode, and the concrete binding returned sets the
 * field once in its constructor.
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

import com.prilelio.im.R;

public abstract class StorePickupModeBinding extends ViewDataBinding {
  @NonNull
  public final TextView ok;

  /**
   * The one view reference comes in already cast to TextView by a subclass.
   */
  protected StorePickupModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ok) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ok = ok;
  }

  @NonNull
  public static StorePickupModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StorePickupModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters; the view joins it only if attachToRoot is true. For a dialog
    // or sheet body, false with a null root is the common choice.
    return ViewDataBinding.<StorePickupModeBinding>inflateInternal(inflater, R.layout.store_pickup_mode, root, attachToRoot, component);
  }

  @NonNull
  public static StorePickupModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the next overload, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StorePickupModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the returned view.
    return ViewDataBinding.<StorePickupModeBinding>inflateInternal(inflater, R.layout.store_pickup_mode, null, false, component);
  }

  public static StorePickupModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StorePickupModeBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general result of the base bind to this type.
    return (StorePickupModeBinding)bind(component, view, R.layout.store_pickup_mode);
  }
}
