/*
 * ButterKnife binding that fills IndustryCatesActivity's four view fields from its layout and
 * clears them again on unbind.
 */
package com.prilelio.merchant.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import aom.ju.ss.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilelio.im.widget.GridViewInListView;

public class IndustryCatesActivity_ViewBinding implements Unbinder {
  private IndustryCatesActivity target;

  public IndustryCatesActivity_ViewBinding(IndustryCatesActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  public IndustryCatesActivity_ViewBinding(IndustryCatesActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, and names the field
    // in the message.
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.ll_left2 = Utils.findRequiredViewAsType(source, R.id.ll_left2, "field 'll_left2'", LinearLayout.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
    target.gv_three_menu = Utils.findRequiredViewAsType(source, R.id.gv_three_menu, "field 'gv_three_menu'", GridViewInListView.class);
  }

  @Override
  public void unbind() {
    IndustryCatesActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLeft = null;
    target.ll_left2 = null;
    target.btn_submit = null;
    target.gv_three_menu = null;
  }
}
