/*
 * Declares the binding for the initiate_aticket_grab layout. It holds the scroll view, the list
 * container, the title view, a text view and the nested binding of an included head layout. Static
 * factories inflate or bind that layout with the default or a given component. No bindable
 * variable is declared, so data reaches these views only through the exposed fields.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;
import com.prilelio.lpUtils.customizeView.TitleView;

public abstract class InitiateAticketGrabBinding extends ViewDataBinding {
  @NonNull
  public final TextView fq;

  /**
   * This is the binding of the included head layout, not a view. Its own views and info are
   * reached through it.
   */
  @NonNull
  public final InitiateAticketGrabHeadBinding head;

  @NonNull
  public final LinearLayout list;

  @NonNull
  public final NestedScrollView sw;

  @NonNull
  public final TitleView title;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks. The
   * concrete binding passes 1, reserving field 0 for head.
   */
  protected InitiateAticketGrabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView fq, InitiateAticketGrabHeadBinding head, LinearLayout list,
      NestedScrollView sw, TitleView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fq = fq;
    this.head = head;
    this.list = list;
    this.sw = sw;
    this.title = title;
  }

  @NonNull
  public static InitiateAticketGrabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InitiateAticketGrabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InitiateAticketGrabBinding>inflateInternal(inflater, R.layout.initiate_aticket_grab, root, attachToRoot, component);
  }

  @NonNull
  public static InitiateAticketGrabBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated detached and without layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InitiateAticketGrabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InitiateAticketGrabBinding>inflateInternal(inflater, R.layout.initiate_aticket_grab, null, false, component);
  }

  public static InitiateAticketGrabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InitiateAticketGrabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated initiate_aticket_grab layout.
    return (InitiateAticketGrabBinding)bind(component, view, R.layout.initiate_aticket_grab);
  }
}
