/*
 * Reuses the share layout, hides the fourth and fifth items, and gives the caller's listener to
 * the first two. The caller tells those two apart by view id and handles sharing and closing. The
 * cancel item closes the panel, and the no-argument constructor serves system recreation.
 */
package com.prilelio.im.widget;

import android.view.View;

import com.prilelio.im.R;
import com.prilelio.im.base.BaseDialogFragment;

/**
 * 邀请注册的分享面板：微信好友、朋友圈两项（与分享面板同一布局，隐去好友、群聊）。
 * 点击某项把该视图交给调用方处理，“取消”直接关闭。
 */
public class ShareRegisterDialog extends BaseDialogFragment {
    private final View.OnClickListener listener;

    public ShareRegisterDialog() {
        this(null);
    }

    public ShareRegisterDialog(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected int dialogLayoutRes() {
        return R.layout.dialog_share_promotion;
    }

    @Override
    protected void initDialogView(VH holder) {
        // Made anew by the system (the screen turned), the dialog has lost its listener, so it
        // closes.
        if (listener == null) {
            dismiss();
        }
        // Hidden with GONE, so these items take no space.
        holder.setVisible(R.id.ll_fourth, false);
        holder.setVisible(R.id.ll_fifth, false);
        holder.setOnClickListener(R.id.ll_first, listener);
        holder.setOnClickListener(R.id.ll_second, listener);
        holder.setOnClickListener(R.id.ll_cancel, v -> dismiss());
    }

    @Override
    protected boolean isCanCancel() {
        return true;
    }
}
