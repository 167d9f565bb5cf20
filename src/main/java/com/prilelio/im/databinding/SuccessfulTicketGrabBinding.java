/*
 * Wraps the successful_ticket_grab layout, which exposes one image view and four TextViews: one
 * more TextView than SuccessfulTicketGrab2Binding. Static factories inflate that layout or bind a
 * view already inflated from it. Each factory reaches ViewDataBinding with
 * R.layout.successful_ticket_grab, and the concrete binding returned assigns each final field once
 * in its constructor. The two bindings are separate types with separate layout ids, so a view from
 * one layout cannot be used with the other's bind.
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

public abstract class SuccessfulTicketGrabBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView11;

  @NonNull
  public final TextView keep;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView textView68;

  @NonNull
  public final TextView textView69;

  /**
   * Four arguments are TextViews, so their order must line up exactly with the assignments below;
   * a mix-up would still compile but would bind the wrong view.
   */
  protected SuccessfulTicketGrabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView11, TextView keep, TextView ok, TextView textView68,
      TextView textView69) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView11 = appCompatImageView11;
    this.keep = keep;
    this.ok = ok;
    this.textView68 = textView68;
    this.textView69 = textView69;
  }

  @NonNull
  public static SuccessfulTicketGrabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, which is null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuccessfulTicketGrabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<SuccessfulTicketGrabBinding>inflateInternal(inflater, R.layout.successful_ticket_grab, root, attachToRoot, component);
  }

  @NonNull
  public static SuccessfulTicketGrabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuccessfulTicketGrabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, returning a detached view that has no parent layout
    // parameters.
    return ViewDataBinding.<SuccessfulTicketGrabBinding>inflateInternal(inflater, R.layout.successful_ticket_grab, null, false, component);
  }

  public static SuccessfulTicketGrabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SuccessfulTicketGrabBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this type.
    return (SuccessfulTicketGrabBinding)bind(component, view, R.layout.successful_ticket_grab);
  }
}
