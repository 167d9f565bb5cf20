/*
 * Connects MineActivity's annotated fields and its click handler to the views of its layout, and
 * undoes that link in unbind. The constructor looks up each view by id under the source view and
 * stores it in the matching activity field. The four clickable rows also get a debouncing listener
 * that calls onViewClicked. Those four views are kept in fields here so unbind can remove their
 * listeners after clearing the activity's references.
 */
package com.prilelio.merchant.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import aom.ju.ss.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MineActivity_ViewBinding implements Unbinder {
    private MineActivity target;

    private View view2131298395;
    private View view2131298348;
    private View view2131298318;
    private View view2131296866;

    public MineActivity_ViewBinding(MineActivity target) {
        // Uses the window's decor view as the search root, so every id must be present in the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    public MineActivity_ViewBinding(final MineActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type. The
        // quoted text names the field in that error.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.ivTouxiang = Utils.findRequiredViewAsType(source, R.id.iv_touxiang, "field 'ivTouxiang'", ImageView.class);
        // One lookup serves both the field and the click handler, so the cast field and the
        // listener refer to the same view.
        view = Utils.findRequiredView(source, R.id.rl_touxiang, "field 'rlTouxiang' and method 'onViewClicked'");
        target.rlTouxiang = Utils.castView(view, R.id.rl_touxiang, "field 'rlTouxiang'", RelativeLayout.class);
        view2131298395 = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks before they reach
        // onViewClicked, on top of the 1000 ms check inside that method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
        target.tvLabelTitle = Utils.findRequiredViewAsType(source, R.id.tv_label_title, "field 'tvLabelTitle'", TextView.class);
        target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_label, "field 'rlLabel' and method 'onViewClicked'");
        target.rlLabel = Utils.castView(view, R.id.rl_label, "field 'rlLabel'", RelativeLayout.class);
        view2131298348 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvStoreLeixing = Utils.findRequiredViewAsType(source, R.id.tv_store_leixing, "field 'tvStoreLeixing'", TextView.class);
        target.tvStoreBianhao = Utils.findRequiredViewAsType(source, R.id.tv_store_bianhao, "field 'tvStoreBianhao'", TextView.class);
        target.tvStoreLeimu = Utils.findRequiredViewAsType(source, R.id.tv_store_leimu, "field 'tvStoreLeimu'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onViewClicked'");
        target.rlAddress = Utils.castView(view, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
        view2131298318 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ed_lay, "field 'ed_lay' and method 'onViewClicked'");
        target.ed_lay = Utils.castView(view, R.id.ed_lay, "field 'ed_lay'", RelativeLayout.class);
        view2131296866 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clearing target first makes a second call throw instead of running twice. Afterwards the
     * activity's bound fields are null, so they must not be used after unbinding.
     */
    @Override
    public void unbind() {
        MineActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.toolbar = null;
        target.ivTouxiang = null;
        target.rlTouxiang = null;
        target.tvStoreName = null;
        target.tvLabelTitle = null;
        target.tvLabel = null;
        target.rlLabel = null;
        target.tvStoreLeixing = null;
        target.tvStoreBianhao = null;
        target.tvStoreLeimu = null;
        target.rlAddress = null;
        target.ed_lay = null;
        // Listeners are removed from the kept views so the views no longer reference the activity
        // through them.
        view2131298395.setOnClickListener(null);
        view2131298395 = null;
        view2131298348.setOnClickListener(null);
        view2131298348 = null;
        view2131298318.setOnClickListener(null);
        view2131298318 = null;
        view2131296866.setOnClickListener(null);
        view2131296866 = null;
    }
}
