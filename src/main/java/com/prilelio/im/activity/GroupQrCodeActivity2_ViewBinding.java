/*
 * Connects GroupQrCodeActivity2's fields to views in its layout. The constructor looks up each
 * view in the source view, which is the window's decor view when only the activity is given, and
 * routes clicks on right_btn to target.right_btn through a debouncing listener. unbind nulls every
 * field, removes the listener and drops the target, so a second call throws.
 */
package com.prilelio.im.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import aom.ju.ss.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GroupQrCodeActivity2_ViewBinding implements Unbinder {
  private GroupQrCodeActivity2 target;

  /**
   * Kept so unbind can detach the click listener from this same view.
   */
  private View rightBtnView;

  public GroupQrCodeActivity2_ViewBinding(GroupQrCodeActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupQrCodeActivity2_ViewBinding(final GroupQrCodeActivity2 target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the layout has no such view, so a missing
    // id fails at binding time rather than later.
    view = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'right_btn'");
    target.rightBtn = Utils.castView(view, R.id.right_btn, "field 'rightBtn'", TextView.class);
    rightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.right_btn(p0);
      }
    });
    target.head_img = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'head_img'", ImageView.class);
    // These ids come from com.prilelio.im.R, while the others come from the imported aom.ju.ss.R.
    // Each must match the annotation on the field.
    target.tv_mine_setup_anme = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.tv_mine_setup_anme, "field 'tv_mine_setup_anme'", TextView.class);
    target.tv_mine_setup_account = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.tv_mine_setup_account, "field 'tv_mine_setup_account'", TextView.class);
    target.iv_mine_qrcode = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.iv_mine_qrcode, "field 'iv_mine_qrcode'", ImageView.class);
    target.iv_head_img_vip = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.iv_head_img_vip, "field 'iv_head_img_vip'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupQrCodeActivity2 target = this.target;
    // target being null means unbind already ran; it may be called only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightBtn = null;
    target.head_img = null;
    target.tv_mine_setup_anme = null;
    target.tv_mine_setup_account = null;
    target.iv_mine_qrcode = null;
    target.iv_head_img_vip = null;
    target.title = null;

    // Detaching the listener stops the view from calling back into the activity after unbinding.
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
  }
}
