/*
 * Looks up each view the activity binds by id, stores it in the matching field, and clears those
 * fields on unbind. The one-argument constructor binds against the window's decor view, so the
 * activity's content must already be set. unbind may run once and throws if called again.
 */
package com.prilelio.im.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import aom.ju.ss.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilelio.im.widget.BaseRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EstimateIncomeFromeUserActivity_ViewBinding implements Unbinder {
    private EstimateIncomeFromeUserActivity target;

    /**
     * Binds against the whole window, so each id must be found somewhere in the activity's view
     * tree.
     */
    public EstimateIncomeFromeUserActivity_ViewBinding(EstimateIncomeFromeUserActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EstimateIncomeFromeUserActivity_ViewBinding(EstimateIncomeFromeUserActivity target, View source) {
        this.target = target;

        // This id comes from aom.ju.ss.R while the others come from com.prilelio.im.R, matching the
        // split in the activity's annotations. findRequiredView throws if the id is missing from
        // the layout.
        target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
        // findRequiredViewAsType also casts to the given class, and throws if the view has another
        // type.
        target.ll_select_date = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.ll_select_date, "field 'll_select_date'", LinearLayout.class);
        target.tv_date = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.tv_date, "field 'tv_date'", TextView.class);
        target.tv_today_order_num = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.tv_today_order_num, "field 'tv_today_order_num'", TextView.class);
        target.tv_month_order_num = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.tv_month_order_num, "field 'tv_month_order_num'", TextView.class);
        target.tv_pay_amount = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.tv_pay_amount, "field 'tv_pay_amount'", TextView.class);
        target.tv_eastimate_income = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.tv_eastimate_income, "field 'tv_eastimate_income'", TextView.class);
        target.rv_startup_income = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.rv_startup_income, "field 'rv_startup_income'", BaseRecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.iv_default_error = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.iv_default_error, "field 'iv_default_error'", ImageView.class);
    }

    @Override
    public void unbind() {
        // target is read and nulled before the fields are cleared. A second unbind therefore hits
        // the null check and throws instead of clearing an already-released activity.
        EstimateIncomeFromeUserActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vStatusBar = null;
        target.ll_select_date = null;
        target.tv_date = null;
        target.tv_today_order_num = null;
        target.tv_month_order_num = null;
        target.tv_pay_amount = null;
        target.tv_eastimate_income = null;
        target.rv_startup_income = null;
        target.refreshLayout = null;
        target.iv_default_error = null;
    }
}
