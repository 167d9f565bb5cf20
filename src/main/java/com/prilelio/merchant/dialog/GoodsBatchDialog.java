/*
 * Top-anchored dialog that collects three text fields and, once all are non-empty, passes them as
 * raw strings to a BatchCallback. If a field is empty, a ToastDialog names the first empty one and
 * nothing is sent. The dialog stays open after a successful submit.
 */
package com.prilelio.merchant.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import aom.ju.ss.R;

import com.prilelio.im.base.BaseDialogFragment;
import com.prilelio.im.widget.VH;
import com.prilelio.mall.dialog.ToastDialog;

public class GoodsBatchDialog extends BaseDialogFragment {
    BatchCallback batchCallback;

    public GoodsBatchDialog(BatchCallback batchCallback) {
        this.batchCallback = batchCallback;
    }

    @Override
    protected void initDialogView(VH holder) {
        // Any exception while wiring the back view is swallowed, so the submit listener below is
        // still attached.
        try{
            holder.setOnClickListener(R.id.back, view -> dismiss());
        }catch (Exception e){

        }
        holder.setOnClickListener(R.id.btn_submit, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String takePrice = holder.getText(R.id.et_take_price);
                String goodsPrice = holder.getText(R.id.et_goods_price);
                String goodsNumber = holder.getText(R.id.et_goods_number);

                // Only emptiness is checked, not whether the values are numeric, so any text is
                // forwarded.
                if (TextUtils.isEmpty(takePrice)) {
                    ToastDialog.show(getContext(), "请输入商品拿货价");
                    return;
                }

                if (TextUtils.isEmpty(goodsPrice)) {
                    ToastDialog.show(getContext(), "请输入商品售货价");
                    return;
                }

                if (TextUtils.isEmpty(goodsNumber)) {
                    ToastDialog.show(getContext(), "请输入库存");
                    return;
                }

                // With no callback set, the click passes validation and does nothing else.
                if (batchCallback != null) {
                    batchCallback.setBatchCallback(takePrice, goodsPrice, goodsNumber);
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is placed at the top in onStart, once the dialog's window exists.
        final Window window = getDialog().getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        wlp.gravity = Gravity.TOP;
        window.setAttributes(wlp);
    }

    @Override
    protected int dialogLayoutRes() {
        return R.layout.dialog_goods_batch;
    }

    public interface BatchCallback {
        void setBatchCallback(String takePrice, String goodsPrice, String goodsNumber);
    }
}
