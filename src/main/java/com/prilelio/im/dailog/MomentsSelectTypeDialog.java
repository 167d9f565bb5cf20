/*
 * Offers three choices, all of which report to the same click listener, so the listener must tell
 * them apart by view id. Touching outside cancels, because isCanCancel returns true.
 */
package com.prilelio.im.dailog;

import android.view.View;

import com.prilelio.im.R;
import com.prilelio.im.base.BaseDialogFragment;
import com.prilelio.im.widget.VH;

/**
 * Description:友圈选择类型
 */
public class MomentsSelectTypeDialog extends BaseDialogFragment {

    private final View.OnClickListener listener;

    public MomentsSelectTypeDialog() {
        this(null);
    }

    public MomentsSelectTypeDialog(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void initDialogView(VH holder) {
        // Made anew by the system (the screen turned), the dialog has lost its listener, so it
        // closes.
        if (listener == null) {
            // dismiss() does not return from the method, so the three clicks below are still set,
            // with a null listener.
            dismiss();
        }
        holder.setOnClickListener(R.id.tv_first, listener);
        holder.setOnClickListener(R.id.tv_second, listener);
        holder.setOnClickListener(R.id.tv_third, listener);
    }

    @Override
    protected int dialogLayoutRes() {
        return R.layout.dialog_moments_select_type;
    }

    @Override
    protected boolean isCanCancel() {
        return true;
    }
}
