/*
 * Binds RechargeFragment's amount field and label, and routes taps on the WeChat and Alipay rows
 * to wx_pay and ali_pay through debounced listeners. unbind clears the fields and detaches the
 * listeners, and it may be called only once.
 */
package com.prilelio.im.fragment.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilelio.im.R;

public class RechargeFragment_ViewBinding implements Unbinder {
  private RechargeFragment target;

  private View wxPayView;
  private View aliPayView;

  public RechargeFragment_ViewBinding(final RechargeFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with its description if the id is missing or the view has the
    // wrong type.
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", EditText.class);
    target.tvY = Utils.findRequiredViewAsType(source, R.id.tv_y, "field 'tvY'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_wx_pay, "method 'wx_pay'");
    wxPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wx_pay();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ali_pay, "method 'ali_pay'");
    aliPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ali_pay();
      }
    });
  }

  @Override
  public void unbind() {
    RechargeFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAmount = null;
    target.tvY = null;

    // Detaching the listeners drops their hold on the fragment.
    wxPayView.setOnClickListener(null);
    wxPayView = null;
    aliPayView.setOnClickListener(null);
    aliPayView = null;
  }
}
