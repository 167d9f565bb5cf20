/*
 * Binds llLeft, llRight and the submit button of SpecificationLabelActivity, sends submit clicks
 * to onViewClicked, and clears all three on unbind. findRequiredViewAsType throws when a view is
 * missing or has another type, so the layout must contain both LinearLayouts.
 */
package com.prilelio.merchant.activity;

import android.view.View;
import android.widget.LinearLayout;

import aom.ju.ss.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SpecificationLabelActivity_ViewBinding implements Unbinder {
  private SpecificationLabelActivity target;
  private View viewBtnSubmit;

  public SpecificationLabelActivity_ViewBinding(SpecificationLabelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SpecificationLabelActivity_ViewBinding(final SpecificationLabelActivity target,
      View source) {
    this.target = target;

    View view;
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy lets the activity's fields be cleared after this.target is set to null; a
    // second unbind throws.
    SpecificationLabelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLeft = null;
    target.llRight = null;

    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
