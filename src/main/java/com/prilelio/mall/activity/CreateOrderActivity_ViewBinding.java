/*
 * Binds CreateOrderActivity's fields to views found under a root view and wires three clickable
 * views to its onViewClicked method. unbind undoes both. Each lookup is required, so the
 * constructor must run after the layout exists or it throws. unbind may run only once, because a
 * second call finds target null and throws.
 */
package com.prilelio.mall.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import aom.ju.ss.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilelio.im.base.BaseListActivity_ViewBinding;

public class CreateOrderActivity_ViewBinding extends BaseListActivity_ViewBinding {
  /**
   * Holds the activity until unbind. Setting it to null marks the bindings as cleared.
   */
  private CreateOrderActivity target;

  /**
   * The clickable views are kept apart from the activity's fields so unbind can detach their
   * listeners after those fields are nulled.
   */
  private View rlAddressView;
  private View btnBuyView;
  private View rlShopinfoView;

  public CreateOrderActivity_ViewBinding(CreateOrderActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public CreateOrderActivity_ViewBinding(final CreateOrderActivity target, View source) {
    // The base list activity's views are bound first, by the superclass.
    super(target, source);

    this.target = target;

    target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tvAddressName'", TextView.class);
    target.tvAddressPhone = Utils.findRequiredViewAsType(source, R.id.tv_address_phone, "field 'tvAddressPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.arrowImg = Utils.findRequiredViewAsType(source, R.id.arrow_img, "field 'arrowImg'", ImageView.class);
    // The description string goes into the exception message if the id is missing.
    View view = Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onViewClicked'");
    target.rlAddress = Utils.castView(view, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    rlAddressView = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable post runs on the main
    // thread, so a rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCountMoney = Utils.findRequiredViewAsType(source, R.id.tv_count_money, "field 'tvCountMoney'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.llMoney = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'llMoney'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'onViewClicked'");
    target.btnBuy = Utils.castView(view, R.id.btn_buy, "field 'btnBuy'", Button.class);
    btnBuyView = view;
    // The buy button shares the same handler as the address row; onViewClicked receives the
    // clicked view as p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.szhy_mendianziti = Utils.findRequiredViewAsType(source, R.id.szhy_mendianziti, "field 'szhy_mendianziti'", RadioButton.class);
    target.szhy_peisong = Utils.findRequiredViewAsType(source, R.id.szhy_peisong, "field 'szhy_peisong'", RadioButton.class);
    target.rgSzhy = Utils.findRequiredViewAsType(source, R.id.rg_szhy, "field 'rgSzhy'", RadioGroup.class);
    // The shop info row is the third view sent to the shared handler.
    view = Utils.findRequiredView(source, R.id.rl_shopinfo, "field 'rl_shopinfo' and method 'onViewClicked'");
    target.rl_shopinfo = Utils.castView(view, R.id.rl_shopinfo, "field 'rl_shopinfo'", RelativeLayout.class);
    rlShopinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.peisongView = Utils.findRequiredViewAsType(source, R.id.peisong, "field 'peisongView'", CardView.class);
    target.postage = Utils.findRequiredViewAsType(source, R.id.postage, "field 'postage'", TextView.class);
    // Bound as a plain View, with no type cast.
    target.lay_address = Utils.findRequiredView(source, R.id.lay_address, "field 'lay_address'");
    target.tv_shopinfo_not = Utils.findRequiredViewAsType(source, R.id.tv_shopinfo_not, "field 'tv_shopinfo_not'", TextView.class);
    target.shopinfo = Utils.findRequiredViewAsType(source, R.id.shopinfo, "field 'shopinfo'", RelativeLayout.class);
    target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
    target.tv_shop_phone = Utils.findRequiredViewAsType(source, R.id.tv_shop_phone, "field 'tv_shop_phone'", TextView.class);
    target.tv_shop_address = Utils.findRequiredViewAsType(source, R.id.tv_shop_address, "field 'tv_shop_address'", TextView.class);
    target.tv_address_not = Utils.findRequiredViewAsType(source, R.id.tv_address_not, "field 'tv_address_not'", TextView.class);
  }

  @Override
  public void unbind() {
    CreateOrderActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call fails the guard above.
    this.target = null;

    target.tvAddressName = null;
    target.tvAddressPhone = null;
    target.tvAddress = null;
    target.arrowImg = null;
    target.rlAddress = null;
    target.tvCountMoney = null;
    target.tvCount = null;
    target.llMoney = null;
    target.btnBuy = null;
    target.szhy_mendianziti = null;
    target.szhy_peisong = null;
    target.rgSzhy = null;
    target.rl_shopinfo = null;
    target.peisongView = null;
    target.postage = null;
    target.lay_address = null;
    target.tv_shopinfo_not = null;
    target.shopinfo = null;
    target.tv_shop_name = null;
    target.tv_shop_phone = null;
    target.tv_shop_address = null;
    target.tv_address_not = null;

    // Detaching the listeners drops the views' references to the activity, which the anonymous
    // listener classes capture as target.
    rlAddressView.setOnClickListener(null);
    rlAddressView = null;
    btnBuyView.setOnClickListener(null);
    btnBuyView = null;
    rlShopinfoView.setOnClickListener(null);
    rlShopinfoView = null;

    // The superclass unbinds its own fields last, after this class's fields.
    super.unbind();
  }
}
