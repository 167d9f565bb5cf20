/*
 * Binds the views of a CreateGoodsActivity layout into the activity's fields and sends clicks on
 * seven views to the activity's single onViewClicked handler. The constructor looks up each view
 * by id under the given root and keeps a private reference to each clickable view so that its
 * listener can be removed later. unbind undoes both steps. It can run only once, because it clears
 * target first, and a second call then throws.
 */
package com.prilelio.merchant.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import aom.ju.ss.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.widget.SwitchButton;

public class CreateGoodsActivity_ViewBinding implements Unbinder {
  private CreateGoodsActivity target;

  /**
   * Each clickable view is also kept here, apart from the activity field, so unbind can still
   * reach it after the activity fields are nulled. llGoodsInfoClickView has no matching activity
   * field at all.
   */
  private View rlLabelClickView;
  private View rlGoodsInfoClickView;
  private View rlGoodsStandardsClickView;
  private View btnSubmitClickView;
  private View rlShopClickView;
  private View rlYoufeiClickView;
  private View llGoodsInfoClickView;

  /**
   * The window's decor view is the lookup root, so ids are searched across the whole window. The
   * content view must already be set when this runs, or the required lookups find nothing.
   */
  public CreateGoodsActivity_ViewBinding(CreateGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup fails if the id is missing under source or the view has the wrong type.
   * The quoted text names the field or method, so the error says which binding failed.
   */
  public CreateGoodsActivity_ViewBinding(final CreateGoodsActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitleMax = Utils.findRequiredViewAsType(source, R.id.tv_title_max, "field 'tvTitleMax'", TextView.class);
    target.etGoodsTitle = Utils.findRequiredViewAsType(source, R.id.et_goods_title, "field 'etGoodsTitle'", EditText.class);
    target.rvGoodsImg = Utils.findRequiredViewAsType(source, R.id.rv_goods_img, "field 'rvGoodsImg'", RecyclerView.class);
    target.tvGoodsLabelTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_label_title, "field 'tvGoodsLabelTitle'", TextView.class);
    target.tvGoodsLabel = Utils.findRequiredViewAsType(source, R.id.tv_goods_label, "field 'tvGoodsLabel'", TextView.class);
    // One found view serves three roles: it is cast into the typed field, saved as the click view,
    // and given the listener.
    view = Utils.findRequiredView(source, R.id.rl_label, "field 'rlLabel' and method 'onViewClicked'");
    target.rlLabel = Utils.castView(view, R.id.rl_label, "field 'rlLabel'", RelativeLayout.class);
    rlLabelClickView = view;
    // DebouncingOnClickListener suppresses repeat clicks that arrive before a pending one is
    // released, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same method with the clicked view, so the activity must
        // switch on the view id to tell them apart.
        target.onViewClicked(p0);
      }
    });
    target.tvGoodsInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_info_title, "field 'tvGoodsInfoTitle'", TextView.class);
    target.tvGoodsInfo = Utils.findRequiredViewAsType(source, R.id.tv_goods_info, "field 'tvGoodsInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_goods_info, "field 'rlGoodsInfo' and method 'onViewClicked'");
    target.rlGoodsInfo = Utils.castView(view, R.id.rl_goods_info, "field 'rlGoodsInfo'", RelativeLayout.class);
    rlGoodsInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGoodsStandardsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_standards_title, "field 'tvGoodsStandardsTitle'", TextView.class);
    target.tvGoodsStandards = Utils.findRequiredViewAsType(source, R.id.tv_goods_standards, "field 'tvGoodsStandards'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_goods_standards, "field 'rlGoodsStandards' and method 'onViewClicked'");
    target.rlGoodsStandards = Utils.castView(view, R.id.rl_goods_standards, "field 'rlGoodsStandards'", RelativeLayout.class);
    rlGoodsStandardsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.settingShangjia = Utils.findRequiredViewAsType(source, R.id.setting_shangjia, "field 'settingShangjia'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.input_offset_amount = Utils.findRequiredViewAsType(source, R.id.input_offset_amount, "field 'input_offset_amount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_shop, "field 'rl_shop' and method 'onViewClicked'");
    target.rl_shop = Utils.castView(view, R.id.rl_shop, "field 'rl_shop'", RelativeLayout.class);
    rlShopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_shop_info = Utils.findRequiredViewAsType(source, R.id.tv_shop_info, "field 'tv_shop_info'", TextView.class);
    target.tv_youfei = Utils.findRequiredViewAsType(source, R.id.tv_youfei, "field 'tv_youfei'", TextView.class);
    // peisongLay is bound as a plain View with no cast, so any view type with this id is accepted.
    target.peisongLay = Utils.findRequiredView(source, R.id.peisong_lay, "field 'peisongLay'");
    target.fare_title = Utils.findRequiredViewAsType(source, R.id.fare_title, "field 'fare_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_youfei, "field 'rl_youfei' and method 'onViewClicked'");
    target.rl_youfei = Utils.castView(view, R.id.rl_youfei, "field 'rl_youfei'", RelativeLayout.class);
    rlYoufeiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is bound only for its click. No activity field receives it, so the field-nulling
    // block in unbind has no entry for it.
    view = Utils.findRequiredView(source, R.id.ll_goods_info, "method 'onViewClicked'");
    llGoodsInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading and clearing target first means a second unbind call hits the null check and throws,
    // instead of touching the activity again.
    CreateGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references into the view hierarchy while the
    // activity object itself stays alive.
    target.title = null;
    target.rightBtn = null;
    target.toolbar = null;
    target.tvTitleMax = null;
    target.etGoodsTitle = null;
    target.rvGoodsImg = null;
    target.tvGoodsLabelTitle = null;
    target.tvGoodsLabel = null;
    target.rlLabel = null;
    target.tvGoodsInfoTitle = null;
    target.tvGoodsInfo = null;
    target.rlGoodsInfo = null;
    target.tvGoodsStandardsTitle = null;
    target.tvGoodsStandards = null;
    target.rlGoodsStandards = null;
    target.settingShangjia = null;
    target.btnSubmit = null;
    target.input_offset_amount = null;
    target.rl_shop = null;
    target.tv_shop_info = null;
    target.tv_youfei = null;
    target.peisongLay = null;
    target.fare_title = null;
    target.rl_youfei = null;

    // Each anonymous listener captures target. Removing the listeners stops the views from keeping
    // the activity reachable.
    rlLabelClickView.setOnClickListener(null);
    rlLabelClickView = null;
    rlGoodsInfoClickView.setOnClickListener(null);
    rlGoodsInfoClickView = null;
    rlGoodsStandardsClickView.setOnClickListener(null);
    rlGoodsStandardsClickView = null;
    btnSubmitClickView.setOnClickListener(null);
    btnSubmitClickView = null;
    rlShopClickView.setOnClickListener(null);
    rlShopClickView = null;
    rlYoufeiClickView.setOnClickListener(null);
    rlYoufeiClickView = null;
    llGoodsInfoClickView.setOnClickListener(null);
    llGoodsInfoClickView = null;
  }
}
