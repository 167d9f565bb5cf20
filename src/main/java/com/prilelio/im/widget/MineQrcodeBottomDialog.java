/*
 * Shows a full-width bottom sheet with save and cancel actions, reporting only save through the
 * listener.
 */
package com.prilelio.im.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.prilelio.im.R;

/**
 * 保存相册
 */

public class MineQrcodeBottomDialog {

    private View view;
    private OnClickListener mOnClickListener;

    /**
     * Builds and shows the dialog at once; it is held in a local variable, so only its own buttons
     * can close it.
     */
    public void BottomDialog(final Context context) {
        final Dialog dialog = new Dialog(context, R.style.bottomDialogTheme);
        view = View.inflate(context, R.layout.dialog_mine_qrcode, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.nim_aduiovideos_animStyle);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();

        dialog.findViewById(R.id.ll_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then calls onSave if a listener is set. The listener is read at
                // tap time, so setOnClickListener may come after BottomDialog.
                dialog.dismiss();
                if (mOnClickListener != null) {
                    mOnClickListener.onSave();
                }
            }
        });

        dialog.findViewById(aom.ju.ss.R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    public MineQrcodeBottomDialog setOnClickListener(OnClickListener listener) {
        mOnClickListener = listener;
        return this;
    }

    public interface OnClickListener {
        void onSave();
    }
}
