/*
 * Binds the activity's five view fields by id from a source view and clears them on unbind. The
 * one-argument constructor uses the window's decor view as source, so it must run after the
 * content view is set; every lookup is required and fails if its id is absent.
 */
package com.prilelio.im.activity;

import android.view.View;
import android.widget.ImageView;

import aom.ju.ss.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CreatePosterActivity_ViewBinding implements Unbinder {
  private CreatePosterActivity target;

  public CreatePosterActivity_ViewBinding(CreatePosterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreatePosterActivity_ViewBinding(CreatePosterActivity target, View source) {
    this.target = target;

    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
    target.iv_back = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_qrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'iv_qrcode'", ImageView.class);
    target.root = Utils.findRequiredView(source, com.prilelio.im.R.id.root, "field 'root'");
    target.share = Utils.findRequiredView(source, com.prilelio.im.R.id.share, "field 'share'");
  }

  @Override
  public void unbind() {
    CreatePosterActivity target = this.target;
    // Target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vStatusBar = null;
    target.iv_back = null;
    target.iv_qrcode = null;
    target.root = null;
    target.share = null;
  }
}
