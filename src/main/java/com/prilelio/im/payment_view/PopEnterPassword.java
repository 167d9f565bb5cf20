/*
 * Shows a PasswordView as a full-width popup with an animation and a translucent dark background,
 * and hands the finished password to the caller. The constructor inflates the layout and makes the
 * cancel icon and the keyboard's back area dismiss the popup. initPasswordInput installs the
 * finish listener, which waits half a second on a worker thread. It then dismisses the popup on
 * the activity's UI thread and passes the password on. The caller's callback is reached only if
 * initPasswordInput was called before input completes.
 */
package com.prilelio.im.payment_view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.prilelio.im.R;

public  class PopEnterPassword extends PopupWindow {

    /**
     * Public so callers can reach the password view directly.
     */
    public     PasswordView pwdView;
    private View mMenuView;
    /**
     * Activity used to post back to the UI thread; initPasswordInput replaces it with its own
     * argument.
     */
    private Activity mContext;

    public PopEnterPassword(final Activity context) {
        super(context);
        this.mContext = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the layout root's size is ignored and the window size set
        // below applies.
        mMenuView = inflater.inflate(R.layout.pop_enter_password, null);
        pwdView = mMenuView.findViewById(R.id.pwd_view);

        pwdView.getImgCancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        pwdView.getVirtualKeyboardView().getLayoutBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        this.setContentView(mMenuView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        //设置可以点击
        this.setFocusable(true);
        //进入退出动画
        this.setAnimationStyle(R.style.pop_add_ainm);
        // 实例化一个 ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0x66000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);

    }

    public void initPasswordInput(final Activity context, final OnPasswordInputFinishText onmyPasswordInputFinish) {
        this.mContext = context;
        pwdView.setOnFinishInput(new OnPasswordInputFinishText() {
            @Override
            public void inputFinishText(final String password) {
                // The 500 ms sleep runs off the UI thread so input does not freeze. If the thread
                // is interrupted, the trace is printed and the dismiss happens early.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        // Dismissing the window and running the callback touch views, so both are
                        // posted to mContext's UI thread, with the popup closed first.
                        mContext.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                PopEnterPassword.this.dismiss();
                                onmyPasswordInputFinish.inputFinishText(password);
                            }
                        });
                    }
                }).start();
            }
        });
        // setOnClickListener replaces the constructor's listeners with ones that have the same
        // effect.
        pwdView.getImgCancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        pwdView.getVirtualKeyboardView().getLayoutBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Repeats the constructor's window setup with the same content view, size, focus,
        // animation and background.
        this.setContentView(mMenuView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        //设置可以点击
        this.setFocusable(true);
        //进入退出动画
        this.setAnimationStyle(R.style.pop_add_ainm);
        // 实例化一个 ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0x66000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);

    }
}
