/*
 * Shows a platform points dialog placed near the top of the screen at full width. Its submit
 * button is its only control, and it closes the dialog. The stored callback and context are not
 * read by this class.
 */
package com.prilelio.im.dailog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import aom.ju.ss.R;

import com.prilelio.im.base.BaseDialogFragment;
import com.prilelio.im.widget.VH;

/**
 * 平台积分
 */
public class PTJFDialog extends BaseDialogFragment {

    PTJFCallback ptjfCallback;
    private Context context;

    public PTJFDialog() {
    }

    /**
     * Each constructor sets at most one field; the other stays null.
     */
    public PTJFDialog(Context context) {
        this.context = context;
    }

    public PTJFDialog(PTJFCallback ptjfCallback) {
        this.ptjfCallback = ptjfCallback;
    }

    @Override
    public void show(FragmentActivity context) {
        super.show(context);
    }

    @Override
    protected void initDialogView(VH holder) {
        // The submit id comes from the aom.ju.ss resource class, while the layout comes from
        // com.prilelio.im.R.
        holder.setOnClickListener(R.id.submit, v -> {
            dismiss();
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.TOP;
        // The top offset is the text_size_30 dimension, converted to pixels and measured from the
        // top edge because of TOP gravity.
        lp.y = mActivity.getResources().getDimensionPixelOffset(com.prilelio.im.R.dimen.text_size_30);
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = lp.WRAP_CONTENT; // 高度
        dialogWindow.setWindowAnimations(com.prilelio.im.R.style.BottomAnimation);
        dialogWindow.setAttributes(lp);
    }


    @Override
    protected int dialogLayoutRes() {
        return com.prilelio.im.R.layout.dialog_ptjf;
    }

    public interface PTJFCallback {
        void PTJFCallback(String content);
    }

}
