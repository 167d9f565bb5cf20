/*
 * Connects ShoppingCartActivity's annotated fields to views found under a root view and sends
 * clicks on four of them to onViewClicked. The constructor looks each view up by id and fails when
 * one is missing or has the wrong type. It keeps the four clickable views so that unbind can
 * detach their listeners. unbind clears the activity's view fields and those listeners, then the
 * base class's bindings, and throws if it runs a second time.
 */
package com.prilelio.mall.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import aom.ju.ss.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilelio.im.base.BaseListActivity_ViewBinding;

public class ShoppingCartActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private ShoppingCartActivity target;

  private View rightBtnView;

  private View btnBuyView;

  private View btnDelView;

  private View llCheckAllView;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set or the
   * required lookups fail.
   */
  public ShoppingCartActivity_ViewBinding(ShoppingCartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShoppingCartActivity_ViewBinding(final ShoppingCartActivity target, View source) {
    // The base class binds BaseListActivity's own fields first.
    super(target, source);

    this.target = target;

    // Throws with a message naming the field when the id is absent or the view is not a TextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'onViewClicked'");
    target.rightBtn = Utils.castView(view, R.id.right_btn, "field 'rightBtn'", TextView.class);
    // Kept so unbind can remove this view's listener.
    rightBtnView = view;
    // Drops rapid repeat clicks before they reach onViewClicked, which also applies its own 1000
    // ms check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvCountMoney = Utils.findRequiredViewAsType(source, R.id.tv_count_money, "field 'tvCountMoney'", TextView.class);
    target.llMoney = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'llMoney'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'onViewClicked'");
    target.btnBuy = Utils.castView(view, R.id.btn_buy, "field 'btnBuy'", Button.class);
    btnBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_del, "field 'btnDel' and method 'onViewClicked'");
    target.btnDel = Utils.castView(view, R.id.btn_del, "field 'btnDel'", Button.class);
    btnDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flDefaultError = Utils.findRequiredViewAsType(source, R.id.fl_default_error, "field 'flDefaultError'", RelativeLayout.class);
    target.tv_count_text = Utils.findRequiredViewAsType(source, R.id.tv_count_text, "field 'tv_count_text'", TextView.class);
    target.ivCheckAll = Utils.findRequiredViewAsType(source, R.id.iv_check_all, "field 'ivCheckAll'", ImageView.class);
    target.tvCheckAll = Utils.findRequiredViewAsType(source, R.id.tv_check_all, "field 'tvCheckAll'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_check_all, "field 'llCheckAll' and method 'onViewClicked'");
    target.llCheckAll = Utils.castView(view, R.id.ll_check_all, "field 'llCheckAll'", LinearLayout.class);
    llCheckAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShoppingCartActivity target = this.target;
    // target is cleared on the first call, so a second unbind fails here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rightBtn = null;
    target.toolbar = null;
    target.tvCountMoney = null;
    target.llMoney = null;
    target.btnBuy = null;
    target.btnDel = null;
    target.flDefaultError = null;
    target.tv_count_text = null;
    target.ivCheckAll = null;
    target.tvCheckAll = null;
    target.llCheckAll = null;

    // Removing the listeners stops the views from keeping a reference to the activity after
    // unbinding.
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
    btnBuyView.setOnClickListener(null);
    btnBuyView = null;
    btnDelView.setOnClickListener(null);
    btnDelView = null;
    llCheckAllView.setOnClickListener(null);
    llCheckAllView = null;

    super.unbind();
  }
}
