/*
 * Butter Knife binding for StartUpRightsActivity. The constructor looks up each annotated view
 * under a root view and stores it in the activity's field, and unbind clears those fields, once.
 */
package com.prilelio.im.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import aom.ju.ss.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilelio.im.widget.BaseRecyclerView;

public class StartUpRightsActivity_ViewBinding implements Unbinder {
  private StartUpRightsActivity target;

  public StartUpRightsActivity_ViewBinding(StartUpRightsActivity target) {
    // The window's decor view is used as the root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public StartUpRightsActivity_ViewBinding(StartUpRightsActivity target, View source) {
    this.target = target;

    // v_status_bar resolves through aom.ju.ss.R, matching the activity's annotation, while the
    // other ids use com.prilelio.im.R.
    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
    // findRequiredViewAsType casts the found view to the given class. A missing id or a wrong type
    // throws IllegalStateException naming the field.
    target.iv_startup_right_img = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.iv_startup_right_img, "field 'iv_startup_right_img'", ImageView.class);
    target.tv_startup_identity = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.tv_startup_identity, "field 'tv_startup_identity'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.rv_startup_rights = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.rv_startup_rights, "field 'rv_startup_rights'", BaseRecyclerView.class);
  }

  @Override
  public void unbind() {
    StartUpRightsActivity target = this.target;
    // A second unbind throws, since the first one nulls target before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vStatusBar = null;
    target.iv_startup_right_img = null;
    target.tv_startup_identity = null;
    target.iv_back = null;
    target.rv_startup_rights = null;
  }
}
