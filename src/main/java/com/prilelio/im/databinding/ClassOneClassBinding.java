/*
 * Abstract binding for the class_one_class layout. It exposes the name TextView and the zs view
 * and holds two bindable values, a name string and a Boolean ck. The subclass applies these to the
 * views. Getters return the fields as stored. The setters are abstract, so each assignment can
 * also schedule a rebind. Inflate and bind resolve against R.layout.class_one_class, using the
 * default component unless one is given.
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

public abstract class ClassOneClassBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameTv;

  @NonNull
  public final View zs;

  @Bindable
  protected String mNameStr;

  /**
   * Null is allowed and is read as false when bound.
   */
  @Bindable
  protected Boolean mCk;

  /**
   * The view arguments come from the subclass's mapped slots, in the order TextView then zs.
   */
  protected ClassOneClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  @NonNull
  public static ClassOneClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClassOneClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the result to root. With a non-null root, its layout params are still
    // applied when attachToRoot is false.
    return ViewDataBinding.<ClassOneClassBinding>inflateInternal(inflater, R.layout.class_one_class, root, attachToRoot, component);
  }

  @NonNull
  public static ClassOneClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClassOneClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params are used.
    return ViewDataBinding.<ClassOneClassBinding>inflateInternal(inflater, R.layout.class_one_class, null, false, component);
  }

  public static ClassOneClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClassOneClassBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated class_one_class layout.
    return (ClassOneClassBinding)bind(component, view, R.layout.class_one_class);
  }
}
