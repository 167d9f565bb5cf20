/*
 * Declares the binding for the cut_knife_fragment layout: typed references to its text view, frame
 * layout, title view and the binding of an included list layout, plus one bound String, mNum.
 * Callers change the value through setNum, whose body in CutKnifeFragmentBindingImpl records the
 * change and schedules a rebind; getNum only reads the stored field. The static inflate and bind
 * methods create or attach a binding for that layout through ViewDataBinding, and the short
 * overloads pass DataBindingUtil's default component.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;
import com.prilelio.lpUtils.customizeView.TitleView;

public abstract class CutKnifeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView cha;

  @NonNull
  public final FrameLayout imageLay;

  /**
   * This is the included list layout's own binding rather than a plain view, so its views and
   * variables are reached through it.
   */
  @NonNull
  public final ListBinding list;

  @NonNull
  public final TitleView titles;

  @Bindable
  protected String mNum;

  protected CutKnifeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cha, FrameLayout imageLay, ListBinding list, TitleView titles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cha = cha;
    this.imageLay = imageLay;
    this.list = list;
    this.titles = titles;
  }

  public abstract void setNum(@Nullable String Num);

  @Nullable
  public String getNum() {
    return mNum;
  }

  @NonNull
  public static CutKnifeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CutKnifeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CutKnifeFragmentBinding>inflateInternal(inflater, R.layout.cut_knife_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CutKnifeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CutKnifeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CutKnifeFragmentBinding>inflateInternal(inflater, R.layout.cut_knife_fragment, null, false, component);
  }

  public static CutKnifeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CutKnifeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CutKnifeFragmentBinding)bind(component, view, R.layout.cut_knife_fragment);
  }
}
