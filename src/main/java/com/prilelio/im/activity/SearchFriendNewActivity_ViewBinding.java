/*
 * Binds the activity's status bar view, search field and search button from the layout when
 * constructed, and clears them again in unbind. The one-argument constructor uses the activity
 * window's decor view as the root to search.
 */
package com.prilelio.im.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import aom.ju.ss.R;

import butterknife.internal.Utils;

import com.prilelio.im.base.BaseListActivity_ViewBinding;

public class SearchFriendNewActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private SearchFriendNewActivity target;

  public SearchFriendNewActivity_ViewBinding(SearchFriendNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchFriendNewActivity_ViewBinding(SearchFriendNewActivity target, View source) {
    super(target, source);

    this.target = target;

    // The status bar id comes from aom.ju.ss.R, while the other two ids come from com.prilelio.im.R.
    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
    target.etSearch = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.tv_search, "field 'tvSearch'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchFriendNewActivity target = this.target;
    // Calling unbind a second time throws, because the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vStatusBar = null;
    target.etSearch = null;
    target.tvSearch = null;

    // The base bindings are released after this class's own fields.
    super.unbind();
  }
}
