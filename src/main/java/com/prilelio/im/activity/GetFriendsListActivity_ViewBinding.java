/*
 * Binds GetFriendsListActivity's status bar, back and search fields, and its click handler, on top
 * of the base IndexBarControllerActivity binding. The constructor looks up each view with
 * findRequiredView, which fails if the view is absent, and routes back and search clicks to
 * onViewClicked through debouncing listeners. unbind reverses this: it clears the fields and
 * listeners, then lets the superclass unbind.
 */
package com.prilelio.im.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import aom.ju.ss.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GetFriendsListActivity_ViewBinding extends IndexBarControllerActivity_ViewBinding {
  private GetFriendsListActivity target;

  private View ivBackView;

  private View etSearchView;

  public GetFriendsListActivity_ViewBinding(GetFriendsListActivity target) {
    // Uses the window's decor view as the root for all view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public GetFriendsListActivity_ViewBinding(final GetFriendsListActivity target, View source) {
    // The superclass binds its fields before the ones below.
    super(target, source);

    this.target = target;

    // The status bar id comes from the imported aom.ju.ss.R, while back and search use
    // com.prilelio.im.R.
    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
    View view;
    view = Utils.findRequiredView(source, com.prilelio.im.R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, com.prilelio.im.R.id.iv_back, "field 'iv_back'", ImageView.class);
    // The view is kept so that unbind can remove its listener.
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.prilelio.im.R.id.et_search, "field 'et_search' and method 'onViewClicked'");
    target.et_search = Utils.castView(view, com.prilelio.im.R.id.et_search, "field 'et_search'", TextView.class);
    etSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GetFriendsListActivity target = this.target;
    // The target is nulled right after this check, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vStatusBar = null;
    target.iv_back = null;
    target.et_search = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    etSearchView.setOnClickListener(null);
    etSearchView = null;

    // The superclass is unbound last, after this class's own references are cleared.
    super.unbind();
  }
}
