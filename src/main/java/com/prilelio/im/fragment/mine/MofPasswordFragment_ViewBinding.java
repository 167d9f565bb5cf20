/*
 * Binds MofPasswordFragment's annotated fields and click handlers to views in an inflated layout.
 * The constructor finds each required view, casts it to the field's type, and routes taps on
 * tv_code and tv_submit to onClickView through debounced listeners. unbind reverses all of this
 * and may be called once.
 */
package com.prilelio.im.fragment.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilelio.im.R;
import com.prilelio.im.widget.ClearEditText;

public class MofPasswordFragment_ViewBinding implements Unbinder {
  private MofPasswordFragment target;

  private View codeView;
  private View submitView;

  public MofPasswordFragment_ViewBinding(final MofPasswordFragment target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error if the view is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'codeBtn' and method 'onClickView'");
    target.codeBtn = Utils.castView(view, R.id.tv_code, "field 'codeBtn'", TextView.class);
    codeView = view;
    // DebouncingOnClickListener ignores quick repeat taps before it forwards to onClickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'phone'", ClearEditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.cet_pwd, "field 'etPassword'", EditText.class);
    target.check_pwd = Utils.findRequiredViewAsType(source, R.id.check_pwd, "field 'check_pwd'", CheckBox.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.cet_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClickView'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MofPasswordFragment target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.codeBtn = null;
    target.phone = null;
    target.etPassword = null;
    target.check_pwd = null;
    target.etCode = null;

    // Listeners are detached so the views stop holding a reference back to the fragment.
    codeView.setOnClickListener(null);
    codeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
