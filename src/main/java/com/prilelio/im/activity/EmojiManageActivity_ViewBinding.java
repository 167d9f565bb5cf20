/*
 * Looks up the six views EmojiManageActivity needs and stores them in its bound fields, then
 * clears those fields again on unbind. The one-argument constructor searches the window's decor
 * view, so it has to run after the activity's layout is set. Each binding can be unbound only
 * once; after that the activity's view fields are null.
 */
package com.prilelio.im.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import aom.ju.ss.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilelio.im.widget.BaseRecyclerView;

public class EmojiManageActivity_ViewBinding implements Unbinder {
  private EmojiManageActivity target;

  public EmojiManageActivity_ViewBinding(EmojiManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EmojiManageActivity_ViewBinding(EmojiManageActivity target, View source) {
    this.target = target;

    // Missing views throw, and the message names the field. The status bar and right button use
    // ids from aom.ju.ss.R, while the others use com.prilelio.im.R.
    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
    target.right_btn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'right_btn'", TextView.class);
    target.rv_emoji_manage = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.rv_emoji_manage, "field 'rv_emoji_manage'", BaseRecyclerView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.ll_bottom, "field 'll_bottom'", RelativeLayout.class);
    target.tv_emoji_settop = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.tv_emoji_settop, "field 'tv_emoji_settop'", TextView.class);
    target.tv_emoji_del = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.tv_emoji_del, "field 'tv_emoji_del'", TextView.class);
  }

  @Override
  public void unbind() {
    EmojiManageActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target and each view reference lets the activity and its views be released.
    this.target = null;

    target.vStatusBar = null;
    target.right_btn = null;
    target.rv_emoji_manage = null;
    target.ll_bottom = null;
    target.tv_emoji_settop = null;
    target.tv_emoji_del = null;
  }
}
