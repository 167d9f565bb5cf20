/*
 * Looks up the widgets of a fragment's inflated layout, stores them in FirmDatumFragment's fields,
 * and sends clicks on fifteen of them to the fragment's single onViewClicked method. The
 * constructor does all the binding in one pass over the source view. For each clickable widget it
 * also keeps the View in a private field so that unbind can detach the listener later. The target
 * reference and those fifteen View fields are the only state; unbind nulls every bound field on
 * the target, clears each listener, and may run only once per instance.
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

public class FirmDatumFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment while bindings are live; unbind sets it to null, and that null is the only
   * marker that bindings were already cleared.
   */
  private FirmDatumFragment target;

  /**
   * These fifteen fields keep the exact View instances that got a listener, so unbind can still
   * reach them after it has set the target's own fields to null.
   */
  private View tvYingyezhizhaoView;
  private View tvPingzhengView;
  private View llIdnoFrontView;
  private View llIdnoReverseView;
  private View btnSubmitView;
  private View ivYingyezhizhaoCloseView;
  private View ivPingzhengCloseView;
  private View tvJigoudaimaView;
  private View ivJigoudaimaCloseView;
  private View tvShuiwuView;
  private View ivShuiwuCloseView;
  private View tvJyAddressView;
  private View llValidTimeView;
  private View tvZzTimeView;
  private View tvZhjgTimeView;

  /**
   * The source must contain every id looked up below; a missing id or a view of the wrong class
   * makes the Utils calls throw, with the quoted description naming the field and, for clickable
   * views, the method too.
   */
  public FirmDatumFragment_ViewBinding(final FirmDatumFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType finds and casts in one call; it is used where no listener is needed,
    // so no private View reference is kept for these bindings.
    target.tvYingyezhizhaoTitle = Utils.findRequiredViewAsType(source, R.id.tv_yingyezhizhao_title, "field 'tvYingyezhizhaoTitle'", TextView.class);
    // A single local is reused for every clickable binding, because the found view is needed three
    // times: for the cast, for the private field and for the listener.
    View view;
    // For clickable views the lookup and cast are split, so the same found instance is both stored
    // and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_yingyezhizhao, "field 'tvYingyezhizhao' and method 'onViewClicked'");
    target.tvYingyezhizhao = Utils.castView(view, R.id.tv_yingyezhizhao, "field 'tvYingyezhizhao'", TextView.class);
    tvYingyezhizhaoView = view;
    // DebouncingOnClickListener from ButterKnife ignores further clicks until the main thread
    // re-enables it after the current one, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same onViewClicked with the clicked view, so the fragment
        // has to tell the fifteen sources apart by the view or its id.
        target.onViewClicked(p0);
      }
    });
    target.ivYingyezhizhao = Utils.findRequiredViewAsType(source, R.id.iv_yingyezhizhao, "field 'ivYingyezhizhao'", ImageView.class);
    target.tvPingzhengTitle = Utils.findRequiredViewAsType(source, R.id.tv_pingzheng_title, "field 'tvPingzhengTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pingzheng, "field 'tvPingzheng' and method 'onViewClicked'");
    target.tvPingzheng = Utils.castView(view, R.id.tv_pingzheng, "field 'tvPingzheng'", TextView.class);
    tvPingzhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPingzheng = Utils.findRequiredViewAsType(source, R.id.iv_pingzheng, "field 'ivPingzheng'", ImageView.class);
    // Here a whole LinearLayout row is clickable rather than a text or image; its inner ImageView
    // ivIdnoFront is bound without a listener.
    view = Utils.findRequiredView(source, R.id.ll_idno_front, "field 'llIdnoFront' and method 'onViewClicked'");
    target.llIdnoFront = Utils.castView(view, R.id.ll_idno_front, "field 'llIdnoFront'", LinearLayout.class);
    llIdnoFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivIdnoFront = Utils.findRequiredViewAsType(source, R.id.iv_idno_front, "field 'ivIdnoFront'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_idno_reverse, "field 'llIdnoReverse' and method 'onViewClicked'");
    target.llIdnoReverse = Utils.castView(view, R.id.ll_idno_reverse, "field 'llIdnoReverse'", LinearLayout.class);
    llIdnoReverseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivIdnoReverse = Utils.findRequiredViewAsType(source, R.id.iv_idno_reverse, "field 'ivIdnoReverse'", ImageView.class);
    // btnSubmit is bound as a Button but routed to the same onViewClicked as the other fourteen
    // views.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The close icons also go to onViewClicked, so opening and closing an entry are both decided
    // inside that one handler.
    view = Utils.findRequiredView(source, R.id.iv_yingyezhizhao_close, "field 'ivYingyezhizhaoClose' and method 'onViewClicked'");
    target.ivYingyezhizhaoClose = Utils.castView(view, R.id.iv_yingyezhizhao_close, "field 'ivYingyezhizhaoClose'", ImageView.class);
    ivYingyezhizhaoCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pingzheng_close, "field 'ivPingzhengClose' and method 'onViewClicked'");
    target.ivPingzhengClose = Utils.castView(view, R.id.iv_pingzheng_close, "field 'ivPingzhengClose'", ImageView.class);
    ivPingzhengCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These EditText fields get no listener here; their text is only reachable through the
    // fragment's fields.
    target.etGongsimingcheng = Utils.findRequiredViewAsType(source, R.id.et_gongsimingcheng, "field 'etGongsimingcheng'", EditText.class);
    target.etTyshxydm = Utils.findRequiredViewAsType(source, R.id.et_tyshxydm, "field 'etTyshxydm'", EditText.class);
    // llTyshxydm is a LinearLayout bound only as a field, with no click handling, unlike
    // llIdnoFront and llIdnoReverse.
    target.llTyshxydm = Utils.findRequiredViewAsType(source, R.id.ll_tyshxydm, "field 'llTyshxydm'", LinearLayout.class);
    target.tvJigoudaimaTitle = Utils.findRequiredViewAsType(source, R.id.tv_jigoudaima_title, "field 'tvJigoudaimaTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_jigoudaima, "field 'tvJigoudaima' and method 'onViewClicked'");
    target.tvJigoudaima = Utils.castView(view, R.id.tv_jigoudaima, "field 'tvJigoudaima'", TextView.class);
    tvJigoudaimaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivJigoudaima = Utils.findRequiredViewAsType(source, R.id.iv_jigoudaima, "field 'ivJigoudaima'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_jigoudaima_close, "field 'ivJigoudaimaClose' and method 'onViewClicked'");
    target.ivJigoudaimaClose = Utils.castView(view, R.id.iv_jigoudaima_close, "field 'ivJigoudaimaClose'", ImageView.class);
    ivJigoudaimaCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShuiwuTitle = Utils.findRequiredViewAsType(source, R.id.tv_shuiwu_title, "field 'tvShuiwuTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shuiwu, "field 'tvShuiwu' and method 'onViewClicked'");
    target.tvShuiwu = Utils.castView(view, R.id.tv_shuiwu, "field 'tvShuiwu'", TextView.class);
    tvShuiwuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivShuiwu = Utils.findRequiredViewAsType(source, R.id.iv_shuiwu, "field 'ivShuiwu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_shuiwu_close, "field 'ivShuiwuClose' and method 'onViewClicked'");
    target.ivShuiwuClose = Utils.castView(view, R.id.iv_shuiwu_close, "field 'ivShuiwuClose'", ImageView.class);
    ivShuiwuCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llBuheyi is bound without a listener, so any change to it must be made by the fragment
    // through its field.
    target.llBuheyi = Utils.findRequiredViewAsType(source, R.id.ll_buheyi, "field 'llBuheyi'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_jy_address, "field 'tvJyAddress' and method 'onViewClicked'");
    target.tvJyAddress = Utils.castView(view, R.id.tv_jy_address, "field 'tvJyAddress'", TextView.class);
    tvJyAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etJyAddress = Utils.findRequiredViewAsType(source, R.id.et_jy_address, "field 'etJyAddress'", EditText.class);
    target.etFrPhone = Utils.findRequiredViewAsType(source, R.id.et_fr_phone, "field 'etFrPhone'", EditText.class);
    target.etFrIdno = Utils.findRequiredViewAsType(source, R.id.et_fr_idno, "field 'etFrIdno'", EditText.class);
    // The two radio buttons and their RadioGroup are bound as three separate fields; no
    // checked-change listener is set here, so selection changes reach the fragment only if it
    // registers its own.
    target.rbIdnoValid1 = Utils.findRequiredViewAsType(source, R.id.rb_idno_valid1, "field 'rbIdnoValid1'", RadioButton.class);
    target.rbIdnoValid2 = Utils.findRequiredViewAsType(source, R.id.rb_idno_valid2, "field 'rbIdnoValid2'", RadioButton.class);
    target.rgIdnoValid = Utils.findRequiredViewAsType(source, R.id.rg_idno_valid, "field 'rgIdnoValid'", RadioGroup.class);
    // tvValidTime is a plain field, while the enclosing llValidTime below takes the clicks for
    // that row.
    target.tvValidTime = Utils.findRequiredViewAsType(source, R.id.tv_valid_time, "field 'tvValidTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_valid_time, "field 'llValidTime' and method 'onViewClicked'");
    target.llValidTime = Utils.castView(view, R.id.ll_valid_time, "field 'llValidTime'", LinearLayout.class);
    llValidTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivIdnoFrontR = Utils.findRequiredViewAsType(source, R.id.iv_idno_front_r, "field 'ivIdnoFrontR'", ImageView.class);
    target.ivIdnoReverseR = Utils.findRequiredViewAsType(source, R.id.iv_idno_reverse_r, "field 'ivIdnoReverseR'", ImageView.class);
    // cbAgreement gets no listener here; its checked state can only be read from the fragment's
    // field.
    target.cbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cbAgreement'", CheckBox.class);
    // szhyYes, szhyNo and rgSzhy follow the same pattern as the rbIdnoValid pair: bound as fields
    // with no listener.
    target.szhyYes = Utils.findRequiredViewAsType(source, R.id.szhy_yes, "field 'szhyYes'", RadioButton.class);
    target.szhyNo = Utils.findRequiredViewAsType(source, R.id.szhy_no, "field 'szhyNo'", RadioButton.class);
    target.rgSzhy = Utils.findRequiredViewAsType(source, R.id.rg_szhy, "field 'rgSzhy'", RadioGroup.class);
    target.etYyzz = Utils.findRequiredViewAsType(source, R.id.et_yyzz, "field 'etYyzz'", EditText.class);
    // tvZzTime and tvZhjgTime below are TextViews that take clicks, unlike the EditTexts bound
    // around them.
    view = Utils.findRequiredView(source, R.id.tv_zz_time, "field 'tvZzTime' and method 'onViewClicked'");
    target.tvZzTime = Utils.castView(view, R.id.tv_zz_time, "field 'tvZzTime'", TextView.class);
    tvZzTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etZzjgdm = Utils.findRequiredViewAsType(source, R.id.et_zzjgdm, "field 'etZzjgdm'", EditText.class);
    target.etNsrsbm = Utils.findRequiredViewAsType(source, R.id.et_nsrsbm, "field 'etNsrsbm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_zhjg_time, "field 'tvZhjgTime' and method 'onViewClicked'");
    target.tvZhjgTime = Utils.castView(view, R.id.tv_zhjg_time, "field 'tvZhjgTime'", TextView.class);
    tvZhjgTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_remark and tv_street use the field names exactly as declared in the fragment; the name
    // must match the fragment's field or this assignment will not compile.
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    target.tv_street = Utils.findRequiredViewAsType(source, R.id.tv_street, "field 'tv_street'", TextView.class);
  }

  /**
   * Must be called at most once, after the constructor; it leaves the fragment with null view
   * fields and every listed view without a listener.
   */
  @Override
  public void unbind() {
    FirmDatumFragment target = this.target;
    // A second call finds target already null and throws, so the holder of this Unbinder must not
    // call it twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before any field is touched, so the instance counts as unbound even
    // while the remaining nulling runs.
    this.target = null;

    // Setting all forty-seven view fields to null stops the fragment from holding the old view
    // tree; fragment code that reads them after this point gets null.
    target.tvYingyezhizhaoTitle = null;
    target.tvYingyezhizhao = null;
    target.ivYingyezhizhao = null;
    target.tvPingzhengTitle = null;
    target.tvPingzheng = null;
    target.ivPingzheng = null;
    target.llIdnoFront = null;
    target.ivIdnoFront = null;
    target.llIdnoReverse = null;
    target.ivIdnoReverse = null;
    target.btnSubmit = null;
    target.ivYingyezhizhaoClose = null;
    target.ivPingzhengClose = null;
    target.etGongsimingcheng = null;
    target.etTyshxydm = null;
    target.llTyshxydm = null;
    target.tvJigoudaimaTitle = null;
    target.tvJigoudaima = null;
    target.ivJigoudaima = null;
    target.ivJigoudaimaClose = null;
    target.tvShuiwuTitle = null;
    target.tvShuiwu = null;
    target.ivShuiwu = null;
    target.ivShuiwuClose = null;
    target.llBuheyi = null;
    target.tvJyAddress = null;
    target.etJyAddress = null;
    target.etFrPhone = null;
    target.etFrIdno = null;
    target.rbIdnoValid1 = null;
    target.rbIdnoValid2 = null;
    target.rgIdnoValid = null;
    target.tvValidTime = null;
    target.llValidTime = null;
    target.ivIdnoFrontR = null;
    target.ivIdnoReverseR = null;
    target.cbAgreement = null;
    target.szhyYes = null;
    target.szhyNo = null;
    target.rgSzhy = null;
    target.etYyzz = null;
    target.tvZzTime = null;
    target.etZzjgdm = null;
    target.etNsrsbm = null;
    target.tvZhjgTime = null;
    target.tv_remark = null;
    target.tv_street = null;

    // Each anonymous listener captured the final target parameter, so removing it breaks the
    // reference from the view back to the fragment; the view field is nulled right after so this
    // instance holds no views either.
    tvYingyezhizhaoView.setOnClickListener(null);
    tvYingyezhizhaoView = null;
    tvPingzhengView.setOnClickListener(null);
    tvPingzhengView = null;
    llIdnoFrontView.setOnClickListener(null);
    llIdnoFrontView = null;
    llIdnoReverseView.setOnClickListener(null);
    llIdnoReverseView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    ivYingyezhizhaoCloseView.setOnClickListener(null);
    ivYingyezhizhaoCloseView = null;
    ivPingzhengCloseView.setOnClickListener(null);
    ivPingzhengCloseView = null;
    tvJigoudaimaView.setOnClickListener(null);
    tvJigoudaimaView = null;
    ivJigoudaimaCloseView.setOnClickListener(null);
    ivJigoudaimaCloseView = null;
    tvShuiwuView.setOnClickListener(null);
    tvShuiwuView = null;
    ivShuiwuCloseView.setOnClickListener(null);
    ivShuiwuCloseView = null;
    tvJyAddressView.setOnClickListener(null);
    tvJyAddressView = null;
    llValidTimeView.setOnClickListener(null);
    llValidTimeView = null;
    tvZzTimeView.setOnClickListener(null);
    tvZzTimeView = null;
    tvZhjgTimeView.setOnClickListener(null);
    // After this line the instance holds no views and no fragment, and cannot be bound again.
    tvZhjgTimeView = null;
  }
}
