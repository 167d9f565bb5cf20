/*
 * Binds GroupClassifyLevelIActivity's status-bar view and category RecyclerView from the given
 * source view, which defaults to the window's decor view; a missing view makes the lookup fail at
 * once.
 */
package com.prilelio.im.activity;

import android.view.View;

import aom.ju.ss.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilelio.im.widget.BaseRecyclerView;

public class GroupClassifyLevelIActivity_ViewBinding implements Unbinder {
  private GroupClassifyLevelIActivity target;

  public GroupClassifyLevelIActivity_ViewBinding(GroupClassifyLevelIActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupClassifyLevelIActivity_ViewBinding(GroupClassifyLevelIActivity target, View source) {
    this.target = target;

    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
    target.rv_classify_group = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.rv_classify_group, "field 'rv_classify_group'", BaseRecyclerView.class);
  }

  @Override
  public void unbind() {
    GroupClassifyLevelIActivity target = this.target;
    // The stored target is nulled before the fields are cleared, so calling unbind a second time
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vStatusBar = null;
    target.rv_classify_group = null;
  }
}
