/*
 * Sets target.mIndexBar from the view with id indexBar in the given source view and nulls it on
 * unbind.
 */
package com.prilelio.im.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilelio.im.R;
import com.prilelio.im.view.quickselector.IndexBar;

public class IndexBarController_ViewBinding implements Unbinder {
  private IndexBarController target;

  public IndexBarController_ViewBinding(IndexBarController target, View source) {
    this.target = target;

    target.mIndexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'mIndexBar'", IndexBar.class);
  }

  @Override
  public void unbind() {
    IndexBarController target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndexBar = null;
  }
}
