/*
 * Binds ShortVideoFragment's recycler, title row, two images and add-group row, and forwards taps
 * on that row to onViewClicked. Views are looked up by id at construction, which fails there if
 * one is absent or of the wrong type. unbind nulls every bound field and detaches the listener,
 * throwing if bindings were already cleared.
 */
package com.prilelio.im.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilelio.im.R;
import com.prilelio.im.widget.BaseRecyclerView;

public class ShortVideoFragment_ViewBinding implements Unbinder {
  private ShortVideoFragment target;

  private View addGroupByVideoView;

  public ShortVideoFragment_ViewBinding(final ShortVideoFragment target, View source) {
    this.target = target;

    target.baseRecyclerView = Utils.findRequiredViewAsType(source, R.id.base_recycler_view, "field 'baseRecyclerView'", BaseRecyclerView.class);
    View view;
    // This view serves both as a field and as a click target, so it is looked up once and then
    // cast to LinearLayout for the field.
    view = Utils.findRequiredView(source, R.id.add_group_by_video, "field 'addGroupByVideo' and method 'onViewClicked'");
    target.addGroupByVideo = Utils.castView(view, R.id.add_group_by_video, "field 'addGroupByVideo'", LinearLayout.class);
    addGroupByVideoView = view;
    // Debounced, so a burst of taps on the add-group row reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.ll_attentionrecomemedtitle = Utils.findRequiredViewAsType(source, R.id.ll_attentionrecomemedtitle, "field 'll_attentionrecomemedtitle'", LinearLayout.class);
    target.iv_live_into = Utils.findRequiredViewAsType(source, R.id.iv_live_into, "field 'iv_live_into'", ImageView.class);
    target.iv_back_icon = Utils.findRequiredViewAsType(source, R.id.iv_back_icon, "field 'iv_back_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShortVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseRecyclerView = null;
    target.addGroupByVideo = null;
    target.ll_attentionrecomemedtitle = null;
    target.iv_live_into = null;
    target.iv_back_icon = null;

    // The listener is removed through the saved view reference because the fragment's own field
    // was already nulled above.
    addGroupByVideoView.setOnClickListener(null);
    addGroupByVideoView = null;
  }
}
