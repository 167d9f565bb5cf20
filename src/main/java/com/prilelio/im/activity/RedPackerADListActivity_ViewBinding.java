/*
 * Wires the views of a red-packet ad list screen into its activity's fields and sends clicks on
 * two of them to the activity's onViewClicked. The parent binding class handles the shared list
 * views first. The constructor looks up each view by id in the given root and keeps the two
 * clickable views, so that unbind can later detach their listeners. unbind clears every field this
 * class set, then hands off to the parent, and a second call throws.
 */
package com.prilelio.im.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import aom.ju.ss.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilelio.im.base.BaseListActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RedPackerADListActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private RedPackerADListActivity target;

  private View rightBtnView;
  private View llReapackerAdsearchView;

  /**
   * The one-argument form uses the window's decor view as the lookup root, so it only works once
   * the activity's content view has been set.
   */
  public RedPackerADListActivity_ViewBinding(RedPackerADListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RedPackerADListActivity_ViewBinding(final RedPackerADListActivity target, View source) {
    // The parent runs first, so its list fields are bound before this class adds its own.
    super(target, source);

    this.target = target;

    View view;
    // Ids come from two R classes: v_status_bar, right_btn and toolbar use the imported
    // aom.ju.ss.R, and the rest use com.prilelio.im.R. An id missing from the layout makes the
    // lookup throw.
    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
    target.et_search = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.et_search, "field 'et_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'onViewClicked'");
    target.rightBtn = Utils.castView(view, R.id.right_btn, "field 'rightBtn'", TextView.class);
    // The view is held here as well as in the target's field, because unbind has to remove its
    // listener after clearing that field.
    rightBtnView = view;
    // Both clickable views call the same onViewClicked, which has to tell them apart by the view
    // passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, com.prilelio.im.R.id.ll_reapacker_adsearch, "field 'll_reapacker_adsearch' and method 'onViewClicked'");
    target.ll_reapacker_adsearch = Utils.castView(view, com.prilelio.im.R.id.ll_reapacker_adsearch, "field 'll_reapacker_adsearch'", LinearLayout.class);
    llReapackerAdsearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivDefaultError = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.iv_default_error, "field 'ivDefaultError'", ImageView.class);
  }

  @Override
  public void unbind() {
    RedPackerADListActivity target = this.target;
    // Nulling target before anything else makes a repeated unbind throw rather than clear the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vStatusBar = null;
    target.et_search = null;
    target.rightBtn = null;
    target.toolbar = null;
    target.ll_reapacker_adsearch = null;
    target.refreshLayout = null;
    target.ivDefaultError = null;

    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
    llReapackerAdsearchView.setOnClickListener(null);
    llReapackerAdsearchView = null;

    // The parent's unbind runs last, after this class's own fields and listeners are released.
    super.unbind();
  }
}
