/*
 * Base for dialogs that inflate a data-binding layout from getLay() into a Dialog and show it
 * during construction. Constructors run initView, then init(t) when extra arguments are given,
 * then init(), so subclasses fill in the binding inside init(). Width and height are held as dp or
 * -1/-2 and pushed to the window by initWhite whenever either changes.
 */
package com.prilelio.lpUtils.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import aom.ju.ss.R;

import com.prilelio.im.utils.UIUtils;

public abstract class BaseDialog {
    public Activity activity;
    protected Dialog dialog;
    protected ViewDataBinding vBinding;
    private int width = 300;
    private int High = -2;

    /**
     * getLay, isBottom and init run from this constructor, so a subclass's own field initializers
     * have not run yet when they are called.
     */
    public BaseDialog(Activity activity) {
        this.activity = activity;
        initView();
        init();
    }

    public BaseDialog(Activity activity, Object... t) {
        this.activity = activity;
        initView();
        init(t);
        init();
    }

    public int getHigh() {
        return High;
    }

    public void setWidth(int width) {
        this.width = width;
        initWhite();
    }

    public void setHigh(int high) {
        High = high;
        initWhite();
    }

    //初始化宽高
    private void initWhite() {
        if (dialog != null && dialog.getWindow() != null) {
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            // -1 and -2 pass through as MATCH_PARENT and WRAP_CONTENT; any other value is treated
            // as dp, so the default width 300 becomes UIUtils.dip2px(300).
            params.width = (width == -1) ? -1 : ((width == -2) ? -2 : UIUtils.dip2px(width));
            params.height = (High == -1) ? -1 : ((High == -2) ? -2 : UIUtils.dip2px(High));
            dialog.getWindow().setAttributes(params);
        }
    }

    public void setHeight(int height) {
        High = height;
        initWhite();
    }

    /**
     * Any exception thrown by dismiss is swallowed.
     */
    public void dis() {
        try {
            dialog.dismiss();
        } catch (Exception e) {
        }
    }

    protected void initView() {
        dialog = new Dialog(activity, isBottom() ? R.style.dialogBoom : R.style.dialog);
        vBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), getLay(), null, false);
        dialog.getWindow().setGravity(isBottom() ? Gravity.BOTTOM : Gravity.CENTER);//弹出位置
        dialog.setContentView(vBinding.getRoot());
        initWhite();
        dialog.show();
    }

    protected abstract int getLay();

    public void init(Object... t) {
    }

    protected abstract void init();

    public boolean isBottom() {
        return false;
    }
}
