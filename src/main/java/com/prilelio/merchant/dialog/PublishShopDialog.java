/*
 * Menu dialog with three publish options and a cancel entry. Each option calls its PublishCallback
 * method and then closes the dialog, while cancel only closes it.
 */
package com.prilelio.merchant.dialog;

import androidx.fragment.app.FragmentActivity;

import aom.ju.ss.R;

import com.prilelio.im.base.BaseDialogFragment;
import com.prilelio.im.widget.VH;

public class PublishShopDialog extends BaseDialogFragment {

    /**
     * Must be non-null, because the click handlers call it without checking.
     */
    private final PublishCallback publishCallback;


    public PublishShopDialog(PublishCallback publishCallback) {
        this.publishCallback = publishCallback;
    }

    /**
     * Only delegates to the base show.
     */
    @Override
    public void show(FragmentActivity activity) {
        super.show(activity);
    }

    @Override
    protected void initDialogView(VH holder) {
        // The callback runs before dismiss, so it fires while the dialog is still showing.
        holder.setOnClickListener(R.id.tv_publish_common, view -> {
            publishCallback.publishCommonCallback();
            dismiss();
        });

        holder.setOnClickListener(R.id.tv_publish_cut, view -> {
            publishCallback.publishCutCallbackCut();
            dismiss();
        });

        holder.setOnClickListener(R.id.grab_coupons, view -> {
            publishCallback.publishGrabCouponsCallback();
            dismiss();
        });

        holder.setOnClickListener(R.id.tv_cancel, view -> {
            dismiss();
        });

    }

    @Override
    protected int dialogLayoutRes() {
        return R.layout.dialog_publish_shop;
    }

    public interface PublishCallback {
        void publishCommonCallback();

        void publishCutCallbackCut();

        void publishGrabCouponsCallback();


    }
}
