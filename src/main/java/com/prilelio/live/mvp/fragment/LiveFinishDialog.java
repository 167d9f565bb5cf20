/*
 * Shows a full-screen end-of-live summary that the caller fills through setLiveFinishBean. One
 * click listener handles both the close icon and cancelling the dialog.
 */
package com.prilelio.live.mvp.fragment;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import aom.ju.ss.R;

import com.prilelio.im.base.BaseDialogFragment;
import com.prilelio.im.widget.VH;
import com.prilelio.live.mvp.entity.LiveFinishBean;

public class LiveFinishDialog extends BaseDialogFragment {
    private final View.OnClickListener listener;
    private TextView tvTime;
    private TextView tvGift;
    private TextView tvAudience;
    private TextView tvFans;
    private TextView tvLike;

    public LiveFinishDialog(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void initDialogView(VH viewHolder) {
        viewHolder.setOnClickListener(R.id.iv_live_cancel, listener);
        tvTime = viewHolder.getView(R.id.tv_time);
        tvGift = viewHolder.getView(R.id.tv_gift);
        tvAudience = viewHolder.getView(R.id.tv_audience);
        tvFans = viewHolder.getView(R.id.tv_fans);
        tvLike = viewHolder.getView(R.id.tv_like);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window attributes are applied in onStart, after the dialog window exists; the window is
        // centred and stretched to full width and height, using the bottom animation style.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setWindowAnimations(R.style.BottomAnimation);
        window.setAttributes(params);
        // Cancelling with back or an outside touch calls the listener with a null view, so the
        // listener must cope with a null argument.
        currentDialog.setOnCancelListener(dialog -> {
            listener.onClick(null);
        });
    }

    @Override
    protected int dialogLayoutRes() {
        return R.layout.dialog_live_finish;
    }

    /**
     * Needs initDialogView to have run, since it writes into the views found there; a null bean
     * leaves the previous text in place. Alive time gets a "min" suffix, and the other counts are
     * shown as plain numbers.
     */
    public void setLiveFinishBean(LiveFinishBean data) {
        if (data != null) {
            tvTime.setText(data.getAlive_time() + "min");
            tvGift.setText(String.valueOf(data.getGift_people()));
            tvAudience.setText(String.valueOf(data.getPeoplenum()));
            tvFans.setText(String.valueOf(data.getNew_attent()));
            tvLike.setText(String.valueOf(data.getNew_praise()));
        }
    }
}
