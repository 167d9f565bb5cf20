package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;
import com.prilelio.im.widget.NoScrollViewPager;
import com.prilelio.lpUtils.customizeView.TitleView;

public abstract class NewCreateGoodsActivityBinding extends ViewDataBinding {
  public final TextView classTv;

  public final ConstraintLayout head;

  /**
   * include10 is typed as a plain View, so views inside it must be found through that view rather
   * than through fields of this binding.
   */
  public final View include10;

  public final TitleView title;

  public final TextView tvClass;

  public final NoScrollViewPager vp;

  protected NewCreateGoodsActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView classTv, ConstraintLayout head, View include10,
      TitleView title, TextView tvClass, NoScrollViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classTv = classTv;
    this.head = head;
    this.include10 = include10;
    this.title = title;
    this.tvClass = tvClass;
    this.vp = vp;
  }

  public static NewCreateGoodsActivityBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewCreateGoodsActivityBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates under root. With attachToRoot true the result is added to root; otherwise root only
    // supplies its layout params.
    return ViewDataBinding.<NewCreateGoodsActivityBinding>inflateInternal(inflater, R.layout.new_create_goods_activity, root, attachToRoot, component);
  }

  public static NewCreateGoodsActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewCreateGoodsActivityBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<NewCreateGoodsActivityBinding>inflateInternal(inflater, R.layout.new_create_goods_activity, null, false, component);
  }

  public static NewCreateGoodsActivityBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewCreateGoodsActivityBinding bind(View view, Object component) {
    return (NewCreateGoodsActivityBinding)bind(component, view, R.layout.new_create_goods_activity);
  }
}
