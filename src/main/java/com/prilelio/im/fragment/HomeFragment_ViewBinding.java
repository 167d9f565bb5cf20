/*
 * Binds HomeFragment's view fields and click handlers to views found in a root view, following
 * ButterKnife's Unbinder contract. The constructor looks up each required view and assigns it to
 * the fragment. For the four clickable views it also installs debouncing listeners that forward to
 * the fragment's handler methods. unbind reverses all of this once: it clears the fragment's
 * fields, detaches each listener and drops its own references, so the fragment does not keep dead
 * views reachable.
 */
package com.prilelio.im.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilelio.im.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private HomeFragment target;

  /**
   * These four fields keep the clickable views so unbind can remove their listeners; iv_live_into
   * has no field on the fragment and is reachable only through one of them.
   */
  private View view7f090070;

  private View view7f090554;

  private View view7f0905e8;

  private View view7f0904a0;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is absent from source, so a
    // layout missing any of these views fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.add_group_by_video, "field 'addGroupByVideo' and method 'onViewClicked'");
    target.addGroupByVideo = Utils.castView(view, R.id.add_group_by_video, "field 'addGroupByVideo'", LinearLayout.class);
    view7f090070 = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive while an earlier one is
    // still being handled, so rapid taps fire the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_attention, "field 'll_attention' and method 'onViewClickedAttention'");
    target.ll_attention = Utils.castView(view, R.id.ll_attention, "field 'll_attention'", LinearLayout.class);
    view7f090554 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedAttention();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_recommend, "field 'll_recommend' and method 'onViewClickedRecommend'");
    target.ll_recommend = Utils.castView(view, R.id.ll_recommend, "field 'll_recommend'", LinearLayout.class);
    view7f0905e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedRecommend();
      }
    });
    target.ll_attention_title = Utils.findRequiredViewAsType(source, R.id.ll_attention_title, "field 'll_attention_title'", TextView.class);
    target.ll_attention_line = Utils.findRequiredView(source, R.id.ll_attention_line, "field 'll_attention_line'");
    target.tv_recommend_title = Utils.findRequiredViewAsType(source, R.id.tv_recommend_title, "field 'tv_recommend_title'", TextView.class);
    target.ll_recommend_line = Utils.findRequiredView(source, R.id.ll_recommend_line, "field 'll_recommend_line'");
    target.ll_default_error = Utils.findRequiredViewAsType(source, R.id.ll_default_error, "field 'll_default_error'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.back = Utils.findRequiredView(source, R.id.back, "field 'back'");
    // This view is bound only for its click handler; the fragment holds no field for it.
    view = Utils.findRequiredView(source, R.id.iv_live_into, "method 'LiveonViewClicked'");
    view7f0904a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.LiveonViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second call throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addGroupByVideo = null;
    target.ll_attention = null;
    target.ll_recommend = null;
    target.ll_attention_title = null;
    target.ll_attention_line = null;
    target.tv_recommend_title = null;
    target.ll_recommend_line = null;
    target.ll_default_error = null;
    target.refreshLayout = null;
    target.back = null;

    // Listeners are removed from the views themselves, because the views can outlive this binding
    // and each listener holds the fragment.
    view7f090070.setOnClickListener(null);
    view7f090070 = null;
    view7f090554.setOnClickListener(null);
    view7f090554 = null;
    view7f0905e8.setOnClickListener(null);
    view7f0905e8 = null;
    view7f0904a0.setOnClickListener(null);
    view7f0904a0 = null;
  }
}
