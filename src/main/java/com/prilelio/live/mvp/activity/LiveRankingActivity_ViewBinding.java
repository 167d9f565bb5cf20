/*
 * Extends the base list-activity binding by also binding LiveRankingActivity's PullToRefreshView
 * from the pull_view id. The base binding handles everything else.
 */
package com.prilelio.live.mvp.activity;

import android.view.View;

import aom.ju.ss.R;

import butterknife.internal.Utils;

import com.prilelio.im.base.BaseListActivity_ViewBinding;
import com.prilelio.im.widget.pullrefresh.PullToRefreshView;

public class LiveRankingActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private LiveRankingActivity target;

  public LiveRankingActivity_ViewBinding(LiveRankingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LiveRankingActivity_ViewBinding(LiveRankingActivity target, View source) {
    super(target, source);

    this.target = target;

    target.refreshView = Utils.findRequiredViewAsType(source, R.id.pull_view, "field 'refreshView'", PullToRefreshView.class);
  }

  @Override
  public void unbind() {
    LiveRankingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshView = null;

    // The subclass's own field is cleared before the base class releases its bindings. A repeated
    // unbind() throws here, before super.unbind() is reached.
    super.unbind();
  }
}
