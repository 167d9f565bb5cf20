/*
 * Binds SelectShopByMallActivity's status bar, right button, search box, city label, city row,
 * refresh layout and error image from a root view onto the activity's fields. The base list
 * binding does its own lookups first. The city row also gets a debounced click listener that calls
 * the activity's onViewClicked. unbind clears the fields and that listener, then hands off to the
 * base unbind, and a second call throws.
 */
package com.prilelio.im.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import aom.ju.ss.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilelio.im.base.BaseListActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectShopByMallActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private SelectShopByMallActivity target;

  /**
   * Kept only so unbind can detach the click listener from the city row.
   */
  private View llCityView;

  public SelectShopByMallActivity_ViewBinding(SelectShopByMallActivity target) {
    // Uses the window's decor view as root, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public SelectShopByMallActivity_ViewBinding(final SelectShopByMallActivity target, View source) {
    // The base class binds its shared list views before this class adds its own.
    super(target, source);

    this.target = target;

    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
    target.right_btn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'right_btn'", TextView.class);
    target.et_search = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.et_search, "field 'et_search'", EditText.class);
    target.tv_cityname = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.tv_cityname, "field 'tv_cityname'", TextView.class);
    // findRequiredView throws if ll_city is absent, and the description string names both the
    // field and the click method in that error.
    View view = Utils.findRequiredView(source, com.prilelio.im.R.id.ll_city, "field 'll_city' and method 'onViewClicked'");
    target.ll_city = Utils.castView(view, com.prilelio.im.R.id.ll_city, "field 'll_city'", LinearLayout.class);
    llCityView = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so
    // rapid taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivDefaultError = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.iv_default_error, "field 'ivDefaultError'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelectShopByMallActivity target = this.target;
    // A null target means unbind already ran, so a repeat call fails instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vStatusBar = null;
    target.right_btn = null;
    target.et_search = null;
    target.tv_cityname = null;
    target.ll_city = null;
    target.refreshLayout = null;
    target.ivDefaultError = null;

    // Removing the listener stops the row from holding the activity through the anonymous
    // listener.
    llCityView.setOnClickListener(null);
    llCityView = null;

    // Called last, so the base bindings are cleared after this class's own.
    super.unbind();
  }
}
