/*
 * Connects MallPayNewActivity's annotated fields to views found under a root view and wires three
 * payment rows to its onClick method. The one-argument constructor uses the window's decor view as
 * the root; the two-argument one looks up each id, failing if a view is missing or of the wrong
 * type, and keeps the three clickable views so unbind can detach their listeners. unbind clears
 * every field and listener and may run only once.
 */
package com.prilelio.mall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import aom.ju.ss.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MallPayNewActivity_ViewBinding implements Unbinder {
  private MallPayNewActivity target;

  /**
   * Kept only so unbind can remove the listener on the rl_pay_balance row; the two fields below
   * serve the same purpose for their rows.
   */
  private View viewPayBalance;

  private View viewPayWx;

  private View viewPayAlipay;

  public MallPayNewActivity_ViewBinding(MallPayNewActivity target) {
    // Searches the whole decor view, so ids are looked up across the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public MallPayNewActivity_ViewBinding(final MallPayNewActivity target, View source) {
    this.target = target;

    View view;
    // Fails with the quoted field description when the id is absent or the view is not of the
    // given class.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTvTitle'", TextView.class);
    target.iv_payalipay_selected = Utils.findRequiredViewAsType(source, R.id.iv_payalipay_selected, "field 'iv_payalipay_selected'", ImageView.class);
    target.iv_paywx_selected = Utils.findRequiredViewAsType(source, R.id.iv_paywx_selected, "field 'iv_paywx_selected'", ImageView.class);
    target.btn_topay = Utils.findRequiredViewAsType(source, R.id.btn_topay, "field 'btn_topay'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_need, "field 'tvPayTime'", TextView.class);
    target.amountView = Utils.findRequiredViewAsType(source, R.id.pay_amount, "field 'amountView'", TextView.class);
    target.tv_pay_title = Utils.findRequiredViewAsType(source, R.id.tv_pay_title, "field 'tv_pay_title'", TextView.class);
    target.tv_pay_offset_tip = Utils.findRequiredViewAsType(source, R.id.tv_pay_offset_tip, "field 'tv_pay_offset_tip'", TextView.class);
    target.iv_payoffset_selected = Utils.findRequiredViewAsType(source, R.id.iv_payoffset_selected, "field 'iv_payoffset_selected'", ImageView.class);
    target.tv_pay_balance_tip = Utils.findRequiredViewAsType(source, R.id.tv_pay_balance_tip, "field 'tv_pay_balance_tip'", TextView.class);
    target.iv_paybalance_selected = Utils.findRequiredViewAsType(source, R.id.iv_paybalance_selected, "field 'iv_paybalance_selected'", ImageView.class);
    target.rl_pay_offset = Utils.findRequiredViewAsType(source, R.id.rl_pay_offset, "field 'rl_pay_offset'", RelativeLayout.class);
    // Views that also have a click method are found once, cast for the field and given a listener,
    // with the raw view kept for unbind.
    view = Utils.findRequiredView(source, R.id.rl_pay_balance, "field 'rl_pay_balance' and method 'onClick'");
    target.rl_pay_balance = Utils.castView(view, R.id.rl_pay_balance, "field 'rl_pay_balance'", RelativeLayout.class);
    viewPayBalance = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession; each accepted click
    // passes the view to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pay_wx, "field 'rl_pay_wx' and method 'onClick'");
    target.rl_pay_wx = Utils.castView(view, R.id.rl_pay_wx, "field 'rl_pay_wx'", RelativeLayout.class);
    viewPayWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pay_alipay, "field 'rl_pay_alipay' and method 'onClick'");
    target.rl_pay_alipay = Utils.castView(view, R.id.rl_pay_alipay, "field 'rl_pay_alipay'", RelativeLayout.class);
    viewPayAlipay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_payoffset_amount = Utils.findRequiredViewAsType(source, R.id.tv_payoffset_amount, "field 'tv_payoffset_amount'", TextView.class);
    target.tv_paybalance_amount = Utils.findRequiredViewAsType(source, R.id.tv_paybalance_amount, "field 'tv_paybalance_amount'", TextView.class);
    target.tv_payalipay_amount = Utils.findRequiredViewAsType(source, R.id.tv_payalipay_amount, "field 'tv_payalipay_amount'", TextView.class);
    target.tv_paywx_amount = Utils.findRequiredViewAsType(source, R.id.tv_paywx_amount, "field 'tv_paywx_amount'", TextView.class);
    target.tv_payoffset_title = Utils.findRequiredViewAsType(source, R.id.tv_payoffset_title, "field 'tv_payoffset_title'", TextView.class);
    target.tv_paybalance_title = Utils.findRequiredViewAsType(source, R.id.tv_paybalance_title, "field 'tv_paybalance_title'", TextView.class);
  }

  @Override
  public void unbind() {
    // A second call throws IllegalStateException because target is already null; otherwise every
    // bound field on the activity is cleared so it no longer holds the views.
    MallPayNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.iv_payalipay_selected = null;
    target.iv_paywx_selected = null;
    target.btn_topay = null;
    target.tvPayTime = null;
    target.amountView = null;
    target.tv_pay_title = null;
    target.tv_pay_offset_tip = null;
    target.iv_payoffset_selected = null;
    target.tv_pay_balance_tip = null;
    target.iv_paybalance_selected = null;
    target.rl_pay_offset = null;
    target.rl_pay_balance = null;
    target.rl_pay_wx = null;
    target.rl_pay_alipay = null;
    target.tv_payoffset_amount = null;
    target.tv_paybalance_amount = null;
    target.tv_payalipay_amount = null;
    target.tv_paywx_amount = null;
    target.tv_payoffset_title = null;
    target.tv_paybalance_title = null;

    // Listeners are removed through the kept views, since the activity fields were cleared just
    // above.
    viewPayBalance.setOnClickListener(null);
    viewPayBalance = null;
    viewPayWx.setOnClickListener(null);
    viewPayWx = null;
    viewPayAlipay.setOnClickListener(null);
    viewPayAlipay = null;
  }
}
