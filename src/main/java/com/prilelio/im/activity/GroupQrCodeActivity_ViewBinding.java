/*
 * Connects GroupQrCodeActivity's fields to views in its layout, using the same ids and fields as
 * the second QR activity's binding. The constructor finds each required view, which the library
 * reports with the given description if it is missing, and sends right_btn clicks to
 * target.right_btn through a debouncing listener. unbind nulls the fields, removes that listener
 * and drops the target, so calling it a second time throws.
 */
package com.prilelio.im.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import aom.ju.ss.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GroupQrCodeActivity_ViewBinding implements Unbinder {
  private GroupQrCodeActivity target;

  /**
   * Held only so unbind can remove the click listener it set.
   */
  private View rightBtnView;

  public GroupQrCodeActivity_ViewBinding(GroupQrCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupQrCodeActivity_ViewBinding(final GroupQrCodeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'right_btn'");
    target.rightBtn = Utils.castView(view, R.id.right_btn, "field 'rightBtn'", TextView.class);
    rightBtnView = view;
    // DebouncingOnClickListener filters rapid repeated taps before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.right_btn(p0);
      }
    });
    target.head_img = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'head_img'", ImageView.class);
    // The remaining ids are taken from com.prilelio.im.R rather than the imported aom.ju.ss.R.
    target.tv_mine_setup_anme = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.tv_mine_setup_anme, "field 'tv_mine_setup_anme'", TextView.class);
    target.tv_mine_setup_account = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.tv_mine_setup_account, "field 'tv_mine_setup_account'", TextView.class);
    target.iv_mine_qrcode = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.iv_mine_qrcode, "field 'iv_mine_qrcode'", ImageView.class);
    target.iv_head_img_vip = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.iv_head_img_vip, "field 'iv_head_img_vip'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupQrCodeActivity target = this.target;
    // The target is cleared on the first unbind, so this check rejects a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightBtn = null;
    target.head_img = null;
    target.tv_mine_setup_anme = null;
    target.tv_mine_setup_account = null;
    target.iv_mine_qrcode = null;
    target.iv_head_img_vip = null;
    target.title = null;

    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
  }
}
