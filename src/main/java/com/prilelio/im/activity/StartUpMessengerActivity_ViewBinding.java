/*
 * Looks up thirteen views in a StartUpMessengerActivity layout, writes them into the activity's
 * fields, and clears those fields again on unbind. The one-argument constructor searches the
 * window's decor view, so it needs the activity's content already set; the two-argument form
 * searches any given view tree. Each instance binds one target and can be unbound once.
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
import com.prilelio.im.widget.BaseRecyclerView;

public class StartUpMessengerActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; null afterwards marks this binding as spent.
   */
  private StartUpMessengerActivity target;

  public StartUpMessengerActivity_ViewBinding(StartUpMessengerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StartUpMessengerActivity_ViewBinding(StartUpMessengerActivity target, View source) {
    this.target = target;

    // This id comes from the imported aom.ju.ss.R, while the others are qualified with
    // com.prilelio.im.R; the field's id must come from the same R.
    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
    // Each lookup throws an exception naming the field when the id is absent from source. The
    // typed form also throws when the view is not of the given class, so a layout edit that drops
    // or retypes a view fails here at bind time rather than later at use.
    target.btn_buy = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.btn_buy, "field 'btn_buy'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_startup_title = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.tv_startup_title, "field 'tv_startup_title'", TextView.class);
    target.iv_startup_project_img = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.iv_startup_project_img, "field 'iv_startup_project_img'", ImageView.class);
    target.rv_startup_bf = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.rv_startup_bf, "field 'rv_startup_bf'", BaseRecyclerView.class);
    target.rv_startup_goods = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.rv_startup_goods, "field 'rv_startup_goods'", BaseRecyclerView.class);
    target.rl_indicator = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.rl_indicator, "field 'rl_indicator'", RelativeLayout.class);
    // main_line, like vStatusBar, is bound as a plain View with no type check.
    target.main_line = Utils.findRequiredView(source, com.prilelio.im.R.id.main_line, "field 'main_line'");
    target.tv_right_valueinfo = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.tv_right_valueinfo, "field 'tv_right_valueinfo'", TextView.class);
    // The layout view with this id must be a BankCardNumEditText, or a subclass of it, or the type
    // check fails.
    target.tv_marknum = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.tv_marknum, "field 'tv_marknum'", BankCardNumEditText.class);
    target.ll_giftpackage_view = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.ll_giftpackage_view, "field 'll_giftpackage_view'", LinearLayout.class);
    target.tv_rights_totalvalue = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.tv_rights_totalvalue, "field 'tv_rights_totalvalue'", TextView.class);
  }

  @Override
  public void unbind() {
    StartUpMessengerActivity target = this.target;
    // A second unbind on the same instance throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes this instance refuse any further unbind.
    this.target = null;

    // The activity object may outlive its views; nulling the fields lets the views be collected,
    // and any activity code that touches these fields after unbind sees null.
    target.vStatusBar = null;
    target.btn_buy = null;
    target.iv_back = null;
    target.tv_startup_title = null;
    target.iv_startup_project_img = null;
    target.rv_startup_bf = null;
    target.rv_startup_goods = null;
    target.rl_indicator = null;
    target.main_line = null;
    target.tv_right_valueinfo = null;
    target.tv_marknum = null;
    target.ll_giftpackage_view = null;
    target.tv_rights_totalvalue = null;
  }
}
