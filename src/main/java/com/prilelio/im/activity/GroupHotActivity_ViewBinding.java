/*
 * Connects GroupHotActivity's annotated view fields to views found inside a source view, after the
 * base binding has done its own. The constructor looks up each required view by id, casts it where
 * a type is needed, and routes clicks on submit_loaction to the activity's method through a
 * DebouncingOnClickListener. unbind is meant to run once: it nulls the fields, removes the click
 * listener, and then lets the base class unbind.
 */
package com.prilelio.im.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import aom.ju.ss.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilelio.im.base.BaseListActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GroupHotActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private GroupHotActivity target;

  /**
   * Kept so that unbind can remove the click listener attached to this view.
   */
  private View view7f0a0368;

  public GroupHotActivity_ViewBinding(GroupHotActivity target) {
    // The one-argument form searches the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public GroupHotActivity_ViewBinding(final GroupHotActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivDefaultError = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.iv_default_error, "field 'ivDefaultError'", ImageView.class);
    target.ll_open_location = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.ll_open_location, "field 'll_open_location'", LinearLayout.class);
    // One lookup serves both the field and the click binding; the view is cast to TextView for the
    // field.
    view = Utils.findRequiredView(source, com.prilelio.im.R.id.submit_loaction, "field 'submit_loaction' and method 'submit_loaction'");
    target.submit_loaction = Utils.castView(view, com.prilelio.im.R.id.submit_loaction, "field 'submit_loaction'", TextView.class);
    view7f0a0368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit_loaction(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GroupHotActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vStatusBar = null;
    target.refreshLayout = null;
    target.ivDefaultError = null;
    target.ll_open_location = null;
    target.submit_loaction = null;

    view7f0a0368.setOnClickListener(null);
    view7f0a0368 = null;

    super.unbind();
  }
}
