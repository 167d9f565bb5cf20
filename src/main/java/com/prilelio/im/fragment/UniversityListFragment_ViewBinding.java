/*
 * Looks up the error placeholder and the pull-to-refresh view in the given root view and assigns
 * them to the fragment's fields, failing if either view is missing or has the wrong type. unbind
 * nulls those fields and may be called only once.
 */
package com.prilelio.im.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilelio.im.R;
import com.prilelio.im.widget.pullrefresh.PullToRefreshView;

public class UniversityListFragment_ViewBinding implements Unbinder {
  private UniversityListFragment target;

  public UniversityListFragment_ViewBinding(UniversityListFragment target, View source) {
    this.target = target;

    target.ll_default_error = Utils.findRequiredViewAsType(source, R.id.ll_default_error, "field 'll_default_error'", LinearLayout.class);
    target.pull_view = Utils.findRequiredViewAsType(source, R.id.pull_view, "field 'pull_view'", PullToRefreshView.class);
  }

  @Override
  public void unbind() {
    UniversityListFragment target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what lets a repeat call be detected.
    this.target = null;

    target.ll_default_error = null;
    target.pull_view = null;
  }
}
