/*
 * Connects BankFragment's add-card view to its addBank handler through a debouncing click
 * listener, and removes that listener on unbind.
 */
package com.prilelio.im.fragment.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilelio.im.R;

public class BankFragment_ViewBinding implements Unbinder {
  private BankFragment target;

  private View clAddBank;

  public BankFragment_ViewBinding(final BankFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cl_add_bank, "method 'addBank'");
    clAddBank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addBank(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is set to null on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listener drops the anonymous listener's reference to the fragment.
    clAddBank.setOnClickListener(null);
    clAddBank = null;
  }
}
