/*
 * Binds vStatusBar of a MineCommonActivity from a source view (the decor view for the one-argument
 * constructor) and nulls it on unbind. A second unbind throws IllegalStateException because target
 * is cleared.
 */
package com.prilelio.im.activity.mine;

import android.view.View;

import aom.ju.ss.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MineCommonActivity_ViewBinding implements Unbinder {
    private MineCommonActivity target;

    public MineCommonActivity_ViewBinding(MineCommonActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MineCommonActivity_ViewBinding(MineCommonActivity target, View source) {
        this.target = target;

        target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
    }

    @Override
    public void unbind() {
        MineCommonActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vStatusBar = null;
    }
}
