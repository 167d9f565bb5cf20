/*
 * A small centered dialog offers two actions for one conversation: pin or unpin it, and delete it.
 * The constructor stores the conversation's UserCache and its current pinned flag. BottomDialog
 * builds and shows a new dialog, labels the pin row from that flag, and wires both rows to dismiss
 * and then call the listener with the stored data. setStickText can relabel the row after the
 * dialog is built.
 */
package com.prilelio.im.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.prilelio.im.R;
import com.prilelio.im.cache.UserCache;

/**
 * 会话置顶 / 删除弹窗
 */
public class RecentSessionDialog {
    private View view;
    private OnClickListener mOnClickListener;
    private TextView tv_stick;
    private UserCache mUserCache;
    /**
     * Captured at construction and never updated here; both callbacks report this value.
     */
    private boolean isStick;//是否置顶了

    public RecentSessionDialog(UserCache data, boolean isStick) {
        mUserCache = data;
        this.isStick = isStick;
    }

    /**
     * Creates and shows a new Dialog on each call; the dialog is only a local, so this class has
     * no method to dismiss it from outside.
     */
    public void BottomDialog(Context context) {
        Dialog dialog = new Dialog(context, R.style.recentSessionDialogTheme);

        view = View.inflate(context, R.layout.dialog_recent_session, null);
        tv_stick = view.findViewById(R.id.tv_stick);
        // The label shows the action the tap will perform: unpin when already pinned, pin
        // otherwise.
        if (isStick) {
            tv_stick.setText("取消置顶");
        } else {
            tv_stick.setText("置顶聊天");
        }

        dialog.setContentView(view);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.paidViewingAnimation);
        // Width comes from a dimension resource and height wraps the content.
        window.setLayout(context.getResources().getDimensionPixelSize(R.dimen.distance_150), ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();

        // 置顶聊天
        dialog.findViewById(R.id.ll_stick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses first; the listener gets the stored pinned flag and decides whether to
                // pin or unpin.
                dialog.dismiss();
                if (mOnClickListener != null) {
                    mOnClickListener.onStick(mUserCache, isStick);
                }
            }
        });

        // 删除该聊天
        dialog.findViewById(R.id.ll_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The delete callback also receives the pinned flag, so the caller knows the
                // conversation's state.
                dialog.dismiss();
                if (mOnClickListener != null) {
                    mOnClickListener.onDelete(mUserCache, isStick);
                }
            }
        });
    }


    /**
     * Does nothing before BottomDialog has run, because tv_stick is still null then.
     */
    public void setStickText(String text){
        if (tv_stick!=null){
            tv_stick.setText(text);
        }
    }

    /**
     * Returns this for chaining; the handlers read the field at tap time, so the listener may be
     * set after BottomDialog.
     */
    public RecentSessionDialog setOnPublishClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
        return this;
    }


    public interface OnClickListener {
        void onStick(UserCache userCache, boolean isStick);

        void onDelete(UserCache userCache, boolean isStick);
    }
}
