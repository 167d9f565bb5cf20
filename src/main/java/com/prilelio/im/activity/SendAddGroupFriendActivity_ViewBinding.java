/*
 * Binds the status bar view of SendAddGroupFriendActivity from a root view and throws if it is
 * absent. unbind nulls it and throws when run a second time.
 */
package com.prilelio.im.activity;

import android.view.View;

import aom.ju.ss.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SendAddGroupFriendActivity_ViewBinding implements Unbinder {
  private SendAddGroupFriendActivity target;

  public SendAddGroupFriendActivity_ViewBinding(SendAddGroupFriendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SendAddGroupFriendActivity_ViewBinding(SendAddGroupFriendActivity target, View source) {
    this.target = target;

    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
  }

  @Override
  public void unbind() {
    SendAddGroupFriendActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vStatusBar = null;
  }
}
