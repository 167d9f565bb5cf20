/*
 * Binds GroupMembersActivity's three view fields from a source view, after the base class binds
 * its own fields, and clears them again on unbind.
 */
package com.prilelio.im.activity;

import android.view.View;
import android.widget.ImageView;

import aom.ju.ss.R;

import butterknife.internal.Utils;

import com.prilelio.im.base.BaseListActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GroupMembersActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private GroupMembersActivity target;

  public GroupMembersActivity_ViewBinding(GroupMembersActivity target) {
    // With no source view given, the window's decor view is used, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public GroupMembersActivity_ViewBinding(GroupMembersActivity target, View source) {
    super(target, source);

    this.target = target;

    // The status bar id comes from aom.ju.ss.R and the other two from com.prilelio.im.R, matching
    // the activity's field annotations.
    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivDefaultError = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.iv_default_error, "field 'ivDefaultError'", ImageView.class);
  }

  @Override
  public void unbind() {
    GroupMembersActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vStatusBar = null;
    target.refreshLayout = null;
    target.ivDefaultError = null;

    // This class's fields are cleared before the base class clears its own.
    super.unbind();
  }
}
