/*
 * Base dialog fragment that builds a no-title dialog from a subclass layout and passes a VH built
 * over the dialog's views to initDialogView. show(FragmentActivity) records the activity.
 * show(FragmentManager, String) sets DialogFragment's private dismissed and shown flags by
 * reflection, then adds the fragment with commitAllowingStateLoss. onCreateDialog creates the
 * dialog and calls the subclass hooks, and onStart resets the window to bottom gravity, full width
 * and wrapped height on every start.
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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.prilelio.im.BaseApplication;
import com.prilelio.im.R;
import com.prilelio.im.widget.VH;

import java.lang.reflect.Field;

public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * Last dialog returned by onCreateDialog, kept for subclasses.
     */
    protected Dialog currentDialog;

    /**
     * Context for the dialog and the holder; set by show(FragmentActivity) or filled from
     * getActivity() in onCreateDialog.
     */
    protected FragmentActivity mActivity;


    public void show(FragmentActivity activity) {
        mActivity = activity;
        show(activity.getSupportFragmentManager(), "");
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removing first lets an instance that is already in the manager be shown again. The
            // two flags below are the ones DialogFragment.show would set, since it is not called
            // here.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            Field mDismissFiled = DialogFragment.class.getDeclaredField("mDismissed");
            mDismissFiled.setAccessible(true);
            mDismissFiled.set(this ,false);
            Field mShownFiled = DialogFragment.class.getDeclaredField("mShownByMe");
            mShownFiled.setAccessible(true);
            mShownFiled.set(this ,true);
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this , tag);
            ft.commitAllowingStateLoss();
        }catch (NoSuchFieldException | IllegalAccessException exception) {
            // A missing or inaccessible field only prints the trace, and the fragment is not
            // added, though the removal above is already committed.
            exception.printStackTrace();
        }
    }

    /**
     * Returning 0 skips setContentView and initDialogView, leaving an empty dialog that still
     * cancels on an outside touch.
     */
    protected abstract int dialogLayoutRes();

    protected abstract void initDialogView(VH holder);

    protected boolean isCanCancel() {
        return false;
    }

    /**
     * mActivity is null when show(FragmentManager, String) is called directly or the fragment was
     * recreated, so the host activity is used, else the application context.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog;
        if (mActivity == null) {
            mActivity = getActivity();
        }
        if (mActivity == null) {
            dialog = new Dialog(BaseApplication.getInstance(), R.style.CenterDialog);
        } else {
            dialog = new Dialog(mActivity, R.style.CenterDialog);
        }
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        createWindowLayoutParams(dialog);
        int layoutRes = dialogLayoutRes();
        if (layoutRes != 0) {

            dialog.setContentView(layoutRes);
            Window window = dialog.getWindow();
            VH holder;
            if (window != null) {
                // Built over the decor view, which after setContentView contains the layout's
                // views.
                holder = new VH(mActivity, window.getDecorView());
            } else {
                holder = new VH(mActivity, LayoutInflater.from(mActivity).inflate(layoutRes, null));
            }
            // Replaces the earlier true, so outside touches cancel only if isCanCancel() allows
            // it.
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
        Window win = getDialog().getWindow();
        // Set the content to be responsive to fill the width
        WindowManager.LayoutParams params = win.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        win.setWindowAnimations(R.style.BottomAnimation);
        win.setAttributes(params);
    }

    protected int dialogGravity() {
        return Gravity.CENTER;
    }
}
