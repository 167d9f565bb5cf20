/*
 * Adds the status-bar view binding on top of the list views bound by BaseListActivity_ViewBinding,
 * using the decor view as the source unless one is given.
 */
package com.prilelio.im.activity;

import android.view.View;

import aom.ju.ss.R;

import butterknife.internal.Utils;

import com.prilelio.im.base.BaseListActivity_ViewBinding;

public class GroupClassifyMoreActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private GroupClassifyMoreActivity target;

  public GroupClassifyMoreActivity_ViewBinding(GroupClassifyMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupClassifyMoreActivity_ViewBinding(GroupClassifyMoreActivity target, View source) {
    super(target, source);

    this.target = target;

    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
  }

  @Override
  public void unbind() {
    GroupClassifyMoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vStatusBar = null;

    // This class's own field is cleared first, and then the superclass releases the list views it
    // bound.
    super.unbind();
  }
}
