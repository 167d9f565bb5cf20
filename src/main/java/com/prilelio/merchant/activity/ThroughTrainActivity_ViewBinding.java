/*
 * Butterknife binding for ThroughTrainActivity, created when the activity's onCreate calls
 * ButterKnife.bind(this). The constructor assigns every annotated field from the layout and
 * attaches a debounced listener to each of the three activation buttons. Every listener forwards
 * the clicked view to onViewClicked, which tells the buttons apart by id. unbind clears the fields
 * and listeners, and a second call throws.
 */
package com.prilelio.merchant.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import aom.ju.ss.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ThroughTrainActivity_ViewBinding implements Unbinder {
  private ThroughTrainActivity target;

  private View tvImmediatelyActiveZtcView;

  private View tvImmediatelyActiveSpView;

  private View tvImmediatelyActiveSqView;

  /**
   * Searches the window's decor view, so the content view must already be inflated.
   */
  public ThroughTrainActivity_ViewBinding(ThroughTrainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is absent from the layout or has a different view type, so the
   * layout must contain all of these ids.
   */
  public ThroughTrainActivity_ViewBinding(final ThroughTrainActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivEquitiesTop = Utils.findRequiredViewAsType(source, R.id.iv_equities_top, "field 'ivEquitiesTop'", ImageView.class);
    target.ivCrown = Utils.findRequiredViewAsType(source, R.id.iv_crown, "field 'ivCrown'", ImageView.class);
    target.tvZxtq = Utils.findRequiredViewAsType(source, R.id.tv_zxtq, "field 'tvZxtq'", TextView.class);
    target.rlZxtq = Utils.findRequiredViewAsType(source, R.id.rl_zxtq, "field 'rlZxtq'", RelativeLayout.class);
    target.tvZjz = Utils.findRequiredViewAsType(source, R.id.tv_zjz, "field 'tvZjz'", TextView.class);
    target.iv99QyZtc = Utils.findRequiredViewAsType(source, R.id.iv_99_qy_ztc, "field 'iv99QyZtc'", ImageView.class);
    // One local is reused for each clickable view; its value is stored in the matching field
    // before being reassigned.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_immediately_active_ztc, "field 'tvImmediatelyActiveZtc' and method 'onViewClicked'");
    target.tvImmediatelyActiveZtc = Utils.castView(view, R.id.tv_immediately_active_ztc, "field 'tvImmediatelyActiveZtc'", TextView.class);
    // Held apart from the activity field so unbind can still reach the view after clearing that
    // field.
    tvImmediatelyActiveZtcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The view itself is passed because the single handler switches on its id to choose which
        // benefit to activate.
        target.onViewClicked(p0);
      }
    });
    target.rl99QyZtc = Utils.findRequiredViewAsType(source, R.id.rl_99_qy_ztc, "field 'rl99QyZtc'", RelativeLayout.class);
    target.iv99ThroughTrainSp = Utils.findRequiredViewAsType(source, R.id.iv_99_through_train_sp, "field 'iv99ThroughTrainSp'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_immediately_active_sp, "field 'tvImmediatelyActiveSp' and method 'onViewClicked'");
    target.tvImmediatelyActiveSp = Utils.castView(view, R.id.tv_immediately_active_sp, "field 'tvImmediatelyActiveSp'", TextView.class);
    tvImmediatelyActiveSpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl99QySp = Utils.findRequiredViewAsType(source, R.id.rl_99_qy_sp, "field 'rl99QySp'", RelativeLayout.class);
    target.iv99ThroughTrainSq = Utils.findRequiredViewAsType(source, R.id.iv_99_through_train_sq, "field 'iv99ThroughTrainSq'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_immediately_active_sq, "field 'tvImmediatelyActiveSq' and method 'onViewClicked'");
    target.tvImmediatelyActiveSq = Utils.castView(view, R.id.tv_immediately_active_sq, "field 'tvImmediatelyActiveSq'", TextView.class);
    tvImmediatelyActiveSqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl99QySq = Utils.findRequiredViewAsType(source, R.id.rl_99_qy_sq, "field 'rl99QySq'", RelativeLayout.class);
    target.rlEquitiesBg = Utils.findRequiredViewAsType(source, R.id.rl_equities_bg, "field 'rlEquitiesBg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ThroughTrainActivity target = this.target;
    // Guards against double unbinding; this.target is cleared first so the check fails on any
    // later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rightBtn = null;
    target.toolbar = null;
    target.ivEquitiesTop = null;
    target.ivCrown = null;
    target.tvZxtq = null;
    target.rlZxtq = null;
    target.tvZjz = null;
    target.iv99QyZtc = null;
    target.tvImmediatelyActiveZtc = null;
    target.rl99QyZtc = null;
    target.iv99ThroughTrainSp = null;
    target.tvImmediatelyActiveSp = null;
    target.rl99QySp = null;
    target.iv99ThroughTrainSq = null;
    target.tvImmediatelyActiveSq = null;
    target.rl99QySq = null;
    target.rlEquitiesBg = null;

    // Removing the listeners drops their captured reference to the activity along with the held
    // views.
    tvImmediatelyActiveZtcView.setOnClickListener(null);
    tvImmediatelyActiveZtcView = null;
    tvImmediatelyActiveSpView.setOnClickListener(null);
    tvImmediatelyActiveSpView = null;
    tvImmediatelyActiveSqView.setOnClickListener(null);
    tvImmediatelyActiveSqView = null;
  }
}
