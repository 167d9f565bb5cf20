/*
 * ButterKnife binder for BalanceWithdrawActivity that binds only vStatusBar, through the
 * aom.ju.ss.R id, from the window's decor view; unbind clears that field again.
 */
package com.prilelio.im.activity;

import android.view.View;

import aom.ju.ss.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BalanceWithdrawActivity_ViewBinding  implements Unbinder {

    private BalanceWithdrawActivity target;

    public BalanceWithdrawActivity_ViewBinding(BalanceWithdrawActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BalanceWithdrawActivity_ViewBinding(BalanceWithdrawActivity target, View source) {
        this.target = target;
        target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");

    }

    @Override
    public void unbind() {
        BalanceWithdrawActivity target = this.target;
        // A second unbind finds target already nulled and throws, so each binder can be unbound
        // only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.vStatusBar = null;


    }
}
