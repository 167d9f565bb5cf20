/*
 * Binds the activity's view fields to views found by id and clears them again on unbind, in the
 * form ButterKnife uses for the activity's @BindView annotations. The one-argument constructor
 * searches the window's decor view, while the two-argument one accepts any root view; either way
 * the layout must already be in place or the lookups fail. unbind nulls every field the
 * constructor set and refuses a second call.
 */
package com.prilelio.im.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import aom.ju.ss.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilelio.im.widget.BankCardNumEditText;

public class StartUpOrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are bound; set to null by unbind, which is how a repeated unbind is
     * detected.
     */
    private StartUpOrderDetailActivity target;

    public StartUpOrderDetailActivity_ViewBinding(StartUpOrderDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public StartUpOrderDetailActivity_ViewBinding(StartUpOrderDetailActivity target, View source) {
        this.target = target;

        // This id is taken from aom.ju.ss.R, while the rest come from com.prilelio.im.R. The
        // activity's annotations use the same classes, so changing the source of an id means
        // changing both places.
        target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
        // Each lookup throws IllegalStateException naming the field, such as field
        // 'tv_startup_order_title', when the id is missing from the source view or the found view
        // is not of the requested class.
        target.tv_startup_order_title = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.tv_startup_order_title, "field 'tv_startup_order_title'", TextView.class);
        target.iv_startup_order_img = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.iv_startup_order_img, "field 'iv_startup_order_img'", ImageView.class);
        target.tv_startup_order_name = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.tv_startup_order_name, "field 'tv_startup_order_name'", TextView.class);
        target.tv_startup_order_amount = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.tv_startup_order_amount, "field 'tv_startup_order_amount'", TextView.class);
        target.tv_startup_order_balance = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.tv_startup_order_balance, "field 'tv_startup_order_balance'", TextView.class);
        target.ll_startup_order_paytype = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.ll_startup_order_paytype, "field 'll_startup_order_paytype'", RelativeLayout.class);
        target.tv_startup_order_paytype = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.tv_startup_order_paytype, "field 'tv_startup_order_paytype'", TextView.class);
        target.ll_offline_pay = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.ll_offline_pay, "field 'll_offline_pay'", LinearLayout.class);
        target.tv_offline_pay_amount = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.tv_offline_pay_amount, "field 'tv_offline_pay_amount'", TextView.class);
        target.tv_offline_pay_bank = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.tv_offline_pay_bank, "field 'tv_offline_pay_bank'", TextView.class);
        // The requested class must match the field's declared type; here it is
        // BankCardNumEditText, so the layout view for this id has to be that widget or a subclass
        // of it.
        target.tv_offline_pay_banknum = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.tv_offline_pay_banknum, "field 'tv_offline_pay_banknum'", BankCardNumEditText.class);
        target.tv_offline_pay_account = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.tv_offline_pay_account, "field 'tv_offline_pay_account'", TextView.class);
        target.tv_offline_pay_phone = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.tv_offline_pay_phone, "field 'tv_offline_pay_phone'", TextView.class);
        target.tv_startup_order_payment = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.tv_startup_order_payment, "field 'tv_startup_order_payment'", TextView.class);
        target.tv_offline_pay_ordernum = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.tv_offline_pay_ordernum, "field 'tv_offline_pay_ordernum'", TextView.class);
        target.tv_offline_pay_createtime = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.tv_offline_pay_createtime, "field 'tv_offline_pay_createtime'", TextView.class);
        target.tv_offline_pay_paytime = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.tv_offline_pay_paytime, "field 'tv_offline_pay_paytime'", TextView.class);
        target.ll_payoffline_img = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.ll_payoffline_img, "field 'll_payoffline_img'", RelativeLayout.class);
        target.iv_payoffline_img = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.iv_payoffline_img, "field 'iv_payoffline_img'", ImageView.class);
        target.ll_balance = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.ll_balance, "field 'll_balance'", RelativeLayout.class);
        target.submit_pay = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.submit_pay, "field 'submit_pay'", TextView.class);
        target.tv_startup_order_paymentname = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.tv_startup_order_paymentname, "field 'tv_startup_order_paymentname'", TextView.class);
        // The fields bound here must match the activity's @BindView fields one for one, and unbind
        // below must clear the same set.
        target.ll_offline_pay_paytime = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.ll_offline_pay_paytime, "field 'll_offline_pay_paytime'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        StartUpOrderDetailActivity target = this.target;
        // A second unbind throws instead of silently passing, because target was cleared by the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, and the local copy taken above is used for all the
        // nulling that follows.
        this.target = null;

        // Nulling the fields drops the activity's references to the views, so any activity code
        // that runs after unbind sees null fields.
        target.vStatusBar = null;
        target.tv_startup_order_title = null;
        target.iv_startup_order_img = null;
        target.tv_startup_order_name = null;
        target.tv_startup_order_amount = null;
        target.tv_startup_order_balance = null;
        target.ll_startup_order_paytype = null;
        target.tv_startup_order_paytype = null;
        target.ll_offline_pay = null;
        target.tv_offline_pay_amount = null;
        target.tv_offline_pay_bank = null;
        target.tv_offline_pay_banknum = null;
        target.tv_offline_pay_account = null;
        target.tv_offline_pay_phone = null;
        target.tv_startup_order_payment = null;
        target.tv_offline_pay_ordernum = null;
        target.tv_offline_pay_createtime = null;
        target.tv_offline_pay_paytime = null;
        target.ll_payoffline_img = null;
        target.iv_payoffline_img = null;
        target.ll_balance = null;
        target.submit_pay = null;
        target.tv_startup_order_paymentname = null;
        target.ll_offline_pay_paytime = null;
    }
}
