/*
 * Binds each of the activity's annotated view fields to a view found by id. The constructor
 * searches a source view, which is the window's decor view unless one is given, and assigns every
 * result straight into the target's fields. unbind nulls those same fields and forgets the target,
 * so a second unbind call throws.
 */
package com.prilelio.im.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import aom.ju.ss.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilelio.im.widget.BankCardNumEditText;
import com.prilelio.im.widget.ClearEditText;

public class StartUpPayFailedActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards, which is how a repeat unbind is detected.
   */
  private StartUpPayFailedActivity target;

  public StartUpPayFailedActivity_ViewBinding(StartUpPayFailedActivity target) {
    // Delegates with the window's decor view as the root, so the activity's content must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public StartUpPayFailedActivity_ViewBinding(StartUpPayFailedActivity target, View source) {
    this.target = target;

    // This id comes from aom.ju.ss.R while the rest use com.prilelio.im.R. Each lookup must resolve
    // in its own resource class, and a missing view throws instead of leaving the field null.
    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
    // Each lookup also checks the found view against the given class, and the error names the
    // field that failed.
    target.tv_payfailed_tip = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.tv_payfailed_tip, "field 'tv_payfailed_tip'", TextView.class);
    target.tv_remit_bank_num = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.tv_remit_bank_num, "field 'tv_remit_bank_num'", TextView.class);
    target.tv_remit_bank_name = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.tv_remit_bank_name, "field 'tv_remit_bank_name'", TextView.class);
    target.tv_remit_bank_account = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.tv_remit_bank_account, "field 'tv_remit_bank_account'", TextView.class);
    target.tv_remit_bank_subbankname = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.tv_remit_bank_subbankname, "field 'tv_remit_bank_subbankname'", TextView.class);
    target.tv_select_bank = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.tv_select_bank, "field 'tv_select_bank'", TextView.class);
    target.et_bank_num = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.et_bank_num, "field 'et_bank_num'", BankCardNumEditText.class);
    target.et_bank_user_name = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.et_bank_user_name, "field 'et_bank_user_name'", ClearEditText.class);
    target.et_bank_phone = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.et_bank_phone, "field 'et_bank_phone'", ClearEditText.class);
    target.btn_upload_offline_img = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.btn_upload_offline_img, "field 'btn_upload_offline_img'", FrameLayout.class);
    target.iv_offline_pay_img = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.iv_offline_pay_img, "field 'iv_offline_pay_img'", ImageView.class);
    target.submit_offline_pay = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.submit_offline_pay, "field 'submit_offline_pay'", TextView.class);
    target.submit_offline_pay_cancle = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.submit_offline_pay_cancle, "field 'submit_offline_pay_cancle'", TextView.class);
    target.tv_consult_phone = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.tv_consult_phone, "field 'tv_consult_phone'", TextView.class);
  }

  @Override
  public void unbind() {
    StartUpPayFailedActivity target = this.target;
    // Calling unbind twice is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are reset, so this binding no longer holds the
    // activity even while the reset runs.
    this.target = null;

    // Every field assigned in the constructor is reset here. A field added there must also be
    // added here, or the activity keeps a reference to that view after unbind.
    target.vStatusBar = null;
    target.tv_payfailed_tip = null;
    target.tv_remit_bank_num = null;
    target.tv_remit_bank_name = null;
    target.tv_remit_bank_account = null;
    target.tv_remit_bank_subbankname = null;
    target.tv_select_bank = null;
    target.et_bank_num = null;
    target.et_bank_user_name = null;
    target.et_bank_phone = null;
    target.btn_upload_offline_img = null;
    target.iv_offline_pay_img = null;
    target.submit_offline_pay = null;
    target.submit_offline_pay_cancle = null;
    target.tv_consult_phone = null;
  }
}
