/*
 * Copies fifteen views from the offline-payment layout into the matching StartUpOfflinePayActivity
 * fields and nulls them again on unbind. The fields and view classes here must match the
 * activity's @BindView declarations. Every view the activity touches in onCreate, such as the
 * submit and cancel buttons and the bank picker label, is assigned here, so a field left out would
 * be null when its listener is attached. The one-argument constructor searches the whole window
 * decor view.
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

public class StartUpOfflinePayActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind.
   */
  private StartUpOfflinePayActivity target;

  public StartUpOfflinePayActivity_ViewBinding(StartUpOfflinePayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StartUpOfflinePayActivity_ViewBinding(StartUpOfflinePayActivity target, View source) {
    this.target = target;

    // Resolved from aom.ju.ss.R, matching the activity's @BindView for vStatusBar; every other id
    // uses com.prilelio.im.R.
    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
    // Every lookup throws if the id is missing from source, and the typed form also throws if the
    // view is not of the given class. The message names the field, so layout changes surface at
    // bind time.
    target.tv_pay_amount = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.tv_pay_amount, "field 'tv_pay_amount'", TextView.class);
    target.tv_remit_bank_num = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.tv_remit_bank_num, "field 'tv_remit_bank_num'", TextView.class);
    target.tv_remit_bank_name = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.tv_remit_bank_name, "field 'tv_remit_bank_name'", TextView.class);
    target.tv_remit_bank_account = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.tv_remit_bank_account, "field 'tv_remit_bank_account'", TextView.class);
    target.tv_remit_bank_subbankname = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.tv_remit_bank_subbankname, "field 'tv_remit_bank_subbankname'", TextView.class);
    target.tv_select_bank = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.tv_select_bank, "field 'tv_select_bank'", TextView.class);
    // Must be a BankCardNumEditText because the activity reads the card number through its
    // getTextWithoutSpace; the name and phone inputs below must be ClearEditText.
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
    StartUpOfflinePayActivity target = this.target;
    // Unbinding twice throws rather than silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so a later banksData or setOfflinePayImg
    // call would reach a null view.
    target.vStatusBar = null;
    target.tv_pay_amount = null;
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
