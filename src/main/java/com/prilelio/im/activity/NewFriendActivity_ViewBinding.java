/*
 * Binds four views of NewFriendActivity (two BaseRecyclerView lists and two LinearLayout
 * containers) from a source view after the base list binding has run. unbind clears them again.
 * The one-argument constructor uses the window's decor view as the source, and unbind may run only
 * once.
 */
package com.prilelio.im.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.prilelio.im.R;
import com.prilelio.im.base.BaseListActivity_ViewBinding;
import com.prilelio.im.widget.BaseRecyclerView;

public class NewFriendActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private NewFriendActivity target;

  public NewFriendActivity_ViewBinding(NewFriendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewFriendActivity_ViewBinding(NewFriendActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails at bind time if the layout lacks the id, so each of these ids
    // must exist in the activity's layout.
    target.rv_group = Utils.findRequiredViewAsType(source, R.id.rv_group, "field 'rv_group'", BaseRecyclerView.class);
    target.rv_friends = Utils.findRequiredViewAsType(source, R.id.rv_friends, "field 'rv_friends'", BaseRecyclerView.class);
    target.ll_group = Utils.findRequiredViewAsType(source, R.id.ll_group, "field 'll_group'", LinearLayout.class);
    target.ll_friends = Utils.findRequiredViewAsType(source, R.id.ll_friends, "field 'll_friends'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewFriendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_group = null;
    target.rv_friends = null;
    target.ll_group = null;
    target.ll_friends = null;

    // Subclass fields are cleared before the base unbinds, the reverse of the constructor, where
    // super binds first.
    super.unbind();
  }
}
