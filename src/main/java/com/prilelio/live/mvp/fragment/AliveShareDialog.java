/*
 * Shows a cancellable share sheet with six tappable rows that all report to one click listener
 * supplied by the caller, who tells the rows apart by view id. The sixth row can be hidden through
 * the two-argument constructor.
 */
package com.prilelio.live.mvp.fragment;

import android.view.View;

import aom.ju.ss.R;

import com.prilelio.im.base.BaseDialogFragment;
import com.prilelio.im.widget.VH;

public class AliveShareDialog extends BaseDialogFragment {

    private View.OnClickListener listener;
    /**
     * Defaults to true, so the one-argument constructor keeps the sixth row visible.
     */
    private boolean showReport = true;

    public AliveShareDialog(View.OnClickListener listener) {
        this.listener = listener;
    }

    public AliveShareDialog(View.OnClickListener listener, boolean showReport) {
        this.listener = listener;
        this.showReport = showReport;
    }

    @Override
    protected void initDialogView(VH viewHolder) {
        viewHolder.getView(R.id.ll_first).setOnClickListener(listener);
        viewHolder.getView(R.id.ll_second).setOnClickListener(listener);
        viewHolder.getView(R.id.ll_third).setOnClickListener(listener);
        viewHolder.getView(R.id.ll_fourth).setOnClickListener(listener);
        viewHolder.getView(R.id.ll_fifth).setOnClickListener(listener);
        viewHolder.getView(R.id.ll_sixth).setOnClickListener(listener);

        // The sixth row is still given the listener when hidden; GONE takes it out of the layout,
        // so it cannot be tapped.
        viewHolder.getView(R.id.ll_sixth).setVisibility(showReport ? View.VISIBLE : View.GONE);
    }

    @Override
    protected int dialogLayoutRes() {
        return R.layout.dialog_live_share;
    }

    @Override
    protected boolean isCanCancel() {
        return true;
    }
}
