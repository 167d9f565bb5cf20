/*
 * Shares the poster file at imagePath through ShareManager. The first item passes "Wechat", the
 * second passes "WechatMoments", and each then closes the panel. It uses the same layout as the
 * other share panels with the fourth and fifth items hidden, and initDialogView closes the panel
 * when no path was given.
 */
package com.prilelio.im.widget;

import com.prilelio.im.R;
import com.prilelio.im.base.BaseDialogFragment;
import com.prilelio.im.logic.ShareManager;

/**
 * 分享海报图片到微信好友或朋友圈（与分享面板同一布局，隐去好友、群聊）
 */
public class ShareRegisterDialogLP extends BaseDialogFragment {
    private final String imagePath;

    public ShareRegisterDialogLP() {
        this(null);
    }

    /** @param imagePath 海报图片文件路径 */
    public ShareRegisterDialogLP(String imagePath) {
        this.imagePath = imagePath;
    }

    @Override
    protected int dialogLayoutRes() {
        return R.layout.dialog_share_promotion;
    }

    @Override
    protected void initDialogView(VH holder) {
        // Made anew by the system (the screen turned), the dialog has lost its poster, so it
        // closes.
        if (imagePath == null) {
            dismiss();
        }
        holder.setVisible(R.id.ll_fourth, false);
        holder.setVisible(R.id.ll_fifth, false);
        holder.setOnClickListener(R.id.ll_first, v -> {
            // mActivity comes from BaseDialogFragment; dismiss follows the share call, so the
            // panel closes once sharing has been started.
            ShareManager.showSharePoster(mActivity, "Wechat", imagePath);
            dismiss();
        });
        holder.setOnClickListener(R.id.ll_second, v -> {
            ShareManager.showSharePoster(mActivity, "WechatMoments", imagePath);
            dismiss();
        });
        holder.setOnClickListener(R.id.ll_cancel, v -> dismiss());
    }

    @Override
    protected boolean isCanCancel() {
        return true;
    }
}
