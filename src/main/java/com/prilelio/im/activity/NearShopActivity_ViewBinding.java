/*
 * Connects NearShopActivity's annotated fields to views found in a given root view and routes
 * clicks on the open-location button to its submit_loaction method. The one-argument constructor
 * uses the activity's window decor view as that root. unbind reverses every assignment and removes
 * the click listener. It may be called only once, because target is cleared on the first call and
 * a second call throws.
 */
package com.prilelio.im.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import aom.ju.ss.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilelio.im.widget.BaseRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NearShopActivity_ViewBinding implements Unbinder {
    private NearShopActivity target;

    private View view2131298630;

    public NearShopActivity_ViewBinding(NearShopActivity target) {
        // Searches from the decor view, so every id below must be somewhere in the activity's
        // window.
        this(target, target.getWindow().getDecorView());
    }

    public NearShopActivity_ViewBinding(final NearShopActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup is required, so a missing id fails at once instead of leaving a null field.
        target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
        target.base_recycler_view = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.base_recycler_view, "field 'base_recycler_view'", BaseRecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.iv_default_error = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.iv_default_error, "field 'iv_default_error'", ImageView.class);
        target.ll_open_location = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.ll_open_location, "field 'll_open_location'", LinearLayout.class);
        view = Utils.findRequiredView(source, com.prilelio.im.R.id.submit_loaction, "field 'submit_loaction' and method 'submit_loaction'");
        target.submit_loaction = Utils.castView(view, com.prilelio.im.R.id.submit_loaction, "field 'submit_loaction'", TextView.class);
        // The clicked view is kept so that unbind can detach its listener after the activity's
        // field is nulled.
        view2131298630 = view;
        // The debouncing listener drops rapid repeat taps before they reach submit_loaction, on
        // top of the 1000 ms check in that method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit_loaction(p0);
            }
        });
    }

    @Override
    public void unbind() {
        NearShopActivity target = this.target;
        // A cleared target marks the bindings as already released, so a second unbind throws
        // instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vStatusBar = null;
        target.base_recycler_view = null;
        target.refreshLayout = null;
        target.iv_default_error = null;
        target.ll_open_location = null;
        target.submit_loaction = null;

        // The listener is removed so the button no longer holds a reference to the released
        // activity.
        view2131298630.setOnClickListener(null);
        view2131298630 = null;
    }
}
