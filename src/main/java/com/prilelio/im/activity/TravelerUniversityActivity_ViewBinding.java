/*
 * Butter Knife binding that assigns the activity's status-bar view and right-hand TextView from
 * the layout and clears both on unbind; findRequiredView fails at once if either id is missing.
 */
package com.prilelio.im.activity;

import android.view.View;
import android.widget.TextView;

import aom.ju.ss.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TravelerUniversityActivity_ViewBinding implements Unbinder {
  private TravelerUniversityActivity target;

  public TravelerUniversityActivity_ViewBinding(TravelerUniversityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TravelerUniversityActivity_ViewBinding(TravelerUniversityActivity target, View source) {
    this.target = target;

    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
    target.right_btn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'right_btn'", TextView.class);
  }

  @Override
  public void unbind() {
    TravelerUniversityActivity target = this.target;
    // Calling unbind twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vStatusBar = null;
    target.right_btn = null;
  }
}
