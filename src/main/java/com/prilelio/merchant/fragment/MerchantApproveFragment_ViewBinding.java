/*
 * Connects MerchantApproveFragment's view fields to the views of an inflated layout and routes
 * submit-button taps to onViewClicked. The constructor looks up each view by its id and assigns it
 * to the matching field. unbind later clears those fields and the click listener, and it may run
 * only once, since a second call throws.
 */
package com.prilelio.merchant.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import aom.ju.ss.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MerchantApproveFragment_ViewBinding implements Unbinder {
  private MerchantApproveFragment target;

  /**
   * Held so unbind can remove the click listener from the button after the fragment's own field
   * has been cleared.
   */
  private View btnSubmitView;

  public MerchantApproveFragment_ViewBinding(final MerchantApproveFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the layout lacks the id, so a missing view fails here rather
    // than later in setApplyStatus.
    target.vIndex1 = Utils.findRequiredView(source, R.id.v_index_1, "field 'vIndex1'");
    target.tvRenzhengTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_renzheng_title1, "field 'tvRenzhengTitle1'", TextView.class);
    target.vIndex2 = Utils.findRequiredView(source, R.id.v_index_2, "field 'vIndex2'");
    target.tvRenzhengTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_renzheng_title2, "field 'tvRenzhengTitle2'", TextView.class);
    target.vIndex3 = Utils.findRequiredView(source, R.id.v_index_3, "field 'vIndex3'");
    target.tvRenzhengTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_renzheng_title3, "field 'tvRenzhengTitle3'", TextView.class);
    target.vIndex4 = Utils.findRequiredView(source, R.id.v_index_4, "field 'vIndex4'");
    target.tvRenzhengTitle4 = Utils.findRequiredViewAsType(source, R.id.tv_renzheng_title4, "field 'tvRenzhengTitle4'", TextView.class);
    target.llRenzhengRoot = Utils.findRequiredViewAsType(source, R.id.ll_renzheng_root, "field 'llRenzhengRoot'", LinearLayout.class);
    View view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    // One lookup serves both the field and the click handler; the cast fails if the view with this
    // id is not a Button.
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    // The debouncing listener drops taps that come too close together before it calls
    // onViewClicked, on top of the handler's own double-click checks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tv_green_file = Utils.findRequiredViewAsType(source, R.id.tv_green_file, "field 'tv_green_file'", TextView.class);
    target.ll_green_file = Utils.findRequiredViewAsType(source, R.id.ll_green_file, "field 'll_green_file'", LinearLayout.class);
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", CheckBox.class);
  }

  @Override
  public void unbind() {
    MerchantApproveFragment target = this.target;
    // Because target is cleared first, a second unbind call fails with this exception instead of
    // running on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vIndex1 = null;
    target.tvRenzhengTitle1 = null;
    target.vIndex2 = null;
    target.tvRenzhengTitle2 = null;
    target.vIndex3 = null;
    target.tvRenzhengTitle3 = null;
    target.vIndex4 = null;
    target.tvRenzhengTitle4 = null;
    target.llRenzhengRoot = null;
    target.btnSubmit = null;
    target.tv_green_file = null;
    target.ll_green_file = null;
    target.check = null;

    // Removing the listener stops taps made after unbind from reaching the released fragment.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
