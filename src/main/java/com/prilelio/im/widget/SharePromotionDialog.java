/*
 * Inflates the share layout and gives the same caller listener to four items, so the caller tells
 * them apart by the clicked view's id and does the sharing and closing itself. The cancel item
 * closes the panel itself. The no-argument constructor lets the system recreate the fragment.
 */
package com.prilelio.im.widget;

import android.view.View;

import com.prilelio.im.R;
import com.prilelio.im.base.BaseDialogFragment;

/**
 * 分享面板：微信好友、朋友圈、好友、群聊四项。点击某项把该视图交给调用方处理（由调用方分享并关闭），
 * “取消”直接关闭。
 */
public class SharePromotionDialog extends BaseDialogFragment {
    private final View.OnClickListener listener;

    public SharePromotionDialog() {
        this(null);
    }

    public SharePromotionDialog(View.OnClickListener listener) {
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
        holder.setOnClickListener(R.id.ll_first, listener);
        holder.setOnClickListener(R.id.ll_second, listener);
        holder.setOnClickListener(R.id.ll_fourth, listener);
        holder.setOnClickListener(R.id.ll_fifth, listener);
        holder.setOnClickListener(R.id.ll_cancel, v -> dismiss());
    }

    @Override
    protected boolean isCanCancel() {
        return true;
    }
}
