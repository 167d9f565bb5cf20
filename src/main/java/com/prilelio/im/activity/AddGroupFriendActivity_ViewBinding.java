/*
 * Connects the views of AddGroupFriendActivity to its fields by id, looking them up under the
 * given root view, and clears them again in unbind. The parent binding runs first in the
 * constructor and last in unbind.
 */
package com.prilelio.im.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import aom.ju.ss.R;

import butterknife.internal.Utils;

import com.prilelio.im.base.BaseListActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AddGroupFriendActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private AddGroupFriendActivity target;

  public AddGroupFriendActivity_ViewBinding(AddGroupFriendActivity target) {
    // With no root given, the lookup starts at the window's decor view, so the layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddGroupFriendActivity_ViewBinding(AddGroupFriendActivity target, View source) {
    super(target, source);

    this.target = target;

    // The status-bar id is taken from the aom.ju.ss R class, while the other ids come from
    // com.prilelio.im.R.
    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
    target.etSearch = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AddGroupFriendActivity target = this.target;
    // A second unbind call fails here instead of quietly clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vStatusBar = null;
    target.etSearch = null;
    target.tvSearch = null;
    target.refreshLayout = null;

    super.unbind();
  }
}
