/*
 * Shows a confirmation dialog after a group is set up. The content line is the group id formatted
 * through a string resource. The title is one of two fixed messages chosen by groupTpye. The
 * submit button closes the dialog and then forwards the click to the listener passed to show().
 * onStart pins the window full width and centred, shifted by a dimension resource.
 */
package com.prilelio.im.fragment;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import aom.ju.ss.R;

import com.prilelio.im.base.BaseDialogFragment;
import com.prilelio.im.widget.VH;

public class CreateGroupDialog extends BaseDialogFragment {
    private String groupId;
    private int groupTpye;
    private View.OnClickListener listener;

    /**
     * Stores the id, type and listener that initDialogView reads when it fills the text and wires
     * the button.
     */
    public void show(FragmentActivity activity, String groupId, int groupTpye, View.OnClickListener listener) {
        super.show(activity);
        this.groupId = groupId;
        this.groupTpye = groupTpye;
        this.listener = listener;
    }

    @Override
    protected void initDialogView(VH vh) {
        vh.setOnClickListener(R.id.submit, v -> {
            // Dismisses before calling the listener, so the listener runs with the dialog already
            // closing; a null listener only closes it.
            dismiss();
            if (listener != null)
                listener.onClick(v);
        });
        vh.setText(com.prilelio.im.R.id.dialog_content, String.format(getString(com.prilelio.im.R.string.id_format), groupId));
        // A type of 0 selects the first message; every other value selects the second.
        vh.setText(com.prilelio.im.R.id.dialog_title, groupTpye == 0 ? "恭喜您创建成功" : "恭喜您成为社区大使");
    }

    @Override
    protected int dialogLayoutRes() {
        return com.prilelio.im.R.layout.layout_create_group_dialog;
    }


    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        // Under CENTER gravity, y moves the window down from the centre by the item_height
        // dimension in pixels.
        lp.y = mActivity.getResources().getDimensionPixelOffset(com.prilelio.im.R.dimen.item_height);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setWindowAnimations(com.prilelio.im.R.style.BottomAnimation);
        dialogWindow.setAttributes(lp);

    }
}
