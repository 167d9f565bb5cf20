/*
 * Binds SendRedPackerFragment's three input fields and its group-category row from the inflated
 * view, and routes taps on the submit view to next(). Each findRequired call fails at construction
 * if its id is missing or of the wrong type. unbind clears those fields and the click listener,
 * and a second call throws.
 */
package com.prilelio.im.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilelio.im.R;

public class SendRedPackerFragment_ViewBinding implements Unbinder {
  private SendRedPackerFragment target;

  private View submitView;

  public SendRedPackerFragment_ViewBinding(final SendRedPackerFragment target, View source) {
    this.target = target;

    target.redPacketAmountView = Utils.findRequiredViewAsType(source, R.id.input_amount, "field 'redPacketAmountView'", EditText.class);
    target.redPacketCountView = Utils.findRequiredViewAsType(source, R.id.red_packet_num, "field 'redPacketCountView'", EditText.class);
    target.redPacketNameView = Utils.findRequiredViewAsType(source, R.id.red_packet_name, "field 'redPacketNameView'", EditText.class);
    target.selectGroupCategory = Utils.findRequiredViewAsType(source, R.id.select_group_category, "field 'selectGroupCategory'", LinearLayout.class);
    View view;
    // The submit id is taken from aom.ju.ss.R rather than the app's own R class.
    view = Utils.findRequiredView(source, aom.ju.ss.R.id.submit, "method 'next'");
    submitView = view;
    // The debouncing listener drops taps that arrive right after another one, on top of the 1000
    // ms check inside next().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  public void unbind() {
    SendRedPackerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.redPacketAmountView = null;
    target.redPacketCountView = null;
    target.redPacketNameView = null;
    target.selectGroupCategory = null;

    // Removing the listener stops the view from holding a reference to the fragment after
    // unbinding.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
