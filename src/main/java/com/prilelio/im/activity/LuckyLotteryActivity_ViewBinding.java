/*
 * Fills LuckyLotteryActivity's view fields by finding each id under a root view, and nulls them
 * again on unbind. The one-argument constructor uses the window's decor view as that root, so it
 * must run after the content view is set. Each lookup throws if the view is missing or has the
 * wrong type.
 */
package com.prilelio.im.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import aom.ju.ss.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilelio.im.widget.AutoPollRecyclerView;

public class LuckyLotteryActivity_ViewBinding implements Unbinder {
  private LuckyLotteryActivity target;

  public LuckyLotteryActivity_ViewBinding(LuckyLotteryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LuckyLotteryActivity_ViewBinding(LuckyLotteryActivity target, View source) {
    this.target = target;

    // Only this id is resolved through the imported aom.ju.ss.R. The rest use com.prilelio.im.R.
    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
    // findRequiredViewAsType also casts to the given class; the quoted text names the field in the
    // error message.
    target.mLuckyTurntable = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.id_lucky_turntable, "field 'mLuckyTurntable'", ImageView.class);
    target.id_start_btn = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.id_start_btn, "field 'id_start_btn'", ImageView.class);
    target.tv_offset_amount = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.tv_offset_amount, "field 'tv_offset_amount'", TextView.class);
    target.tv_lottery_rules = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.tv_lottery_rules, "field 'tv_lottery_rules'", TextView.class);
    target.tv_lottery_tip = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.tv_lottery_tip, "field 'tv_lottery_tip'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.recyclerview, "field 'recyclerview'", AutoPollRecyclerView.class);
  }

  @Override
  public void unbind() {
    LuckyLotteryActivity target = this.target;
    // A second unbind throws, because the target reference was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vStatusBar = null;
    target.mLuckyTurntable = null;
    target.id_start_btn = null;
    target.tv_offset_amount = null;
    target.tv_lottery_rules = null;
    target.tv_lottery_tip = null;
    target.iv_back = null;
    target.recyclerview = null;
  }
}
