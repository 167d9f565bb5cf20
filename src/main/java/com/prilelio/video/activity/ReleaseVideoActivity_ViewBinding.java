/*
 * Connects a ReleaseVideoActivity to its layout by finding each required view, casting it to its
 * declared type, and storing it in the matching activity field. Six of those views (submit, close,
 * complete, bring-goods row, back, cover image) also get a click listener that forwards to the
 * activity's single onViewClicked method. Each of those six views is also kept here so that unbind
 * can remove its listener. The constructor must run after the activity's content view is set, and
 * unbind may run only once, after which the activity's view fields are null.
 */
package com.prilelio.video.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import aom.ju.ss.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilelio.im.widget.CirclePercentView;
import com.netease.nim.uikit.common.ui.widget.SwitchButton;

public class ReleaseVideoActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity. A non-null value means bindings are live, and unbind uses it to detect a
   * second call.
   */
  private ReleaseVideoActivity target;

  /**
   * The six views below are held only so unbind can detach their listeners; the activity fields
   * alone would not be enough, because unbind nulls those first.
   */
  private View submitClickView;
  private View ivCloseViewClickView;
  private View ivVideoCompleteClickView;
  private View llBringGoodsClickView;
  private View ivVideoBackClickView;
  private View ivVideoCoverImgClickView;

  /**
   * Uses the window's decor view as the search root, so every id below is looked up across the
   * whole window, not just one sub-layout.
   */
  public ReleaseVideoActivity_ViewBinding(ReleaseVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReleaseVideoActivity_ViewBinding(final ReleaseVideoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is not of the given class, so a
    // layout change that drops or retypes one of these ids fails here, during binding, rather than
    // later with a null field; the quoted text only names the field in that error.
    target.etVideoTitle = Utils.findRequiredViewAsType(source, R.id.et_video_title, "field 'etVideoTitle'", EditText.class);
    target.ivVideoCover = Utils.findRequiredViewAsType(source, R.id.iv_video_cover, "field 'ivVideoCover'", SurfaceView.class);
    target.ttVideoLocation = Utils.findRequiredViewAsType(source, R.id.tt_video_location, "field 'ttVideoLocation'", TextView.class);
    target.llVideoLocation = Utils.findRequiredViewAsType(source, R.id.ll_video_location, "field 'llVideoLocation'", LinearLayout.class);
    // Fetched as a plain View first because the same object is both cast into the field and given
    // a listener.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitClickView = view;
    // The debouncing listener turns quick repeated taps into one call. All six clickable views
    // share onViewClicked, which must tell them apart by the passed view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarParent = Utils.findRequiredViewAsType(source, R.id.toolbar_parent, "field 'toolbarParent'", LinearLayout.class);
    target.ivVideoPreview = Utils.findRequiredViewAsType(source, R.id.iv_video_preview, "field 'ivVideoPreview'", SurfaceView.class);
    view = Utils.findRequiredView(source, R.id.iv_close_view, "field 'ivCloseView' and method 'onViewClicked'");
    target.ivCloseView = Utils.castView(view, R.id.iv_close_view, "field 'ivCloseView'", ImageView.class);
    ivCloseViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_video_complete, "field 'ivVideoComplete' and method 'onViewClicked'");
    target.ivVideoComplete = Utils.castView(view, R.id.iv_video_complete, "field 'ivVideoComplete'", ImageView.class);
    ivVideoCompleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlVideoPreview = Utils.findRequiredViewAsType(source, R.id.rl_video_preview, "field 'rlVideoPreview'", RelativeLayout.class);
    target.input_video_amount = Utils.findRequiredViewAsType(source, R.id.input_video_amount, "field 'input_video_amount'", EditText.class);
    target.tv_bring_goods = Utils.findRequiredViewAsType(source, R.id.tv_bring_goods, "field 'tv_bring_goods'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bring_goods, "field 'll_bring_goods' and method 'onViewClicked'");
    target.ll_bring_goods = Utils.castView(view, R.id.ll_bring_goods, "field 'll_bring_goods'", LinearLayout.class);
    llBringGoodsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_video_back, "field 'iv_video_back' and method 'onViewClicked'");
    target.iv_video_back = Utils.castView(view, R.id.iv_video_back, "field 'iv_video_back'", ImageView.class);
    ivVideoBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lv_video_charge = Utils.findRequiredViewAsType(source, R.id.lv_video_charge, "field 'lv_video_charge'", RelativeLayout.class);
    target.ll_tuiguang = Utils.findRequiredViewAsType(source, R.id.ll_tuiguang, "field 'll_tuiguang'", LinearLayout.class);
    target.promotion_toggle = Utils.findRequiredViewAsType(source, R.id.promotion_toggle, "field 'promotion_toggle'", SwitchButton.class);
    target.ll_promotion = Utils.findRequiredViewAsType(source, R.id.ll_promotion, "field 'll_promotion'", LinearLayout.class);
    target.input_promotion_count = Utils.findRequiredViewAsType(source, R.id.input_promotion_count, "field 'input_promotion_count'", EditText.class);
    target.tv_promotion_total_amount = Utils.findRequiredViewAsType(source, R.id.tv_promotion_total_amount, "field 'tv_promotion_total_amount'", TextView.class);
    target.tv_promotion_price = Utils.findRequiredViewAsType(source, R.id.tv_promotion_price, "field 'tv_promotion_price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_video_cover_img, "field 'iv_video_cover_img' and method 'onViewClicked'");
    target.iv_video_cover_img = Utils.castView(view, R.id.iv_video_cover_img, "field 'iv_video_cover_img'", ImageView.class);
    ivVideoCoverImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Progress overlay views; the activity's upload or progress logic depends on all three being
    // present.
    target.ll_progress = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'll_progress'", FrameLayout.class);
    target.tv_percent_progress = Utils.findRequiredViewAsType(source, R.id.tv_percent_progress, "field 'tv_percent_progress'", TextView.class);
    target.circle_percent_progress = Utils.findRequiredViewAsType(source, R.id.circle_percent_progress, "field 'circle_percent_progress'", CirclePercentView.class);
    target.rl_video_bring_goods = Utils.findRequiredViewAsType(source, R.id.rl_video_bring_goods, "field 'rl_video_bring_goods'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ReleaseVideoActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other steps so a repeat call is rejected even if a later step fails.
    this.target = null;

    // Nulls every field set in the constructor so the activity no longer holds views after
    // unbinding; any later use of these fields in the activity will throw a NullPointerException.
    target.etVideoTitle = null;
    target.ivVideoCover = null;
    target.ttVideoLocation = null;
    target.llVideoLocation = null;
    target.submit = null;
    target.toolbarParent = null;
    target.ivVideoPreview = null;
    target.ivCloseView = null;
    target.ivVideoComplete = null;
    target.rlVideoPreview = null;
    target.input_video_amount = null;
    target.tv_bring_goods = null;
    target.ll_bring_goods = null;
    target.iv_video_back = null;
    target.lv_video_charge = null;
    target.ll_tuiguang = null;
    target.promotion_toggle = null;
    target.ll_promotion = null;
    target.input_promotion_count = null;
    target.tv_promotion_total_amount = null;
    target.tv_promotion_price = null;
    target.iv_video_cover_img = null;
    target.ll_progress = null;
    target.tv_percent_progress = null;
    target.circle_percent_progress = null;
    target.rl_video_bring_goods = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable; each reference is then dropped as well.
    submitClickView.setOnClickListener(null);
    submitClickView = null;
    ivCloseViewClickView.setOnClickListener(null);
    ivCloseViewClickView = null;
    ivVideoCompleteClickView.setOnClickListener(null);
    ivVideoCompleteClickView = null;
    llBringGoodsClickView.setOnClickListener(null);
    llBringGoodsClickView = null;
    ivVideoBackClickView.setOnClickListener(null);
    ivVideoBackClickView = null;
    ivVideoCoverImgClickView.setOnClickListener(null);
    ivVideoCoverImgClickView = null;
  }
}
