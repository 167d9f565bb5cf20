/*
 * Gives typed access to the views of the R.layout.master_cut_rule layout, guanbi and
 * linearLayout2, and declares no binding variables. The inflate overloads build a new view tree,
 * while bind wraps a tree that already exists. Each form without a component argument forwards to
 * its deprecated twin, passing DataBindingUtil.getDefaultComponent().
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;

public abstract class MasterCutRuleBinding extends ViewDataBinding {
  public final AppCompatImageView guanbi;

  public final LinearLayout linearLayout2;

  protected MasterCutRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView guanbi, LinearLayout linearLayout2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guanbi = guanbi;
    this.linearLayout2 = linearLayout2;
  }

  public static MasterCutRuleBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MasterCutRuleBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates R.layout.master_cut_rule under root. When attachToRoot is false the new tree is
    // returned unattached, but root still supplies its layout params.
    return ViewDataBinding.<MasterCutRuleBinding>inflateInternal(inflater, R.layout.master_cut_rule, root, attachToRoot, component);
  }

  public static MasterCutRuleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MasterCutRuleBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<MasterCutRuleBinding>inflateInternal(inflater, R.layout.master_cut_rule, null, false, component);
  }

  public static MasterCutRuleBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MasterCutRuleBinding bind(View view, Object component) {
    // The layout id passed here selects which binding class is built for view, so the cast holds
    // only for a tree inflated from R.layout.master_cut_rule.
    return (MasterCutRuleBinding)bind(component, view, R.layout.master_cut_rule);
  }
}
