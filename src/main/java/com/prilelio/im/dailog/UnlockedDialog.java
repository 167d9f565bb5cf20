/*
 * Shows a message passed in as details with one confirm control. Confirm closes the dialog and
 * then calls the UnlockedCallback. Built through the no-arg constructor, both fields stay null and
 * initDialogView dismisses at once. onStart centres the window, offset down by item_height, sized
 * to its content.
 */
package com.prilelio.im.dailog;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.prilelio.im.R;
import com.prilelio.im.base.BaseDialogFragment;
import com.prilelio.im.widget.VH;

/**
 *
 * 解锁
 */
public class UnlockedDialog extends BaseDialogFragment {
    UnlockedCallback unlockedCallback;
    /**
     * Text for the details view; null after the no-arg constructor.
     */
    private String details;
    public UnlockedDialog() {
    }

    public UnlockedDialog(String details,UnlockedCallback unlockedCallback) {
       this.details=details;
        this.unlockedCallback=unlockedCallback;

    }

    @Override
    public void show(FragmentActivity mContext) {
        super.show(mContext);
    }

    @Override
    protected void initDialogView(VH holder) {
        // Made anew by the system (the screen turned), the dialog has lost its text and callback,
        // and its host fetches the apply status again itself, so it closes.
        if (unlockedCallback == null) {
            dismiss();
        }
        TextView title = holder.getView(R.id.tv_title);
        TextView tv_details = holder.getView(R.id.tv_details);
        TextView  tv_affirm = holder.getView(R.id.tv_affirm);
        // The string is shown as given; a null value leaves the view with no text.
        tv_details.setText(details);
        // dismiss is called before the callback, so the callback runs while the dialog is already
        // closing.
        holder.setOnClickListener(R.id.tv_affirm, view -> {
            dismiss();
            if (unlockedCallback!=null){
                unlockedCallback.unlockedCallback();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        // With CENTER gravity, this y shifts the window below the centre by item_height pixels.
        lp.y = mActivity.getResources().getDimensionPixelOffset(R.dimen.item_height);
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setWindowAnimations(R.style.BottomAnimation);
        window.setAttributes(lp);
    }

    @Override
    protected int dialogLayoutRes() {
        return R.layout.dialog_unlocked;
    }


    /**
     * Has a single no-argument method, called once per confirm tap.
     */
    public interface  UnlockedCallback{
       void unlockedCallback();
    }
}
