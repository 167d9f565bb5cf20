/*
 * Binds the six view fields of a RedPacketControlView by id, looking them up in a given source
 * view or in the target itself, and sets them back to null on unbind.
 */
package com.prilelio.im.widget.redpacketrain;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilelio.im.R;

public class RedPacketControlView_ViewBinding implements Unbinder {
  private RedPacketControlView target;

  public RedPacketControlView_ViewBinding(RedPacketControlView target) {
    // The one-argument form uses the view itself as the lookup source.
    this(target, target);
  }

  public RedPacketControlView_ViewBinding(RedPacketControlView target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing or the view is not of the expected
    // type; the quoted field name goes into that message.
    target.mRedPacketView = Utils.findRequiredViewAsType(source, R.id.red_packet_test, "field 'mRedPacketView'", RedPacketView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mRlRedPacketRunningTip = Utils.findRequiredViewAsType(source, R.id.rl_red_packet_running_tip, "field 'mRlRedPacketRunningTip'", LinearLayout.class);
    target.mTvTimeCount = Utils.findRequiredViewAsType(source, R.id.tv_time_count, "field 'mTvTimeCount'", TextView.class);
    target.mRlCountDown = Utils.findRequiredViewAsType(source, R.id.rl_count_down, "field 'mRlCountDown'", RelativeLayout.class);
    target.tv_redpacket_num = Utils.findRequiredViewAsType(source, R.id.tv_redpacket_num, "field 'tv_redpacket_num'", TextView.class);
  }

  @Override
  public void unbind() {
    RedPacketControlView target = this.target;
    // The target is cleared first, so unbind() works once and any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRedPacketView = null;
    target.mTvTime = null;
    target.mRlRedPacketRunningTip = null;
    target.mTvTimeCount = null;
    target.mRlCountDown = null;
    target.tv_redpacket_num = null;
  }
}
