/*
 * Abstract binding for the class_one layout. It exposes the name TextView and the zs view, and
 * holds three bindable values, a name string and two Boolean switches, which the subclass turns
 * into view changes. Getters read the fields directly. Setters are abstract, so the subclass can
 * mark dirty bits and schedule a rebind. Every inflate and bind path ends in a library call with
 * R.layout.class_one; the overloads without a component pass the default component.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;

public abstract class ClassOneBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameTv;

  @NonNull
  public final View zs;

  @Bindable
  protected String mNameStr;

  /**
   * Null is allowed, and the subclass treats it as false through safeUnbox.
   */
  @Bindable
  protected Boolean mCk;

  @Bindable
  protected Boolean mCkline;

  /**
   * _localFieldCount is the number of observed objects the subclass tracks. The views come from
   * the slots the subclass has mapped.
   */
  protected ClassOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameTv, View zs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameTv = nameTv;
    this.zs = zs;
  }

  public abstract void setNameStr(@Nullable String nameStr);

  @Nullable
  public String getNameStr() {
    return mNameStr;
  }

  public abstract void setCk(@Nullable Boolean ck);

  @Nullable
  public Boolean getCk() {
    return mCk;
  }

  public abstract void setCkline(@Nullable Boolean ckline);

  @Nullable
  public Boolean getCkline() {
    return mCkline;
  }

  @NonNull
  public static ClassOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClassOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. A non-null root with
    // attachToRoot false still supplies the layout params.
    return ViewDataBinding.<ClassOneBinding>inflateInternal(inflater, R.layout.class_one, root, attachToRoot, component);
  }

  @NonNull
  public static ClassOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClassOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params are applied.
    return ViewDataBinding.<ClassOneBinding>inflateInternal(inflater, R.layout.class_one, null, false, component);
  }

  public static ClassOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClassOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated class_one layout, or the library cannot find a
    // binding for it.
    return (ClassOneBinding)bind(component, view, R.layout.class_one);
  }
}
