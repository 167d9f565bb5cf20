package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;
import com.prilelio.lpUtils.customizeView.TitleView;

public abstract class MyPurseBinding extends ViewDataBinding {
  public final AppCompatTextView diyongjin;

  public final View include15;

  public final AppCompatTextView jubi;

  public final AppCompatTextView kanjiaquan;

  public final View lpline;

  public final View lpline11;

  public final TextView textView168;

  public final TextView textView169;

  public final TextView textView170;

  public final TextView textView90;

  public final TextView textView901;

  public final TitleView titleView6;

  public final View view4;

  public final View view7;

  public final View view71;

  public final View view711;

  public final View view7111;

  public final AppCompatTextView yihuojin;

  public final TextView yue;

  /**
   * Receives each view already cast to its type. The parameter order must match the order in which
   * the subclass passes its located views; swapping two views of the same type, such as view7 and
   * view71, would still compile but point those fields at the wrong widgets.
   */
  protected MyPurseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView diyongjin, View include15, AppCompatTextView jubi,
      AppCompatTextView kanjiaquan, View lpline, View lpline11, TextView textView168,
      TextView textView169, TextView textView170, TextView textView90, TextView textView901,
      TitleView titleView6, View view4, View view7, View view71, View view711, View view7111,
      AppCompatTextView yihuojin, TextView yue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.diyongjin = diyongjin;
    this.include15 = include15;
    this.jubi = jubi;
    this.kanjiaquan = kanjiaquan;
    this.lpline = lpline;
    this.lpline11 = lpline11;
    this.textView168 = textView168;
    this.textView169 = textView169;
    this.textView170 = textView170;
    this.textView90 = textView90;
    this.textView901 = textView901;
    this.titleView6 = titleView6;
    this.view4 = view4;
    this.view7 = view7;
    this.view71 = view71;
    this.view711 = view711;
    this.view7111 = view7111;
    this.yihuojin = yihuojin;
    this.yue = yue;
  }

  public static MyPurseBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyPurseBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Passing root with attachToRoot false lets the inflater size the new tree against root's
    // layout params without adding it as a child.
    return ViewDataBinding.<MyPurseBinding>inflateInternal(inflater, R.layout.my_purse, root, attachToRoot, component);
  }

  public static MyPurseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyPurseBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent, layout params on the layout's root element are not resolved against any
    // container until the caller adds the tree somewhere.
    return ViewDataBinding.<MyPurseBinding>inflateInternal(inflater, R.layout.my_purse, null, false, component);
  }

  public static MyPurseBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyPurseBinding bind(View view, Object component) {
    return (MyPurseBinding)bind(component, view, R.layout.my_purse);
  }
}
