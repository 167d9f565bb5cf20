/*
 * Connects FriendFragment to its inflated layout. The constructor looks up searchView and sends
 * clicks on iv_back, rl_search and iv_search to goNewFriend through debouncing listeners. unbind
 * undoes all of this.
 */
package com.prilelio.im.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilelio.im.R;
import com.prilelio.im.activity.IndexBarController_ViewBinding;

public class FriendFragment_ViewBinding extends IndexBarController_ViewBinding {
  private FriendFragment target;

  /**
   * These views are kept so that unbind can remove the listeners attached to them.
   */
  private View viewIvBack;

  private View viewRlSearch;

  private View viewIvSearch;

  public FriendFragment_ViewBinding(final FriendFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is absent from the layout.
    target.searchView = Utils.findRequiredView(source, R.id.ll_search, "field 'searchView'");
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'goNewFriend'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goNewFriend(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_search, "method 'goNewFriend'");
    viewRlSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goNewFriend(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'goNewFriend'");
    viewIvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goNewFriend(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FriendFragment target = this.target;
    // A second unbind throws. This class clears its own fields first, and then super.unbind
    // releases the inherited bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewRlSearch.setOnClickListener(null);
    viewRlSearch = null;
    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;

    super.unbind();
  }
}
