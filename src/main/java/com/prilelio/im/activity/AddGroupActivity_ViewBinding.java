/*
 * Binds vStatusBar in AddGroupActivity to R.id.v_status_bar. The one-argument constructor searches
 * the window's decor view, and unbind clears the field and throws if it is called again.
 */
package com.prilelio.im.activity;

import android.view.View;

import aom.ju.ss.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AddGroupActivity_ViewBinding implements Unbinder {
  private AddGroupActivity target;

  public AddGroupActivity_ViewBinding(AddGroupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddGroupActivity_ViewBinding(AddGroupActivity target, View source) {
    this.target = target;

    // findRequiredView fails during binding if the layout lacks this id, instead of leaving
    // vStatusBar null.
    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
  }

  @Override
  public void unbind() {
    AddGroupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vStatusBar = null;
  }
}
