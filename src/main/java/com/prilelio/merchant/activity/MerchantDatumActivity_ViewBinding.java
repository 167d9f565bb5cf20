/*
 * ButterKnife binding for MerchantDatumActivity: it looks up the activity's views from the layout,
 * routes taps on rl_store_tag_text and btn_next to onViewClicked, and undoes both on unbind. The
 * two clickable views are kept in their own fields, so unbind can detach their listeners after the
 * activity's fields are nulled.
 */
package com.prilelio.merchant.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import aom.ju.ss.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MerchantDatumActivity_ViewBinding implements Unbinder {
  private MerchantDatumActivity target;

  /**
   * Kept so unbind can remove the click listener.
   */
  private View rlStoreTagTextView;

  private View btnNextView;

  public MerchantDatumActivity_ViewBinding(MerchantDatumActivity target) {
    // Searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MerchantDatumActivity_ViewBinding(final MerchantDatumActivity target, View source) {
    this.target = target;

    // Each required lookup throws when the id is absent or the view has another type, and names
    // the field in the message.
    target.layoutFragment = Utils.findRequiredViewAsType(source, R.id.layout_fragment, "field 'layoutFragment'", FrameLayout.class);
    target.llDatum = Utils.findRequiredViewAsType(source, R.id.ll_datum, "field 'llDatum'", LinearLayout.class);
    target.etStoreName = Utils.findRequiredViewAsType(source, R.id.et_store_name, "field 'etStoreName'", EditText.class);
    target.rlStoreClasses = Utils.findRequiredViewAsType(source, R.id.rl_store_classes, "field 'rlStoreClasses'", RelativeLayout.class);
    target.title3 = Utils.findRequiredViewAsType(source, R.id.title3, "field 'title3'", TextView.class);
    // Found as a plain View first, so the same object can receive the listener and be kept for
    // unbind; it is then cast for the field.
    View view = Utils.findRequiredView(source, R.id.rl_store_tag_text, "field 'rlStoreTagText' and method 'onViewClicked'");
    target.rlStoreTagText = Utils.castView(view, R.id.rl_store_tag_text, "field 'rlStoreTagText'", TextView.class);
    rlStoreTagTextView = view;
    // ButterKnife's debouncing wrapper drops back-to-back clicks before forwarding. onViewClicked
    // then applies its own DoubleClickUtil check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.arrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrow'", ImageView.class);
    target.rlStoreTag = Utils.findRequiredViewAsType(source, R.id.rl_store_tag, "field 'rlStoreTag'", RelativeLayout.class);
    // Same pattern for btn_next. Both views share onViewClicked, which switches on the view id.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStoreClasses = Utils.findRequiredViewAsType(source, R.id.tv_store_classes, "field 'tvStoreClasses'", TextView.class);
    target.rbStoreClasses1 = Utils.findRequiredViewAsType(source, R.id.rb_store_classes1, "field 'rbStoreClasses1'", RadioButton.class);
    target.rbStoreClasses2 = Utils.findRequiredViewAsType(source, R.id.rb_store_classes2, "field 'rbStoreClasses2'", RadioButton.class);
    target.rgStoreClasses = Utils.findRequiredViewAsType(source, R.id.rg_store_classes, "field 'rgStoreClasses'", RadioGroup.class);
    // industry_lay is bound as a plain View; its listener is set in initData rather than here.
    target.industry_lay = Utils.findRequiredView(source, R.id.industry_lay, "field 'industry_lay'");
    target.industry = Utils.findRequiredViewAsType(source, R.id.industry, "field 'industry'", TextView.class);
  }

  @Override
  public void unbind() {
    MerchantDatumActivity target = this.target;
    // Throws on a second call, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutFragment = null;
    target.llDatum = null;
    target.etStoreName = null;
    target.rlStoreClasses = null;
    target.title3 = null;
    target.rlStoreTagText = null;
    target.arrow = null;
    target.rlStoreTag = null;
    target.btnNext = null;
    target.tvStoreClasses = null;
    target.rbStoreClasses1 = null;
    target.rbStoreClasses2 = null;
    target.rgStoreClasses = null;
    target.industry_lay = null;
    target.industry = null;

    // Detaching the listeners stops taps made after unbind from reaching the activity through the
    // captured target.
    rlStoreTagTextView.setOnClickListener(null);
    rlStoreTagTextView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
