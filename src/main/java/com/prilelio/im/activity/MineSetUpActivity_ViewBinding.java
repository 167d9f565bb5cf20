/*
 * Binds MineSetUpActivity to its layout, ButterKnife style. The constructor looks up each required
 * view in source and assigns it to the activity's fields. It wires seven clicks, each through a
 * DebouncingOnClickListener, to the matching handler and keeps those views so their listeners can
 * be removed later. unbind undoes all of this once; a second call throws.
 */
package com.prilelio.im.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import aom.ju.ss.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MineSetUpActivity_ViewBinding implements Unbinder {
    private MineSetUpActivity target;

    /**
     * One field per click-bound view, kept only so unbind can detach its listener.
     */
    private View view7f0902c6;
    private View view7f0908e9;
    private View view7f09084f;
    private View view7f09084d;
    private View view7f09084c;
    private View view7f09051e;
    private View view7f09084e;

    public MineSetUpActivity_ViewBinding(MineSetUpActivity target) {
        // Uses the window's decor view as the root, so setContentView must have run first, or
        // findRequiredView throws IllegalStateException.
        this(target, target.getWindow().getDecorView());
    }

    public MineSetUpActivity_ViewBinding(final MineSetUpActivity target, View source) {
        this.target = target;

        View view;
        // vStatusBar is bound as a plain View with no type check. The fields below use
        // findRequiredViewAsType, which throws if the view has a different class.
        target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
        target.head_img = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'head_img'", ImageView.class);
        // Ids come from both com.prilelio.im.R and aom.ju.ss.R. Each must match the R used in the
        // activity's annotation for the same field.
        target.tv_mine_setup_anme = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.tv_mine_setup_anme, "field 'tv_mine_setup_anme'", TextView.class);
        target.tv_mine_setup_account = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.tv_mine_setup_account, "field 'tv_mine_setup_account'", TextView.class);
        target.cb_mine_check_noneed = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.cb_mine_check_noneed, "field 'cb_mine_check_noneed'", CheckBox.class);
        target.cb_mine_check_need = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.cb_mine_check_need, "field 'cb_mine_check_need'", CheckBox.class);
        target.setup_version = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.setup_version, "field 'setup_version'", TextView.class);
        target.tvRealnameState = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.tv_realname_state, "field 'tvRealnameState'", TextView.class);
        // Each click binding follows the same steps: find the view, keep it, attach a debouncing
        // listener that calls the handler. The debounce drops repeat clicks until the next
        // main-loop pass. exit_account has no DoubleClickUtil check, so this debounce is its only
        // guard.
        view = Utils.findRequiredView(source, com.prilelio.im.R.id.exit_account, "method 'exit_account'");
        view7f0902c6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.exit_account(p0);
            }
        });
        // Uses the imported aom.ju.ss.R, matching the id in the activity's annotation for
        // setup_head_click.
        view = Utils.findRequiredView(source, R.id.setup_head_click, "method 'setup_head_click'");
        view7f0908e9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setup_head_click(p0);
            }
        });
        view = Utils.findRequiredView(source, com.prilelio.im.R.id.rl_setup_qrcode, "method 'rl_setup_qrcode'");
        view7f09084f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rl_setup_qrcode(p0);
            }
        });
        view = Utils.findRequiredView(source, com.prilelio.im.R.id.rl_setup_adderss, "method 'rl_setup_adderss'");
        view7f09084d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rl_setup_adderss(p0);
            }
        });
        view = Utils.findRequiredView(source, com.prilelio.im.R.id.rl_setup_accountsafe, "method 'rl_setup_accountsafe'");
        view7f09084c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rl_setup_accountsafe(p0);
            }
        });
        view = Utils.findRequiredView(source, com.prilelio.im.R.id.layout_realname, "method 'layout_realname'");
        view7f09051e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.layout_realname(p0);
            }
        });
        view = Utils.findRequiredView(source, com.prilelio.im.R.id.rl_setup_msgtip, "method 'rl_setup_msgtip'");
        view7f09084e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rl_setup_msgtip(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MineSetUpActivity target = this.target;
        // target is cleared before the fields, so a second unbind fails fast with
        // IllegalStateException and does not work on half-cleared state.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity holds no view references, and any code reading these fields
        // afterwards gets null.
        target.vStatusBar = null;
        target.head_img = null;
        target.tv_mine_setup_anme = null;
        target.tv_mine_setup_account = null;
        target.cb_mine_check_noneed = null;
        target.cb_mine_check_need = null;
        target.setup_version = null;
        target.tvRealnameState = null;

        // Each listener is removed before the reference is dropped, so clicks on these views no
        // longer call into the activity.
        view7f0902c6.setOnClickListener(null);
        view7f0902c6 = null;
        view7f0908e9.setOnClickListener(null);
        view7f0908e9 = null;
        view7f09084f.setOnClickListener(null);
        view7f09084f = null;
        view7f09084d.setOnClickListener(null);
        view7f09084d = null;
        view7f09084c.setOnClickListener(null);
        view7f09084c = null;
        view7f09051e.setOnClickListener(null);
        view7f09051e = null;
        view7f09084e.setOnClickListener(null);
        view7f09084e = null;
    }
}
