/*
 * Binds SetPayPasswordFragment's three TextView fields to views in its layout and routes clicks on
 * the code button and tv_btn to sendCode and submit. The constructor runs on the fragment's root
 * view; unbind reverses it and may be called only once.
 */
package com.prilelio.im.fragment.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilelio.im.R;

public class SetPayPasswordFragment_ViewBinding implements Unbinder {
  private SetPayPasswordFragment target;

  private View sendCodeView;
  private View submitView;

  public SetPayPasswordFragment_ViewBinding(final SetPayPasswordFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_code_btn, "field 'codeBtn' and method 'sendCode'");
    target.codeBtn = Utils.castView(view, R.id.tv_code_btn, "field 'codeBtn'", TextView.class);
    sendCodeView = view;
    // DebouncingOnClickListener drops a click that follows another too closely before forwarding
    // to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendCode();
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", TextView.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_btn, "method 'submit'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    SetPayPasswordFragment target = this.target;
    // Because target is cleared on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.codeBtn = null;
    target.etCode = null;
    target.etPassword = null;

    // Listeners are detached so the views stop holding the fragment through them.
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
