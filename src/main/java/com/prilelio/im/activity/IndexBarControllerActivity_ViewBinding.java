/*
 * Adds the indexBar view lookup on top of BaseListActivity_ViewBinding, setting mIndexBar when
 * constructed and clearing it before the base class unbinds.
 */
package com.prilelio.im.activity;

import android.view.View;

import butterknife.internal.Utils;

import com.prilelio.im.R;
import com.prilelio.im.base.BaseListActivity_ViewBinding;
import com.prilelio.im.view.quickselector.IndexBar;

public class IndexBarControllerActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private IndexBarControllerActivity target;

  public IndexBarControllerActivity_ViewBinding(IndexBarControllerActivity target) {
    // Binds against the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public IndexBarControllerActivity_ViewBinding(IndexBarControllerActivity target, View source) {
    super(target, source);

    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the view is missing or not an IndexBar.
    target.mIndexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'mIndexBar'", IndexBar.class);
  }

  @Override
  public void unbind() {
    IndexBarControllerActivity target = this.target;
    // A second unbind() throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndexBar = null;

    // Own field is cleared before the superclass clears its bindings.
    super.unbind();
  }
}
