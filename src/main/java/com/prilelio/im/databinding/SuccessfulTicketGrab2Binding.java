/*
 * Wraps the successful_ticket_grab2 layout, which exposes one image view and three TextViews,
 * including keep. Static factories inflate that layout or bind a view already inflated from it.
 * Each factory reaches ViewDataBinding with R.layout.successful_ticket_grab2, and the concrete
 * binding returned fills every final field once in its constructor. The fields are public and
 * final, so callers read them directly, for example to set text or click listeners, but cannot
 * replace them.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;

public abstract class SuccessfulTicketGrab2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView11;

  @NonNull
  public final TextView keep;

  @NonNull
  public final TextView textView68;

  @NonNull
  public final TextView textView69;

  /**
   * Three arguments share the TextView type, so their order, keep then textView68 then textView69,
   * must match the assignments below; a swap would compile but bind the wrong view.
   */
  protected SuccessfulTicketGrab2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appCompatImageView11, TextView keep,
      TextView textView68, TextView textView69) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView11 = appCompatImageView11;
    this.keep = keep;
    this.textView68 = textView68;
    this.textView69 = textView69;
  }

  @NonNull
  public static SuccessfulTicketGrab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuccessfulTicketGrab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root contributes only layout parameters and the view comes back
    // unattached.
    return ViewDataBinding.<SuccessfulTicketGrab2Binding>inflateInternal(inflater, R.layout.successful_ticket_grab2, root, attachToRoot, component);
  }

  @NonNull
  public static SuccessfulTicketGrab2Binding inflate(@NonNull LayoutInflater inflater) {
    // For cases with no parent at hand, such as a dialog body.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuccessfulTicketGrab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the view lacks parent layout parameters until the caller adds
    // it somewhere.
    return ViewDataBinding.<SuccessfulTicketGrab2Binding>inflateInternal(inflater, R.layout.successful_ticket_grab2, null, false, component);
  }

  public static SuccessfulTicketGrab2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SuccessfulTicketGrab2Binding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding from the base method to this type.
    return (SuccessfulTicketGrab2Binding)bind(component, view, R.layout.successful_ticket_grab2);
  }
}
