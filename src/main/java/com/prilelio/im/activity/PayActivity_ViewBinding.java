/*
 * Connects a PayActivity to its views through ButterKnife. The constructor looks up each required
 * view by resource id, stores it in the matching activity field, and sends clicks on three
 * RelativeLayout rows (rl_pay_balance, rl_pay_wx, rl_pay_alipay) to the activity's onClick through
 * debouncing listeners. unbind undoes this by nulling the same fields and removing those
 * listeners. Binding must come after the activity's layout is in place, because a missing id makes
 * the lookup throw. Each instance can be unbound only once.
 */
package com.prilelio.im.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilelio.im.R;

public class PayActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so a second unbind finds null and throws.
   */
  private PayActivity target;

  /**
   * The clickable rows are kept here as well as in the activity, so unbind can still remove their
   * listeners after the activity's fields are nulled.
   */
  private View viewRlPayBalance;

  private View viewRlPayWx;

  private View viewRlPayAlipay;

  public PayActivity_ViewBinding(PayActivity target) {
    // Uses the window's decor view as the lookup root, so an id anywhere in the activity's
    // hierarchy can be found.
    this(target, target.getWindow().getDecorView());
  }

  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTvTitle'", TextView.class);
    target.iv_payalipay_selected = Utils.findRequiredViewAsType(source, R.id.iv_payalipay_selected, "field 'iv_payalipay_selected'", ImageView.class);
    target.iv_paywx_selected = Utils.findRequiredViewAsType(source, R.id.iv_paywx_selected, "field 'iv_paywx_selected'", ImageView.class);
    target.amountView = Utils.findRequiredViewAsType(source, R.id.pay_amount, "field 'amountView'", TextView.class);
    target.tv_pay_title = Utils.findRequiredViewAsType(source, R.id.tv_pay_title, "field 'tv_pay_title'", TextView.class);
    target.tv_pay_offset_tip = Utils.findRequiredViewAsType(source, R.id.tv_pay_offset_tip, "field 'tv_pay_offset_tip'", TextView.class);
    target.iv_payoffset_selected = Utils.findRequiredViewAsType(source, R.id.iv_payoffset_selected, "field 'iv_payoffset_selected'", ImageView.class);
    target.tv_pay_balance_tip = Utils.findRequiredViewAsType(source, R.id.tv_pay_balance_tip, "field 'tv_pay_balance_tip'", TextView.class);
    target.iv_paybalance_selected = Utils.findRequiredViewAsType(source, R.id.iv_paybalance_selected, "field 'iv_paybalance_selected'", ImageView.class);
    target.rl_pay_offset = Utils.findRequiredViewAsType(source, R.id.rl_pay_offset, "field 'rl_pay_offset'", RelativeLayout.class);
    // The description names both the field and the method, so a failed lookup reports every
    // binding that needed this id.
    View view = Utils.findRequiredView(source, R.id.rl_pay_balance, "field 'rl_pay_balance' and method 'onClick'");
    target.rl_pay_balance = Utils.castView(view, R.id.rl_pay_balance, "field 'rl_pay_balance'", RelativeLayout.class);
    viewRlPayBalance = view;
    // A debouncing listener ignores repeat taps that arrive before it re-enables, so a quick
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three rows call the same onClick, so that method has to tell them apart by the id of
        // p0.
        target.onClick(p0);
      }
    });
    // The local view is reused for each row; the cached field keeps the earlier row reachable.
    view = Utils.findRequiredView(source, R.id.rl_pay_wx, "field 'rl_pay_wx' and method 'onClick'");
    target.rl_pay_wx = Utils.castView(view, R.id.rl_pay_wx, "field 'rl_pay_wx'", RelativeLayout.class);
    viewRlPayWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pay_alipay, "field 'rl_pay_alipay' and method 'onClick'");
    target.rl_pay_alipay = Utils.castView(view, R.id.rl_pay_alipay, "field 'rl_pay_alipay'", RelativeLayout.class);
    viewRlPayAlipay = view;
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
    target.btn_topay = Utils.findRequiredViewAsType(source, R.id.btn_topay, "field 'btn_topay'", TextView.class);
  }

  @Override
  public void unbind() {
    PayActivity target = this.target;
    // Guards against a repeated unbind, which would otherwise act on a null activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The activity is held in a local first, so the nulling below still reaches it after the field
    // is cleared.
    this.target = null;

    target.mTvTitle = null;
    target.iv_payalipay_selected = null;
    target.iv_paywx_selected = null;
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
    target.btn_topay = null;

    // The activity's rl_pay_* fields are already null at this point, so the cached views are the
    // only way left to clear the listeners.
    viewRlPayBalance.setOnClickListener(null);
    viewRlPayBalance = null;
    viewRlPayWx.setOnClickListener(null);
    viewRlPayWx = null;
    viewRlPayAlipay.setOnClickListener(null);
    viewRlPayAlipay = null;
  }
}
