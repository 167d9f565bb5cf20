/*
 * Shows a cancellable dialog built from the dialog_live_tools layout. Its two rows report clicks
 * to one caller-supplied listener, and its seek bar reports changes to a caller-supplied seek
 * listener. A constructor flag decides whether the second row is shown.
 */
package com.prilelio.live.mvp.fragment;

import android.view.View;
import android.widget.SeekBar;

import aom.ju.ss.R;

import com.prilelio.im.base.BaseDialogNewFragment;
import com.prilelio.im.widget.VH;

public class LiveToolsDialog extends BaseDialogNewFragment {

    private boolean isVisibility = false;

    /**
     * The same click listener is attached to both rows, so the caller must tell them apart by the
     * clicked view's id.
     */
    public LiveToolsDialog(boolean isVisibility, View.OnClickListener listener, SeekBar.OnSeekBarChangeListener mOnSeekBarChangeListener) {
        this.isVisibility = isVisibility;
        this.listener = listener;
        this.mOnSeekBarChangeListener = mOnSeekBarChangeListener;
    }

    private final View.OnClickListener listener;
    private final SeekBar.OnSeekBarChangeListener mOnSeekBarChangeListener;

    @Override
    protected int dialogLayoutRes() {
        return R.layout.dialog_live_tools;
    }

    @Override
    protected boolean isCanCancel() {
        return true;
    }

    @Override
    protected void initDialogView(VH holder) {
        // When the flag is false the second row is made INVISIBLE rather than GONE, so it keeps
        // its space in the layout.
        if (!isVisibility) {
            holder.getView(R.id.ll_second).setVisibility(View.INVISIBLE);
        }
        holder.getView(R.id.ll_first).setOnClickListener(listener);
        holder.getView(R.id.ll_second).setOnClickListener(listener);
        ((SeekBar) holder.getView(R.id.beautyLevel_seekBar)).setOnSeekBarChangeListener(mOnSeekBarChangeListener);
    }

}
