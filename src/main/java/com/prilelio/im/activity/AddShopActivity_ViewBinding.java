/*
 * Connects the views of AddShopActivity to its fields by id under a root view, and routes taps on
 * the location label, the search icon and the search text to onViewClicked through
 * DebouncingOnClickListener. The three clickable views are kept in their own fields so unbind can
 * detach their listeners after clearing the activity's fields.
 */
package com.prilelio.im.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import aom.ju.ss.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilelio.im.widget.BaseRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AddShopActivity_ViewBinding implements Unbinder {
  private AddShopActivity target;

  /**
   * The clickable views are kept here and not read back from the activity. tv_search has no field
   * on the activity, and unbind clears the activity fields before it detaches the listeners.
   */
  private View tvLocationNameView;

  private View ivShopSearchView;

  private View tvSearchView;

  public AddShopActivity_ViewBinding(AddShopActivity target) {
    // With no root given, the lookup starts at the window's decor view, so the layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddShopActivity_ViewBinding(final AddShopActivity target, View source) {
    this.target = target;

    // The status-bar id is taken from the aom.ju.ss R class, while the other ids come from
    // com.prilelio.im.R.
    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
    View view;
    view = Utils.findRequiredView(source, com.prilelio.im.R.id.tv_location_name, "field 'tvLocationName' and method 'onViewClicked'");
    target.tvLocationName = Utils.castView(view, com.prilelio.im.R.id.tv_location_name, "field 'tvLocationName'", TextView.class);
    tvLocationNameView = view;
    // Every tap on the location label goes to onViewClicked with the tapped view, and that method
    // switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.prilelio.im.R.id.iv_shop_search, "field 'ivShopSearch' and method 'onViewClicked'");
    target.ivShopSearch = Utils.castView(view, com.prilelio.im.R.id.iv_shop_search, "field 'ivShopSearch'", ImageView.class);
    ivShopSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etShopName = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.et_shop_name, "field 'etShopName'", EditText.class);
    target.ivDefaultError = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.iv_default_error, "field 'ivDefaultError'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.base_recycler_view, "field 'recyclerView'", BaseRecyclerView.class);
    // tv_search is looked up only to attach the click handler. Its tap reaches the same search
    // branch as the icon.
    view = Utils.findRequiredView(source, com.prilelio.im.R.id.tv_search, "method 'onViewClicked'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddShopActivity target = this.target;
    // A second unbind call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vStatusBar = null;
    target.tvLocationName = null;
    target.ivShopSearch = null;
    target.etShopName = null;
    target.ivDefaultError = null;
    target.refreshLayout = null;
    target.recyclerView = null;

    // Detaching the listeners stops later taps from calling onViewClicked on an activity whose
    // view fields are already null.
    tvLocationNameView.setOnClickListener(null);
    tvLocationNameView = null;
    ivShopSearchView.setOnClickListener(null);
    ivShopSearchView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
