/*
 * Binds CollectSearchActivity's status bar, back button, search field, refresh layout and error
 * image to views under a root view, and sends back-button clicks to the activity's onViewClicked.
 * The base list binding is built first through super, so its fields exist before these are filled.
 * unbind clears this class's fields and listener and then calls the base unbind last.
 */
package com.prilelio.im.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import aom.ju.ss.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilelio.im.base.BaseListActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CollectSearchActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private CollectSearchActivity target;

  /**
   * Kept only so unbind can remove the back button's click listener.
   */
  private View ivBackView;

  public CollectSearchActivity_ViewBinding(CollectSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CollectSearchActivity_ViewBinding(final CollectSearchActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
    // The back button id comes from com.prilelio.im.R, while the status bar id comes from
    // aom.ju.ss.R.
    view = Utils.findRequiredView(source, com.prilelio.im.R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, com.prilelio.im.R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each required lookup throws if the id is missing from the layout or the view is of a
    // different type, so a layout change shows up at bind time.
    target.et_search = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.et_search, "field 'et_search'", EditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivDefaultError = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.iv_default_error, "field 'ivDefaultError'", ImageView.class);
  }

  @Override
  public void unbind() {
    CollectSearchActivity target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on the nulled
    // ivBackView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vStatusBar = null;
    target.iv_back = null;
    target.et_search = null;
    target.refreshLayout = null;
    target.ivDefaultError = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;

    super.unbind();
  }
}
