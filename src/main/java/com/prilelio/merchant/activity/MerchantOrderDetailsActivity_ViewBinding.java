/*
 * Connects each @BindView field of MerchantOrderDetailsActivity to its view and later releases
 * those references. The one-argument constructor searches the activity window's decor view, and
 * the two-argument constructor stores the target and assigns every field from the given source.
 * findRequiredView and findRequiredViewAsType fail at once when an id is absent or its view has
 * the wrong class, and the quoted field name appears in that error. unbind clears the stored
 * target first and then nulls every field, so a second call throws.
 */
package com.prilelio.merchant.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import aom.ju.ss.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MerchantOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks bindings already cleared.
   */
  private MerchantOrderDetailsActivity target;

  public MerchantOrderDetailsActivity_ViewBinding(MerchantOrderDetailsActivity target) {
    // Uses the decor view as the root, so every id must exist somewhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public MerchantOrderDetailsActivity_ViewBinding(MerchantOrderDetailsActivity target,
      View source) {
    this.target = target;

    // vStatusBar needs no cast because its field is a plain View.
    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
    // Besides finding the view, each call checks that it is an instance of the given class.
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tvAddressName'", TextView.class);
    target.tvAddressPhone = Utils.findRequiredViewAsType(source, R.id.tv_address_phone, "field 'tvAddressPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // daohang is bound here, out of field order; order does not matter because each id lookup
    // stands alone.
    target.daohang = Utils.findRequiredViewAsType(source, R.id.daohang, "field 'daohang'", TextView.class);
    target.tvClientLogo = Utils.findRequiredViewAsType(source, R.id.tv_client_logo, "field 'tvClientLogo'", ImageView.class);
    target.tvClientImage = Utils.findRequiredViewAsType(source, R.id.tv_client_image, "field 'tvClientImage'", TextView.class);
    target.tvOrderStart = Utils.findRequiredViewAsType(source, R.id.tv_order_start, "field 'tvOrderStart'", TextView.class);
    target.tv_order_remark = Utils.findRequiredViewAsType(source, R.id.tv_order_remark, "field 'tv_order_remark'", TextView.class);
    target.tv_add_order_remark = Utils.findRequiredViewAsType(source, R.id.tv_add_order_remark, "field 'tv_add_order_remark'", TextView.class);
    target.slOrderRoot = Utils.findRequiredViewAsType(source, R.id.sl_order_root, "field 'slOrderRoot'", ScrollView.class);
    target.llProduct = Utils.findRequiredViewAsType(source, R.id.ll_product, "field 'llProduct'", LinearLayout.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    target.tvFreightPrice = Utils.findRequiredViewAsType(source, R.id.tv_freight_price, "field 'tvFreightPrice'", TextView.class);
    target.rl_order_wuliu = Utils.findRequiredViewAsType(source, R.id.rl_order_wuliu, "field 'rl_order_wuliu'", RelativeLayout.class);
    target.tv_order_wuliu_text = Utils.findRequiredViewAsType(source, R.id.tv_order_wuliu_text, "field 'tv_order_wuliu_text'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tv_total_price_name = Utils.findRequiredViewAsType(source, R.id.tv_total_price_name, "field 'tv_total_price_name'", TextView.class);
    target.rl_order_offset = Utils.findRequiredViewAsType(source, R.id.rl_order_offset, "field 'rl_order_offset'", RelativeLayout.class);
    target.tv_order_offset = Utils.findRequiredViewAsType(source, R.id.tv_order_offset, "field 'tv_order_offset'", TextView.class);
    target.rl_order_balance = Utils.findRequiredViewAsType(source, R.id.rl_order_balance, "field 'rl_order_balance'", RelativeLayout.class);
    target.tv_order_balance = Utils.findRequiredViewAsType(source, R.id.tv_order_balance, "field 'tv_order_balance'", TextView.class);
    target.rl_order_alipayorwx = Utils.findRequiredViewAsType(source, R.id.rl_order_alipayorwx, "field 'rl_order_alipayorwx'", RelativeLayout.class);
    target.tv_order_alipayorwx = Utils.findRequiredViewAsType(source, R.id.tv_order_alipayorwx, "field 'tv_order_alipayorwx'", TextView.class);
    target.tv_order_alipayorwx_name = Utils.findRequiredViewAsType(source, R.id.tv_order_alipayorwx_name, "field 'tv_order_alipayorwx_name'", TextView.class);
    target.tv_order_info = Utils.findRequiredViewAsType(source, R.id.tv_order_info, "field 'tv_order_info'", TextView.class);
    target.tv_copy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tv_copy'", LinearLayout.class);
    target.tv_getbyself_status = Utils.findRequiredViewAsType(source, R.id.tv_getbyself_status, "field 'tv_getbyself_status'", TextView.class);
  }

  @Override
  public void unbind() {
    MerchantOrderDetailsActivity target = this.target;
    // A second unbind throws IllegalStateException rather than nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding drops its reference to the activity
    // even though the fields are nulled next.
    this.target = null;

    // Nulling the fields drops the activity's references to its views; any use of them after this
    // throws NullPointerException.
    target.vStatusBar = null;
    target.tvOrderStatus = null;
    target.tvOrderTime = null;
    target.tvAddressName = null;
    target.tvAddressPhone = null;
    target.tvAddress = null;
    target.daohang = null;
    target.tvClientLogo = null;
    target.tvClientImage = null;
    target.tvOrderStart = null;
    target.tv_order_remark = null;
    target.tv_add_order_remark = null;
    target.slOrderRoot = null;
    target.llProduct = null;
    target.tvOrderPrice = null;
    target.tvFreightPrice = null;
    target.rl_order_wuliu = null;
    target.tv_order_wuliu_text = null;
    target.tvTotalPrice = null;
    target.tv_total_price_name = null;
    target.rl_order_offset = null;
    target.tv_order_offset = null;
    target.rl_order_balance = null;
    target.tv_order_balance = null;
    target.rl_order_alipayorwx = null;
    target.tv_order_alipayorwx = null;
    target.tv_order_alipayorwx_name = null;
    target.tv_order_info = null;
    target.tv_copy = null;
    target.tv_getbyself_status = null;
  }
}
