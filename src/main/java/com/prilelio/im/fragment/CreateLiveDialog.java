/*
 * Shows a bottom-anchored, full-width dialog with the slide animation. Its content line is the
 * group id formatted through the id_format string, the same way as the group dialog. The submit
 * button only dismisses it.
 */
package com.prilelio.im.fragment;

import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import aom.ju.ss.R;

import com.prilelio.im.base.BaseDialogFragment;
import com.prilelio.im.widget.VH;

public class CreateLiveDialog extends BaseDialogFragment {
    private String groupId;

    /**
     * Keeps the id that initDialogView formats into the content text.
     */
    public void show(FragmentActivity activity, String groupId) {
        super.show(activity);
        this.groupId = groupId;
    }

    @Override
    protected void initDialogView(VH vh) {
        vh.setOnClickListener(R.id.submit, v -> dismiss());
        vh.setText(com.prilelio.im.R.id.dialog_content, String.format(getString(com.prilelio.im.R.string.id_format), groupId));
    }

    @Override
    protected int dialogLayoutRes() {
        return com.prilelio.im.R.layout.dialog_create_live;
    }


    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // BOTTOM gravity with MATCH_PARENT width makes the dialog a sheet along the screen's
        // bottom edge.
        p.gravity = Gravity.BOTTOM;
        p.width = WindowManager.LayoutParams.MATCH_PARENT;   // 宽度填充屏幕
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;  // 高度自适应
        dialogWindow.setWindowAnimations(com.prilelio.im.R.style.BottomAnimation);  //添加动画
        dialogWindow.setAttributes(p);
    }
}
