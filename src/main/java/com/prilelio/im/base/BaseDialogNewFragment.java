/*
 * Same dialog base as BaseDialogFragment, but shown through DialogFragment's own show and styled
 * with CenterDialogIsTranslucentFalse. onCreateDialog builds a no-title dialog and applies gravity
 * from dialogGravity() with full width. It then sets the subclass layout and calls initDialogView
 * with a VH over the window's decor view. onStart later forces bottom gravity, full width, wrapped
 * height and the bottom animation.
 */
package com.prilelio.im.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.prilelio.im.BaseApplication;
import com.prilelio.im.R;
import com.prilelio.im.widget.VH;

public abstract class BaseDialogNewFragment extends DialogFragment {

    protected Dialog currentDialog;

    protected FragmentActivity mActivity;


    public void show(FragmentActivity activity) {
        mActivity = activity;
        // A normal commit is used, which throws if the activity state has already been saved.
        super.show(activity.getSupportFragmentManager(), "");
    }

    /**
     * 0 means no content: setContentView and initDialogView are skipped.
     */
    protected abstract int dialogLayoutRes();

    protected abstract void initDialogView(VH holder);

    protected boolean isCanCancel() {
        return false;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog;
        // mActivity is null if show(FragmentActivity) was bypassed or the fragment was recreated,
        // so the host activity is used, else the application context.
        if (mActivity == null) {
            mActivity = getActivity();
        }
        if (mActivity == null) {
            dialog = new Dialog(BaseApplication.getInstance(), R.style.CenterDialogIsTranslucentFalse);
        } else {
            dialog = new Dialog(mActivity, R.style.CenterDialogIsTranslucentFalse);
        }
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        // Runs before setContentView; the gravity chosen here is later replaced by Gravity.BOTTOM
        // in onStart.
        createWindowLayoutParams(dialog);
        int layoutRes = dialogLayoutRes();
        if (layoutRes != 0) {

            dialog.setContentView(layoutRes);
            Window window = dialog.getWindow();
            VH holder;
            if (window != null) {
                holder = new VH(mActivity, window.getDecorView());
            } else {
                holder = new VH(mActivity, LayoutInflater.from(mActivity).inflate(layoutRes, null));
            }
            // The touch-outside setting from above holds only when no layout is given.
            dialog.setCanceledOnTouchOutside(isCanCancel());
            initDialogView(holder);
        }
        currentDialog = dialog;
        return dialog;
    }

    protected void createWindowLayoutParams(Dialog dialog) {
        Window win = dialog.getWindow();
        if (win == null) {
            return;
        }
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.gravity = dialogGravity();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        win.setAttributes(params);
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is the dialog built in onCreateDialog; these attributes are reapplied on
        // every start.
        Window win = getDialog().getWindow();
        // Set the content to be responsive to fill the width
        WindowManager.LayoutParams params = win.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        win.setWindowAnimations(R.style.BottomAnimation);
        win.setAttributes(params);
    }

    /**
     * Only read by createWindowLayoutParams, whose gravity onStart overrides.
     */
    protected int dialogGravity() {
        return Gravity.CENTER;
    }
}
