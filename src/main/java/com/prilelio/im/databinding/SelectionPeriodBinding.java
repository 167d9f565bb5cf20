/*
 * Holds typed, final references to the three views of the selection_period layout: an ok TextView,
 * a TimePicker and a title TextView. The class is abstract, so instances come from the static
 * inflate and bind methods. Inflate creates a new view tree from the layout, while bind attaches
 * to a tree that already exists. The overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated ones.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;

public abstract class SelectionPeriodBinding extends ViewDataBinding {
  @NonNull
  public final TextView ok;

  @NonNull
  public final TimePicker timepicker;

  @NonNull
  public final TextView title;

  protected SelectionPeriodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ok, TimePicker timepicker, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ok = ok;
    this.timepicker = timepicker;
    this.title = title;
  }

  @NonNull
  public static SelectionPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectionPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectionPeriodBinding>inflateInternal(inflater, R.layout.selection_period, root, attachToRoot, component);
  }

  @NonNull
  public static SelectionPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectionPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<SelectionPeriodBinding>inflateInternal(inflater, R.layout.selection_period, null, false, component);
  }

  @NonNull
  public static SelectionPeriodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectionPeriodBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from selection_period, because the result is cast to this type.
    return (SelectionPeriodBinding)bind(component, view, R.layout.selection_period);
  }
}
