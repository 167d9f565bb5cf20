/*
 * ButterKnife binder for BringGoodsActivity. After the base list binder binds its views, it finds
 * this screen's views in the window's decor view, casts them to their field types and routes
 * iv_back and tv_ok clicks to onViewClicked. The two clickable views are kept in their own fields
 * so unbind can detach their listeners after the activity's fields are cleared, and unbind then
 * runs the base cleanup.
 */
package com.prilelio.im.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilelio.im.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilelio.im.base.BaseListActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BringGoodsActivity_ViewBinding extends BaseListActivity_ViewBinding {

    private BringGoodsActivity target;

    /**
     * Kept only so unbind can remove the click listeners, since the target's fields are nulled
     * before that step.
     */
    private View ivBackView;
    private View tvOkView;

    public BringGoodsActivity_ViewBinding(BringGoodsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BringGoodsActivity_ViewBinding(final BringGoodsActivity target, View source) {
        // The base binder runs first, so its views are bound before this class binds its own.
        super(target, source);

        this.target = target;

        // This id comes from aom.ju.ss.R, unlike the others, which use com.prilelio.im.R.
        target.vStatusBar = Utils.findRequiredView(source, aom.ju.ss.R.id.v_status_bar, "field 'vStatusBar'");
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
        target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        ivBackView = view;
        // DebouncingOnClickListener filters rapid repeat clicks before doClick; both buttons share
        // onViewClicked, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onViewClicked'");
        target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
        tvOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.ivDefaultError = Utils.findRequiredViewAsType(source, R.id.iv_default_error, "field 'ivDefaultError'", ImageView.class);
    }

    @Override
    public void unbind() {

        BringGoodsActivity target = this.target;
        // A second unbind throws here because the first one set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.vStatusBar = null;

        target.iv_back = null;
        target.et_search = null;
        target.tv_ok = null;
        target.refreshLayout = null;
        target.ivDefaultError = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvOkView.setOnClickListener(null);
        tvOkView = null;

        // The base cleanup runs last, after this screen's fields and listeners have been released.
        super.unbind();
    }
}
