/*
 * Connects EditSignatureActivity's status bar spacer, signature field, right button and counter to
 * views found under a root view. It binds no clicks, so unbind only clears those four fields, and
 * a second call throws.
 */
package com.prilelio.im.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import aom.ju.ss.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class EditSignatureActivity_ViewBinding implements Unbinder {
  private EditSignatureActivity target;

  public EditSignatureActivity_ViewBinding(EditSignatureActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public EditSignatureActivity_ViewBinding(EditSignatureActivity target, View source) {
    this.target = target;

    // vStatusBar is a plain View, so the untyped lookup is used; it still throws if the id is
    // absent.
    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
    target.field = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.setup_signature, "field 'field'", EditText.class);
    target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", TextView.class);
    target.tv_signature_num = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.tv_signature_num, "field 'tv_signature_num'", TextView.class);
  }

  @Override
  public void unbind() {
    EditSignatureActivity target = this.target;
    // A second unbind fails fast instead of clearing fields on a target that is already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vStatusBar = null;
    target.field = null;
    target.rightBtn = null;
    target.tv_signature_num = null;
  }
}
