/*
 * Binds the fragment's layout views to its fields by id. It routes clicks on the front and back
 * image rows, the validity date row and the next button to onViewClicked. The constructor fills
 * every bound field, and unbind clears them and detaches the four click listeners, whose views are
 * kept here for that reason. unbind also nulls the target, so a second call throws.
 */
package com.prilelio.merchant.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import aom.ju.ss.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class IndividualDatumFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private IndividualDatumFragment target;

    /**
     * Views that received click listeners, kept so unbind can remove those listeners.
     */
    private View llIdnoFrontView;
    private View llIdnoReverseView;
    private View llValidTimeView;
    private View btnNextView;

    /**
     * Each required lookup throws if source has no view with that id. The quoted text names the
     * field, and for clickable views the method too, in that error.
     */
    public IndividualDatumFragment_ViewBinding(final IndividualDatumFragment target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.ll_idno_front, "field 'llIdnoFront' and method 'onViewClicked'");
        target.llIdnoFront = Utils.castView(view, R.id.ll_idno_front, "field 'llIdnoFront'", LinearLayout.class);
        llIdnoFrontView = view;
        // DebouncingOnClickListener drops clicks that follow one another too quickly before
        // handing the view to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Looked up and cast in one call, since this view needs no listener.
        target.ivIdnoFront = Utils.findRequiredViewAsType(source, R.id.iv_idno_front, "field 'ivIdnoFront'", ImageView.class);

        View view2 = Utils.findRequiredView(source, R.id.ll_idno_reverse, "field 'llIdnoReverse' and method 'onViewClicked'");
        target.llIdnoReverse = Utils.castView(view2, R.id.ll_idno_reverse, "field 'llIdnoReverse'", LinearLayout.class);
        llIdnoReverseView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivIdnoReverse = Utils.findRequiredViewAsType(source, R.id.iv_idno_reverse, "field 'ivIdnoReverse'", ImageView.class);

        target.etRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'etRealName'", EditText.class);

        target.etIdno = Utils.findRequiredViewAsType(source, R.id.et_idno, "field 'etIdno'", EditText.class);
        target.rgIdnoValid = Utils.findRequiredViewAsType(source, R.id.rg_idno_valid, "field 'rgIdnoValid'", RadioGroup.class);
        target.tvValidTime = Utils.findRequiredViewAsType(source, R.id.tv_valid_time, "field 'tvValidTime'", TextView.class);

        // The date row gets a listener as well, though onViewClicked acts on it only for the
        // limited option.
        View view3 = Utils.findRequiredView(source, R.id.ll_valid_time, "field 'llValidTime' and method 'onViewClicked'");
        target.llValidTime = Utils.castView(view3, R.id.ll_valid_time, "field 'llValidTime'", LinearLayout.class);
        llValidTimeView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.cbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cbAgreement'", CheckBox.class);

        View view4 = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
        target.btnNext = Utils.castView(view4, R.id.btn_next, "field 'btnNext'", Button.class);
        btnNextView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The remaining views are only looked up and cast; they get no listeners.
        target.ivIdnoFrontR = Utils.findRequiredViewAsType(source, R.id.iv_idno_front_r, "field 'ivIdnoFrontR'", ImageView.class);
        target.ivIdnoReverseR = Utils.findRequiredViewAsType(source, R.id.iv_idno_reverse_r, "field 'ivIdnoReverseR'", ImageView.class);
        target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
        target.rbIdnoValid1 = Utils.findRequiredViewAsType(source, R.id.rb_idno_valid1, "field 'rbIdnoValid1'", RadioButton.class);
        target.rbIdnoValid2 = Utils.findRequiredViewAsType(source, R.id.rb_idno_valid2, "field 'rbIdnoValid2'", RadioButton.class);
        target.ll_qixian = Utils.findRequiredViewAsType(source, R.id.ll_qixian, "field 'll_qixian'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        IndividualDatumFragment target = this.target;
        // Guards against a second unbind, because the target reference is already gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields releases the fragment's references to this layout's views.
        target.llIdnoFront = null;
        target.ivIdnoFront = null;
        target.llIdnoReverse = null;
        target.ivIdnoReverse = null;
        target.etRealName = null;
        target.etIdno = null;
        target.rgIdnoValid = null;
        target.tvValidTime = null;
        target.llValidTime = null;
        target.cbAgreement = null;
        target.btnNext = null;
        target.ivIdnoFrontR = null;
        target.ivIdnoReverseR = null;
        target.tv_remark = null;
        target.rbIdnoValid1 = null;
        target.rbIdnoValid2 = null;
        target.ll_qixian = null;

        // Each listener is removed from its kept view before that reference is released.
        llIdnoFrontView.setOnClickListener(null);
        llIdnoFrontView = null;
        llIdnoReverseView.setOnClickListener(null);
        llIdnoReverseView = null;
        llValidTimeView.setOnClickListener(null);
        llValidTimeView = null;
        btnNextView.setOnClickListener(null);
        btnNextView = null;
    }
}
