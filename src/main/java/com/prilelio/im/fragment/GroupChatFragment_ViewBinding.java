/*
 * Binds the nine views of GroupChatFragment from the layout, checking each one against its
 * expected type, and clears them again on unbind. No click listeners are attached here.
 */
package com.prilelio.im.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilelio.im.R;
import com.prilelio.im.widget.BaseRecyclerView;

public class GroupChatFragment_ViewBinding implements Unbinder {
  private GroupChatFragment target;

  public GroupChatFragment_ViewBinding(GroupChatFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field description if the id is missing or the
    // view has a different type.
    target.llList1 = Utils.findRequiredViewAsType(source, R.id.ll_list1, "field 'llList1'", LinearLayout.class);
    target.llList2 = Utils.findRequiredViewAsType(source, R.id.ll_list2, "field 'llList2'", LinearLayout.class);
    target.llList3 = Utils.findRequiredViewAsType(source, R.id.ll_list3, "field 'llList3'", LinearLayout.class);
    target.ivList1 = Utils.findRequiredViewAsType(source, R.id.iv_list1, "field 'ivList1'", ImageView.class);
    target.ivList2 = Utils.findRequiredViewAsType(source, R.id.iv_list2, "field 'ivList2'", ImageView.class);
    target.ivList3 = Utils.findRequiredViewAsType(source, R.id.iv_list3, "field 'ivList3'", ImageView.class);
    target.rvList1 = Utils.findRequiredViewAsType(source, R.id.rv_list1, "field 'rvList1'", BaseRecyclerView.class);
    target.rvList2 = Utils.findRequiredViewAsType(source, R.id.rv_list2, "field 'rvList2'", BaseRecyclerView.class);
    target.rvList3 = Utils.findRequiredViewAsType(source, R.id.rv_list3, "field 'rvList3'", BaseRecyclerView.class);
  }

  @Override
  public void unbind() {
    // Unbinding twice throws IllegalStateException. The target is cleared first so that the check
    // catches a second call. Each view field is then nulled, so the fragment no longer holds the
    // old view tree.
    GroupChatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llList1 = null;
    target.llList2 = null;
    target.llList3 = null;
    target.ivList1 = null;
    target.ivList2 = null;
    target.ivList3 = null;
    target.rvList1 = null;
    target.rvList2 = null;
    target.rvList3 = null;
  }
}
