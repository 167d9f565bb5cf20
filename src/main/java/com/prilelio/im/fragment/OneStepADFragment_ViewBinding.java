/*
 * Connects OneStepADFragment's fields and submit button to views under a given root. The
 * constructor looks up and assigns the three text fields, then attaches a debounced click listener
 * to submit that calls next. unbind reverses all of this and may run only once.
 */
package com.prilelio.im.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilelio.im.R;

public class OneStepADFragment_ViewBinding implements Unbinder {
  private OneStepADFragment target;

  /**
   * Kept so unbind can remove the click listener from the submit view.
   */
  private View view2131298628;

  public OneStepADFragment_ViewBinding(final OneStepADFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the quoted field, if the id is missing or the view has another
    // type.
    target.redPacketAmountView = Utils.findRequiredViewAsType(source, R.id.input_amount, "field 'redPacketAmountView'", TextView.class);
    target.redPacketCountView = Utils.findRequiredViewAsType(source, R.id.red_packet_num, "field 'redPacketCountView'", TextView.class);
    target.redPacketNameView = Utils.findRequiredViewAsType(source, R.id.red_packet_name, "field 'redPacketNameView'", EditText.class);
    view = Utils.findRequiredView(source, aom.ju.ss.R.id.submit, "method 'next'");
    view2131298628 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's posted
    // reset has run, so rapid taps call next only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  public void unbind() {
    OneStepADFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.redPacketAmountView = null;
    target.redPacketCountView = null;
    target.redPacketNameView = null;

    // Detaching the listener drops its captured reference to target, so the submit view no longer
    // keeps the fragment reachable.
    view2131298628.setOnClickListener(null);
    view2131298628 = null;
  }
}
