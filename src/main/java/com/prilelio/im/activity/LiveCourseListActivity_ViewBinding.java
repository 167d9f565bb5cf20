/*
 * Binds the five views of LiveCourseListActivity by id into its fields and clears them again on
 * unbind. Each lookup is required, so a layout missing any of these ids fails at binding time.
 */
package com.prilelio.im.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import aom.ju.ss.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilelio.im.widget.BaseRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiveCourseListActivity_ViewBinding implements Unbinder {
  private LiveCourseListActivity target;

  public LiveCourseListActivity_ViewBinding(LiveCourseListActivity target) {
    // Without an explicit root view, the lookup runs against the activity's whole window decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  public LiveCourseListActivity_ViewBinding(LiveCourseListActivity target, View source) {
    this.target = target;

    // The status bar is kept as a plain View. The other four lookups also check the view's type.
    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
    target.rv_live_course = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.rv_live_course, "field 'rv_live_course'", BaseRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.iv_default_error = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.iv_default_error, "field 'iv_default_error'", ImageView.class);
    target.right_btn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'right_btn'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveCourseListActivity target = this.target;
    // A second unbind finds target already nulled and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vStatusBar = null;
    target.rv_live_course = null;
    target.refreshLayout = null;
    target.iv_default_error = null;
    target.right_btn = null;
  }
}
