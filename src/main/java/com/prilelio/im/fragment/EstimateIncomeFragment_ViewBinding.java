/*
 * Connects the fragment's nine annotated view fields to views found by id under a root view, and
 * clears them again on unbind. The constructor looks up each view with
 * Utils.findRequiredViewAsType, which throws an exception naming the field if the id is absent or
 * the view has another type. unbind works once per binding: it drops the target reference first,
 * so a second call throws IllegalStateException.
 */
package com.prilelio.im.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilelio.im.R;
import com.prilelio.im.widget.BaseRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EstimateIncomeFragment_ViewBinding implements Unbinder {
  private EstimateIncomeFragment target;

  /**
   * All nine lookups run in the constructor, so the fragment's fields can be used as soon as this
   * object exists; source must be the root of the inflated layout.
   */
  public EstimateIncomeFragment_ViewBinding(EstimateIncomeFragment target, View source) {
    this.target = target;

    target.ll_select_date = Utils.findRequiredViewAsType(source, R.id.ll_select_date, "field 'll_select_date'", LinearLayout.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_today_order_num = Utils.findRequiredViewAsType(source, R.id.tv_today_order_num, "field 'tv_today_order_num'", TextView.class);
    target.tv_month_order_num = Utils.findRequiredViewAsType(source, R.id.tv_month_order_num, "field 'tv_month_order_num'", TextView.class);
    target.tv_pay_amount = Utils.findRequiredViewAsType(source, R.id.tv_pay_amount, "field 'tv_pay_amount'", TextView.class);
    target.tv_eastimate_income = Utils.findRequiredViewAsType(source, R.id.tv_eastimate_income, "field 'tv_eastimate_income'", TextView.class);
    target.rv_startup_income = Utils.findRequiredViewAsType(source, R.id.rv_startup_income, "field 'rv_startup_income'", BaseRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.iv_default_error = Utils.findRequiredViewAsType(source, R.id.iv_default_error, "field 'iv_default_error'", ImageView.class);
  }

  @Override
  public void unbind() {
    EstimateIncomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a second call fail the null check above.
    // Nulling each field lets the released views be collected while the fragment object lives on.
    this.target = null;

    target.ll_select_date = null;
    target.tv_date = null;
    target.tv_today_order_num = null;
    target.tv_month_order_num = null;
    target.tv_pay_amount = null;
    target.tv_eastimate_income = null;
    target.rv_startup_income = null;
    target.refreshLayout = null;
    target.iv_default_error = null;
  }
}
