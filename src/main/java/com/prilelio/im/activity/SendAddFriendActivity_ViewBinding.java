/*
 * Binds only the status bar view of SendAddFriendActivity from a root view and throws if it is
 * missing. unbind clears the field, and a second call throws.
 */
package com.prilelio.im.activity;

import android.view.View;

import aom.ju.ss.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SendAddFriendActivity_ViewBinding implements Unbinder {
  private SendAddFriendActivity target;

  public SendAddFriendActivity_ViewBinding(SendAddFriendActivity target) {
    // Uses the window's decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  public SendAddFriendActivity_ViewBinding(SendAddFriendActivity target, View source) {
    this.target = target;

    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
  }

  @Override
  public void unbind() {
    SendAddFriendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vStatusBar = null;
  }
}
