/*
 * Binds CollectActivity's status bar, refresh layout, error image and right-hand button to views
 * found under a root view, and sends right-button clicks to the activity's onViewClicked. The base
 * list binding runs first through super, and then these fields are filled. unbind works in
 * reverse: it clears these fields and the listener, then hands off to the base unbind.
 */
package com.prilelio.im.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import aom.ju.ss.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilelio.im.base.BaseListActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CollectActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private CollectActivity target;

  private View rightBtnView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public CollectActivity_ViewBinding(CollectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CollectActivity_ViewBinding(final CollectActivity target, View source) {
    super(target, source);

    this.target = target;

    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivDefaultError = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.iv_default_error, "field 'ivDefaultError'", ImageView.class);
    View view;
    // The button is looked up once as a plain View so the same reference can be cast into the
    // field and also kept in rightBtnView for detaching the listener later.
    view = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'onViewClicked'");
    target.rightBtn = Utils.castView(view, R.id.right_btn, "field 'rightBtn'", TextView.class);
    rightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CollectActivity target = this.target;
    // A second unbind call fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vStatusBar = null;
    target.refreshLayout = null;
    target.ivDefaultError = null;
    target.rightBtn = null;

    rightBtnView.setOnClickListener(null);
    rightBtnView = null;

    super.unbind();
  }
}
