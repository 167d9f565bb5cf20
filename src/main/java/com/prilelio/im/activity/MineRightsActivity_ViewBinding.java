/*
 * Connects MineRightsActivity's five annotated view fields to the views under a root view and
 * clears them again in unbind. The one-argument constructor uses the activity window's decor view,
 * so the content view must already be set. A second unbind throws because target is already null.
 */
package com.prilelio.im.activity;

import android.view.View;
import android.widget.LinearLayout;

import aom.ju.ss.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilelio.im.widget.BaseRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class MineRightsActivity_ViewBinding implements Unbinder {
  private MineRightsActivity target;

  public MineRightsActivity_ViewBinding(MineRightsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineRightsActivity_ViewBinding(MineRightsActivity target, View source) {
    this.target = target;

    // Each lookup throws when the layout lacks the id, and the typed lookups also throw when the
    // view has the wrong class. The status-bar id comes from aom.ju.ss.R and the rest from
    // com.prilelio.im.R.
    target.vStatusBar = Utils.findRequiredView(source, aom.ju.ss.R.id.v_status_bar, "field 'vStatusBar'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.banner, "field 'banner'", Banner.class);
    target.ll_course_empty = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.ll_course_empty, "field 'll_course_empty'", LinearLayout.class);
    target.base_recycler_view = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.base_recycler_view, "field 'base_recycler_view'", BaseRecyclerView.class);
  }

  @Override
  public void unbind() {
    MineRightsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vStatusBar = null;
    target.refreshLayout = null;
    target.banner = null;
    target.ll_course_empty = null;
    target.base_recycler_view = null;
  }
}
