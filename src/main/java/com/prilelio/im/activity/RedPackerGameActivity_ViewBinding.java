/*
 * Binds the red-packet game activity's view fields by id lookup in the given root and clears them
 * again on unbind. No click listeners are attached here, which is why the activity sets its own in
 * onCreate. The class has no parent binding, so unbind only nulls these fields and the target
 * reference.
 */
package com.prilelio.im.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import aom.ju.ss.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilelio.im.widget.redpacketrain.RedPacketControlView;

public class RedPackerGameActivity_ViewBinding implements Unbinder {
  private RedPackerGameActivity target;

  /**
   * The decor view serves as the root, so the activity's layout must already be set when this
   * runs.
   */
  public RedPackerGameActivity_ViewBinding(RedPackerGameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RedPackerGameActivity_ViewBinding(RedPackerGameActivity target, View source) {
    this.target = target;

    // Each of these ids must be present in the inflated layout, or the lookup throws. vStatusBar
    // is resolved through aom.ju.ss.R, and the others through com.prilelio.im.R.
    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
    // findRequiredViewAsType also checks the view's class, so a view of another type under one of
    // these ids makes the lookup throw.
    target.mBtnStart = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.btn_start, "field 'mBtnStart'", ImageView.class);
    target.bg_redpacketrain_text = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.bg_redpacketrain_text, "field 'bg_redpacketrain_text'", ImageView.class);
    target.bg_redpacketrain3 = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.bg_redpacketrain3, "field 'bg_redpacketrain3'", ImageView.class);
    target.ll_redpacketrain_rules = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.ll_redpacketrain_rules, "field 'll_redpacketrain_rules'", LinearLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_redpacketrain_rules = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.tv_redpacketrain_rules, "field 'tv_redpacketrain_rules'", TextView.class);
    target.mRlContainer = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.rl_container, "field 'mRlContainer'", RelativeLayout.class);
    target.mRedPacketControlView = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.red_packet_view, "field 'mRedPacketControlView'", RedPacketControlView.class);
    target.ll_titleview = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.ll_titleview, "field 'll_titleview'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RedPackerGameActivity target = this.target;
    // Nulling target first makes a second unbind throw rather than run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields are released; no listeners were set in the constructor, so none need removing.
    target.vStatusBar = null;
    target.mBtnStart = null;
    target.bg_redpacketrain_text = null;
    target.bg_redpacketrain3 = null;
    target.ll_redpacketrain_rules = null;
    target.iv_back = null;
    target.tv_redpacketrain_rules = null;
    target.mRlContainer = null;
    target.mRedPacketControlView = null;
    target.ll_titleview = null;
  }
}
