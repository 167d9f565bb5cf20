/*
 * Connects CreateLiveActivity to its layout: the constructor looks up each view by id, stores it
 * in a field of the activity, and sends clicks on six of those views to the activity's single
 * onViewClicked method. unbind() undoes all of it. It clears the activity's fields, then removes
 * the six click listeners through references this class kept for that purpose. Construction has to
 * happen once the layout is inflated, and unbind() may run only once for each binding.
 */
package com.prilelio.live.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import aom.ju.ss.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.widget.SwitchButton;

public class CreateLiveActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind(); a null value here is how unbind()
   * recognizes that it has already run.
   */
  private CreateLiveActivity target;

  /**
   * The six click-view fields exist because unbind() nulls the activity's fields before it removes
   * listeners. The rl_creatlive_cover view has no activity field at all, so these fields are the
   * only way back to each clicked view.
   */
  private View rlCreatliveTagClickView;

  private View submitClickView;

  private View ivCoverClickView;

  private View llBringGoodsClickView;

  private View llCourseClickView;

  private View rlCreatliveCoverClickView;

  /**
   * Uses the window's decor view as the search root, so the whole activity hierarchy is searched.
   * If this runs before the content view is set, the first required lookup fails.
   */
  public CreateLiveActivity_ViewBinding(CreateLiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws IllegalStateException, naming the quoted field or method, when
   * the id is absent from source. The AsType variants also throw when the view has a different
   * class. So removing or retyping any of these ids in the layout fails here, at bind time.
   */
  public CreateLiveActivity_ViewBinding(final CreateLiveActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvCreatliveTag = Utils.findRequiredViewAsType(source, R.id.tv_creatlive_tag, "field 'tvCreatliveTag'", TextView.class);
    target.ivCreatliveTag = Utils.findRequiredViewAsType(source, R.id.iv_creatlive_tag, "field 'ivCreatliveTag'", ImageView.class);
    // Views that are both fields and click targets follow one pattern: find a plain View, cast it
    // to the field's type, keep it in the click-view field, then attach the listener.
    View view = Utils.findRequiredView(source, R.id.rl_creatlive_tag, "field 'rlCreatliveTag' and method 'onViewClicked'");
    target.rlCreatliveTag = Utils.castView(view, R.id.rl_creatlive_tag, "field 'rlCreatliveTag'", RelativeLayout.class);
    rlCreatliveTagClickView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the first one has been
    // handled. All six listeners call the same onViewClicked, so that method has to tell the
    // sources apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCreatliveTitle = Utils.findRequiredViewAsType(source, R.id.et_creatlive_title, "field 'etCreatliveTitle'", EditText.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    target.llCategory = Utils.findRequiredViewAsType(source, R.id.ll_category, "field 'llCategory'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarParent = Utils.findRequiredViewAsType(source, R.id.toolbar_parent, "field 'toolbarParent'", LinearLayout.class);
    target.setting_item_toggle = Utils.findRequiredViewAsType(source, R.id.setting_item_toggle, "field 'setting_item_toggle'", SwitchButton.class);
    target.tv_creatlive_cover = Utils.findRequiredViewAsType(source, R.id.tv_creatlive_cover, "field 'tv_creatlive_cover'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_cover, "field 'ivCover' and method 'onViewClicked'");
    target.ivCover = Utils.castView(view, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    ivCoverClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAliveAddress = Utils.findRequiredViewAsType(source, R.id.tv_alive_address, "field 'tvAliveAddress'", TextView.class);
    target.input_live_amount = Utils.findRequiredViewAsType(source, R.id.input_live_amount, "field 'input_live_amount'", EditText.class);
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
    view = Utils.findRequiredView(source, R.id.ll_course, "field 'll_course' and method 'onViewClicked'");
    target.ll_course = Utils.castView(view, R.id.ll_course, "field 'll_course'", LinearLayout.class);
    llCourseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_course = Utils.findRequiredViewAsType(source, R.id.tv_course, "field 'tv_course'", TextView.class);
    target.promotion_toggle = Utils.findRequiredViewAsType(source, R.id.promotion_toggle, "field 'promotion_toggle'", SwitchButton.class);
    target.ll_promotion = Utils.findRequiredViewAsType(source, R.id.ll_promotion, "field 'll_promotion'", LinearLayout.class);
    target.input_promotion_count = Utils.findRequiredViewAsType(source, R.id.input_promotion_count, "field 'input_promotion_count'", EditText.class);
    target.tv_promotion_total_amount = Utils.findRequiredViewAsType(source, R.id.tv_promotion_total_amount, "field 'tv_promotion_total_amount'", TextView.class);
    target.tv_promotion_price = Utils.findRequiredViewAsType(source, R.id.tv_promotion_price, "field 'tv_promotion_price'", TextView.class);
    // This view is bound only for clicks and has no activity field, so rlCreatliveCoverClickView
    // is the sole reference unbind() uses to detach it.
    view = Utils.findRequiredView(source, R.id.rl_creatlive_cover, "method 'onViewClicked'");
    rlCreatliveCoverClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateLiveActivity target = this.target;
    // A second unbind() on the same binding throws here, before anything else is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is nulled here, so the activity no longer holds these
    // views. Adding a binding means adding its matching line here too.
    target.title = null;
    target.rightBtn = null;
    target.toolbar = null;
    target.tvCreatliveTag = null;
    target.ivCreatliveTag = null;
    target.rlCreatliveTag = null;
    target.etCreatliveTitle = null;
    target.text3 = null;
    target.llCategory = null;
    target.submit = null;
    target.toolbarParent = null;
    target.setting_item_toggle = null;
    target.tv_creatlive_cover = null;
    target.ivCover = null;
    target.tvAliveAddress = null;
    target.input_live_amount = null;
    target.tv_bring_goods = null;
    target.ll_bring_goods = null;
    target.ll_course = null;
    target.tv_course = null;
    target.promotion_toggle = null;
    target.ll_promotion = null;
    target.input_promotion_count = null;
    target.tv_promotion_total_amount = null;
    target.tv_promotion_price = null;

    // Listeners are removed last, through this class's own view references, because the activity
    // fields are already null. Removing them also drops the anonymous listeners, which captured
    // the target.
    rlCreatliveTagClickView.setOnClickListener(null);
    rlCreatliveTagClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
    ivCoverClickView.setOnClickListener(null);
    ivCoverClickView = null;
    llBringGoodsClickView.setOnClickListener(null);
    llBringGoodsClickView = null;
    llCourseClickView.setOnClickListener(null);
    llCourseClickView = null;
    rlCreatliveCoverClickView.setOnClickListener(null);
    rlCreatliveCoverClickView = null;
  }
}
