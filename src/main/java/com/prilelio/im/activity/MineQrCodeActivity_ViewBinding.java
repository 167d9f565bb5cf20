/*
 * Connects MineQrCodeActivity's annotated view fields and its right-button click handler to the
 * views under a root view, and undoes all of it in unbind. The one-argument constructor uses the
 * activity window's decor view, so the content view must already be set.
 */
package com.prilelio.im.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import aom.ju.ss.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MineQrCodeActivity_ViewBinding implements Unbinder {
  private MineQrCodeActivity target;

  private View rightBtnView;

  public MineQrCodeActivity_ViewBinding(MineQrCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineQrCodeActivity_ViewBinding(final MineQrCodeActivity target, View source) {
    this.target = target;

    // findRequiredView throws if the layout lacks the id. Ids come from both aom.ju.ss.R and
    // com.prilelio.im.R, matching the activity's annotations.
    target.vStatusBar = Utils.findRequiredView(source, aom.ju.ss.R.id.v_status_bar, "field 'vStatusBar'");
    // One lookup feeds both the field and the click handler. The view is kept in rightBtnView so
    // that unbind can remove the listener.
    View view = Utils.findRequiredView(source, aom.ju.ss.R.id.right_btn, "field 'rightBtn' and method 'right_btn'");
    target.rightBtn = Utils.castView(view, aom.ju.ss.R.id.right_btn, "field 'rightBtn'", TextView.class);
    rightBtnView = view;
    // The debouncing listener ignores clicks that arrive right after one it has already passed on,
    // so rapid taps open a single dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.right_btn(p0);
      }
    });
    target.head_img = Utils.findRequiredViewAsType(source, aom.ju.ss.R.id.head_img, "field 'head_img'", ImageView.class);
    target.tv_mine_setup_anme = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.tv_mine_setup_anme, "field 'tv_mine_setup_anme'", TextView.class);
    target.tv_mine_setup_account = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.tv_mine_setup_account, "field 'tv_mine_setup_account'", TextView.class);
    target.iv_mine_qrcode = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.iv_mine_qrcode, "field 'iv_mine_qrcode'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    MineQrCodeActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vStatusBar = null;
    target.rightBtn = null;
    target.head_img = null;
    target.tv_mine_setup_anme = null;
    target.tv_mine_setup_account = null;
    target.iv_mine_qrcode = null;
    target.title = null;

    // Removing the listener drops its reference to the activity.
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
  }
}
