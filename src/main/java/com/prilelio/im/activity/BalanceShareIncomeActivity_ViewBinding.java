/*
 * Binds the status bar, refresh layout and error image of BalanceShareIncomeActivity with
 * ButterKnife, on top of the bindings made by BaseListActivity_ViewBinding. The status-bar id
 * comes from the aom.ju.ss R class and the other two ids from com.prilelio.im R.
 */
package com.prilelio.im.activity;

import android.view.View;
import android.widget.ImageView;

import aom.ju.ss.R;

import butterknife.internal.Utils;

import com.prilelio.im.base.BaseListActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BalanceShareIncomeActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private BalanceShareIncomeActivity target;

  public BalanceShareIncomeActivity_ViewBinding(BalanceShareIncomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BalanceShareIncomeActivity_ViewBinding(BalanceShareIncomeActivity target, View source) {
    // The parent binds its own fields first, before this class binds the subclass fields.
    super(target, source);

    this.target = target;

    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
    // Throws if the view is missing or is not of the given type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivDefaultError = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.iv_default_error, "field 'ivDefaultError'", ImageView.class);
  }

  @Override
  public void unbind() {
    BalanceShareIncomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the held activity first makes a second unbind throw; the parent's bindings are
    // cleared last.
    this.target = null;

    target.vStatusBar = null;
    target.refreshLayout = null;
    target.ivDefaultError = null;

    super.unbind();
  }
}
