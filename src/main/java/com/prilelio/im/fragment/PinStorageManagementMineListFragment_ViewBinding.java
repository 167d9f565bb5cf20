/*
 * Looks up the fragment's four views by id in the given root and writes them into its fields.
 * Utils.findRequiredViewAsType throws if a view is absent or of the wrong type. unbind sets those
 * fields to null and drops the fragment reference, so a second unbind throws
 * IllegalStateException.
 */
package com.prilelio.im.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilelio.im.R;
import com.prilelio.im.widget.BaseRecyclerView;
import com.prilelio.im.widget.pullrefresh.PullToRefreshView;

public class PinStorageManagementMineListFragment_ViewBinding implements Unbinder {
  private PinStorageManagementMineListFragment target;

  public PinStorageManagementMineListFragment_ViewBinding(PinStorageManagementMineListFragment target,
      View source) {
    this.target = target;

    target.baseRecyclerView = Utils.findRequiredViewAsType(source, R.id.base_recycler_view, "field 'baseRecyclerView'", BaseRecyclerView.class);
    target.pullView = Utils.findRequiredViewAsType(source, R.id.pull_view, "field 'pullView'", PullToRefreshView.class);
    target.ivDefaultError = Utils.findRequiredViewAsType(source, R.id.iv_default_error, "field 'ivDefaultError'", ImageView.class);
    target.flDefaultError = Utils.findRequiredViewAsType(source, R.id.fl_default_error, "field 'flDefaultError'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PinStorageManagementMineListFragment target = this.target;
    // Clearing `target` right after this check makes later unbind calls fail here instead of
    // touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseRecyclerView = null;
    target.pullView = null;
    target.ivDefaultError = null;
    target.flDefaultError = null;
  }
}
